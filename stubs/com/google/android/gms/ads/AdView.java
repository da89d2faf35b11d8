// Stand-in for Google Mobile Ads AdView (banner): ads never fill here, so loadAd reports a failure to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private u5.AdEventListener listener;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(u5.AdEventListener listener) { this.listener = listener; }

    public void loadAd(u5.e_2 request) {
        if (listener != null) listener.onAdFailedToLoad(u5.j_2.noFill());
    }
}
