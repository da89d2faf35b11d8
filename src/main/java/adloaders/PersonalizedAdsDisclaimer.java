package adloaders;

import android.app.Activity;

/**
 * Consent helper started once ads may be requested. Consent is settled before it runs (no form is
 * required), so initialising it only records the activity.
 */
public final class PersonalizedAdsDisclaimer {
    public static PersonalizedAdsDisclaimer instance;

    public Activity activity;

    public PersonalizedAdsDisclaimer(Activity activity) {
        this.activity = activity;
    }

    public final void initialize(Activity activity) {
        this.activity = activity;
    }
}
