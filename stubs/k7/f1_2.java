// Stand-in for UMP's ConsentInformation implementation: the update succeeds at once, no form is required and ads are allowed.
package k7;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;

public final class f1_2 implements n9.ConsentInformation {
    public static final f1_2 INSTANCE = new f1_2();

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public boolean canRequestAds() { return true; }

    public boolean a() { return canRequestAds(); }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() { return PrivacyOptionsRequirementStatus.NOT_REQUIRED; }
}
