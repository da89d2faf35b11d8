/*
 * Handles two MainActivity clicks, chosen by action. Code 0 sets the shared
 * RecoverAppController.adsShown flag, opens LanguageSelectionActivity and finishes MainActivity.
 * Any other code hands off to the activity's appUpdateManager, which must already be set when the
 * click arrives.
 */
package app.recover.listeners;

import android.content.Intent;
import android.view.View;

import com.app.recover.activities.LanguageSelectionActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.RecoverAppController;

import runtime.KotlinIntrinsics;
import f9.AppUpdateManager;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        RecoverAppController.Companion lock;
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
                lock = RecoverAppController.Companion;
                // adsShown is set before the next activity starts, so that activity already sees
                // true.
                RecoverAppController.adsShown = true;
                mainActivity.startActivity(new Intent(mainActivity, LanguageSelectionActivity.class));
                // finish removes MainActivity from the back stack, so Back from language selection
                // does not return to it.
                mainActivity.finish();
                return;
            default:
                MainActivity updateActivity = this.activity;
                KotlinIntrinsics.checkNotNullParameter(updateActivity, "this$0");
                AppUpdateManager appUpdateManager = updateActivity.appUpdateManager;
                // A null appUpdateManager ends in an exception rather than being skipped quietly.
                if (appUpdateManager != null) {
                    appUpdateManager.c();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
        }
    }
}
