// Stand-in for UMP UserMessagingPlatform.
package com.google.android.ump;

import android.content.Context;

/**
 * Unlike UMP's class, this one has no methods to load or show a consent form.
 */
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) { return k7.f1_2.INSTANCE; }
}
