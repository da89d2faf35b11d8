// Stand-in for the Crashlytics Logger.
package z;

import android.util.Log;

public class c_2 {
    public static final c_2 J = new c_2();

    /**
     * Logs unconditionally, unlike the Crashlytics logger, which first checks the log level.
     */
    public void h(String message) { Log.d("FirebaseCrashlytics", message); }

    public void p(String message, Throwable t) { Log.w("FirebaseCrashlytics", message, t); }
}
