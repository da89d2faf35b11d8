// Stand-in for UMP UserMessagingPlatform: no privacy-options form exists, so its listener is told at once.
package n9;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) { return k7.f1_2.INSTANCE; }

    public static void showPrivacyOptionsForm(Activity activity, b_2.a_2 listener) { listener.a(null); }
}
