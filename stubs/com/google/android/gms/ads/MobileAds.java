// Stand-in for Google Mobile Ads MobileAds: initialisation does nothing; the request configuration is kept.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context) {
    }

    public static RequestConfiguration getRequestConfiguration() { return configuration; }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) { configuration = requestConfiguration; }
}
