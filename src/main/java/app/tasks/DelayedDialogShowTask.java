/*
 * Runs when the permission screen's loading delay ends: it clears the app-wide loading flags,
 * closes the dialog if it is still open, and hands control to the ad manager with a callback that
 * continues the flow.
 */
package app.tasks;

import android.app.Dialog;

import ads.AdManager;
import app.recover.listeners.SwitchCallable;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.RecoverAppController;

/** After the permission screen's loading dialog (kind 2): dismiss it, show the interstitial, then go on (SwitchCallable 0 -> navigateNext). */
public final class DelayedDialogShowTask implements Runnable {
    public final Dialog dialog;
    public final PermissionsActivity activity;
    public final int kind;

    public DelayedDialogShowTask(Dialog dialog, PermissionsActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecoverAppController.isLoadingAd = false;
        RecoverAppController.loadingDialogShown = false;
        if (dialog.isShowing()) dialog.dismiss();
        // The shared ad manager is created lazily, with this activity, on first use.
        if (AdManager.instance == null) AdManager.instance = new AdManager(activity);
        AdManager.instance.showAd(activity, false, "Permission", new SwitchCallable(activity, 0));
    }
}
