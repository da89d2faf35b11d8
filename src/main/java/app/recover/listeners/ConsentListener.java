/*
 * Receives the outcome of a consent form step for LoadingActivity: it logs any form error, then
 * either starts ads or shows the loading text, depending on the consent information's state.
 */
package app.recover.listeners;

import android.util.Log;

import com.app.recover.activities.LoadingActivity;

import java.util.Arrays;

public final class ConsentListener implements n9.b_2.a_2 {
    public final LoadingActivity activity;
    public final n9.c_2 consentInformation;

    public ConsentListener(LoadingActivity activity, n9.c_2 consentInformation) {
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void a(n9.e_2 formError) {


        final LoadingActivity loadingActivity = this.activity;
        n9.c_2 information = this.consentInformation;
        if (formError != null) {
            // The error is only logged, as "code: message"; the flow below continues either way.
            Log.w(loadingActivity.tag, String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.a), formError.b}, 2)));
        }
        // The branch depends on a() of the consent information captured at construction, not on
        // whether an error occurred.
        if (((k7.f1_2) information).a()) {
            loadingActivity.initAds();
        } else {
            loadingActivity.showLoadingText();
        }
    }
}
