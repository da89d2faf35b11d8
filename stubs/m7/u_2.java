// Stand-in for Play Billing's internal logger (made-up form): e = warn.
package m7;

import android.util.Log;

public class u_2 {
    public static void e(String tag, String message) { Log.w(tag, message); }
}
