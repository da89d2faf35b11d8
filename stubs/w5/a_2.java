// Stand-in for Google Mobile Ads AppOpenAd: ads never fill here, so b (load) reports a failure; a_3 = its load callback.
package w5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, u5.e_2 request, a_3 callback) {
        callback.q(u5.j_2.noFill());
    }

    public abstract void c(FullScreenContentCallback callback);

    public abstract void d(Activity activity);

    public abstract static class a_3 {
        public void q(u5.j_2 error) {
        }

        public void y(Object ad) {
        }
    }
}
