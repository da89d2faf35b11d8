package adcallbacks;

import com.app.recover.ads.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of the app-open ad: while shown it blocks another show; once dismissed the
 * used ad is dropped and a new one is requested.
 */
public final class OpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public OpenAdContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
