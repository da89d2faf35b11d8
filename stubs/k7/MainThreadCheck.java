// Stand-in for UMP's main-thread check.
package k7;

import android.os.Looper;

public class MainThreadCheck {
    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Method must be called from the main thread.");
    }
}
