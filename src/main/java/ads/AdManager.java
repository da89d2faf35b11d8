package ads;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * The app's interstitial helper, one shared instance. No interstitial ever loads here (ads never
 * fill), so every show request goes straight to the caller's continue path.
 */
public final class AdManager {
    public static AdManager instance;
    public static boolean adsDisabled;
    public static boolean adShowing;

    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /** Preload request: there is no ad to load. */
    public final void showInterstitial(Activity activity) {
        Log.e("GoogleAds_", "no interstitial available");
    }

    public final void showInterstitial(Activity activity, boolean showLoading, String placement, Callable onDone) {
        showAd(activity, showLoading, placement, onDone);
    }

    public final void show(Activity activity, boolean showLoading, String placement, Callable onDone) {
        showAd(activity, showLoading, placement, onDone);
    }

    public final void showAd(Activity activity, boolean showLoading, String placement, Callable onDone) {
        adShowing = false;
        Log.e("GoogleAds_", "no interstitial for " + placement);
        try {
            onDone.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
