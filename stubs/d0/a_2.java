// Stands in for androidx.core.app.ActivityCompat under its obfuscated name: d(...) is requestPermissions.
package d0;

import android.app.Activity;

public class a_2 extends compat.PermissionCompat {
    public static void d(Activity activity, String[] permissions, int requestCode) { requestPermissions(activity, permissions, requestCode); }
}
