package adloaders;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import u5.AdEventListener;
import u5.AdRequestParams;
import u5.LoadAdError;

/**
 * Banner loader for the splash screen: puts an AdView into the container while the shimmer
 * placeholder shows; when the banner fails to load the placeholder and the banner area is hidden.
 */
public final class AdManager {
    public final Activity activity;
    public final String adUnitId;
    public final FrameLayout container;
    public final FrameLayout shimmer;
    public final View bannerLayout;

    public AdManager(Activity activity, String adUnitId, FrameLayout container, FrameLayout shimmer, View bannerLayout) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
        this.shimmer = shimmer;
        this.bannerLayout = bannerLayout;
    }

    public final void loadBanner(boolean collapsible) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdEventListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                shimmer.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequestParams(new AdRequestParams.Builder()));
    }
}
