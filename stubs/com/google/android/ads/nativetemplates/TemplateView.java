// Stand-in for Google's native-ads TemplateView: a plain FrameLayout that holds the ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public i6.LoadedNativeAd nativeAd;

    public TemplateView(Context context) { super(context); }

    public TemplateView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setNativeAd(i6.LoadedNativeAd ad) { nativeAd = ad; }
}
