// Stand-in for Play Billing's internal logger.
package logging;

import android.util.Log;

public class Logger {
    public static void info(String tag, String message) { Log.i(tag, message); }

    public static void warn(String tag, String message) { Log.w(tag, message); }
}
