/*
 * Runs one of three jobs chosen by kind. Kind 0 ends the splash loading state, closes the loading
 * dialog and shows the splash ad. That ad's completion callback is TargetCallable kind 1, which
 * opens LanguageSelectionActivity and finishes LoadingActivity. Kind 1 records a status-bar
 * notification. Any other kind runs a task and, if it throws an exception, reports it to a handler
 * before rethrowing it.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.service.notification.StatusBarNotification;

import ads.AdManager;
import com.app.recover.activities.LoadingActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.TechNotificationListener;

import x9.l_2$a;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(Object first, Object second, int kind) {

        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) this.first;
                LoadingActivity loadingActivity = (LoadingActivity) this.second;
                // Both static flags are cleared before anything else, so they are reset even if
                // showing the ad fails.
                RecoverAppController.isLoadingAd = false;
                RecoverAppController.loadingDialogShown = false;
                // Only a dialog that is still showing is dismissed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (AdManager.instance == null) {
                    // The AdManager singleton is created lazily, with this activity as its
                    // context.
                    AdManager.instance = new AdManager(loadingActivity);
                }
                AdManager adManager = AdManager.instance;
                if (adManager != null) {
                    adManager.showAd(loadingActivity, false, "Splash", new TargetCallable(loadingActivity, 1));
                    return;
                }
                return;

            case 1:
                TechNotificationListener.recordNotification((StatusBarNotification) this.first, (TechNotificationListener) this.second);
                return;
            default:
                Runnable task = (Runnable) this.first;
                x9.l_2.b_2 handler = (x9.l_2.b_2) this.second;
                try {
                    // Exceptions from the task go to handler.a and are then rethrown, so the
                    // caller still sees the failure; an Error bypasses the handler.
                    task.run();
                    return;
                } catch (Exception e) {
                    ((l_2$a) handler).a(e);
                    throw e;
                }

        }
    }
}
