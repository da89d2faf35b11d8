// Stand-in for UMP's form-loaded callback (never called: no form loads here).
package e7;

import android.app.Activity;

public class FormLoadSuccessCallback {
    public FormLoadSuccessCallback(Activity activity, n9.b_2.a_2 listener, int kind) {
    }
}
