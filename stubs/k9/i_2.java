// Stand-in for Play In-App Review's service client.
package k9;

import android.content.Context;

public class i_2 {
    public i_2(Context context) {
    }
}
