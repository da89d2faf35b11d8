// Stand-in for Play In-App Update AppUpdateManagerFactory.
package f9;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) { return new AppUpdateManager(); }
}
