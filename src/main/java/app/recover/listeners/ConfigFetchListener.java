/*
 * Runs when a remote-config fetch completes. On success it sets the shared
 * RecoverAppController.timeoutMillis and then starts AppInitializer with the controller, and on a
 * failed task it does nothing. The timeout defaults to 5 and is replaced by the remote value
 * onboarding_control_2 only while prefClass reports that the premium screen has not been seen.
 */
package app.recover.listeners;

import android.util.Log;

import com.app.recover.activities.RecoverAppController;

import app.billing.AppPrefs;
import app.billing.IapHelper;
import runtime.KotlinIntrinsics;
import v7.OnCompleteListener;
import v7.Task;
import ads.AppInitializer;

public final class ConfigFetchListener implements OnCompleteListener {
    public final RecoverAppController controller;

    public ConfigFetchListener(RecoverAppController recoverAppController) {
        this.controller = recoverAppController;
    }

    @Override
    public final void onComplete(Task it) {
        RecoverAppController appController = this.controller;
        KotlinIntrinsics.checkNotNullParameter(appController, "this$0");
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            try {
                // Example: if isPremiumSeen is true, timeoutMillis stays 5. If it is false and the
                // remote long is 8, timeoutMillis becomes 8.
                long timeout = 5;
                AppPrefs appPrefs = appController.prefClass;
                if (appPrefs != null) {
                    if (!appPrefs.isPremiumSeen()) {
                        timeout = IapHelper.getRemoteLong("onboarding_control_2");
                    }
                    RecoverAppController.timeoutMillis = timeout;
                    Log.e("AppController", "fetchAndActivate: " + RecoverAppController.timeoutMillis);
                    // AppInitializer starts only after timeoutMillis has been stored, so
                    // initialization code reading that field sees the new value.
                    new AppInitializer().initialize(appController);
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("prefClass");
                throw null;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
