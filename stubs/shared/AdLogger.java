// Stand-in for Google Mobile Ads' client logger.
package shared;

import android.util.Log;

public class AdLogger {
    public static void info(String message) { Log.i("Ads", message); }

    public static void warn(String message, Throwable t) { Log.w("Ads", message, t); }

    public static void error(String message, Throwable t) { Log.e("Ads", message, t); }
}
