/*
 * Handles the result of an update check. When an update is available and a flow intent resolves,
 * it starts the update and registers a download listener. Otherwise it shows a "no update" toast
 * at most once per wasResumed set.
 */
package app.recover.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.app.recover.activities.MainActivity;

import callbacks.TaskCallback;

import lambdas.LambdaBase;

import runtime.KotlinIntrinsics;

import update.AppUpdateManager;
import update.UpdateInfo;
import update.UpdateOptions;

import values.UnitValue;

public final class UpdateResultHandler extends LambdaBase implements TaskCallback {

    public final MainActivity activity;

    public UpdateResultHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override // functions.TaskCallback
    public final Object invoke(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // Both conditions must hold: availability equal to 2, and a non-null intent from
        // resolveIntent with the default options. Any other result goes to the toast branch.
        if (updateInfo.availability == 2 && updateInfo.resolveIntent(UpdateOptions.defaultOptions()) != null) {
            try {
                if (false) {
                    // the update flow may raise this without declaring it
                    throw (IntentSender.SendIntentException) null;
                }
                MainActivity mainActivity = this.activity;
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // The flow is started before the download listener is registered.
                appUpdateManager.startUpdateFlow(updateInfo, mainActivity);
                MainActivity mainActivity2 = this.activity;
                AppUpdateManager appUpdateManager2 = mainActivity2.appUpdateManager;
                if (appUpdateManager2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // The listener is registered only after the flow has started. updateListener must be
                // set by then, or checkNotNull throws.
                UpdateDownloadedListener updateDownloadedListener = mainActivity2.updateListener;
                KotlinIntrinsics.checkNotNull(updateDownloadedListener);
                appUpdateManager2.registerListener(updateDownloadedListener);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            MainActivity mainActivity3 = this.activity;
            // wasResumed is cleared before the toast, so later checks stay silent until it is set
            // again.
            if (mainActivity3.wasResumed) {
                mainActivity3.wasResumed = false;
                Toast.makeText(mainActivity3, "No Update Available!", Toast.LENGTH_SHORT).show();
            }
        }
        // The fixed UnitValue result is what the callback returns in every branch.
        return UnitValue.INSTANCE;
    }
}
