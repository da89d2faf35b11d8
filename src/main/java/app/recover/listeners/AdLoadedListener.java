/*
 * Handles a finished ad load for MainActivity. The received object is stored on the activity and
 * bound through templateView.setNativeAd. The ad card and ad container are then shown, the loading
 * layout is hidden, and the activity's isNativeAdLoading flag is cleared.
 */
package app.recover.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.recover.activities.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;

public final class AdLoadedListener implements i6.b_2.c_2 {
    public final MainActivity activity;
    public final TemplateView templateView;
    public final LinearLayout cardAds;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlLoading;

    public AdLoadedListener(MainActivity mainActivity, TemplateView templateView, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.activity = mainActivity;
        this.templateView = templateView;
        this.cardAds = linearLayout;
        this.rlAds = relativeLayout;
        this.rlLoading = relativeLayout2;
    }

    @Override
    public final void c(i6.b_2 ad) {
        activity.nativeAd = ad;
        templateView.setNativeAd(ad);
        Log.e(activity.TAG, "loadNativeHere: 7");
        cardAds.setVisibility(View.VISIBLE);
        rlAds.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlAds.setVisibility(View.VISIBLE);
        // The flag is cleared last, after every view has switched from loading to showing the ad.
        activity.isNativeAdLoading = false;
    }
}
