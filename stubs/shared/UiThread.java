// Stand-in for Google Mobile Ads' main-thread handler holder.
package shared;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
