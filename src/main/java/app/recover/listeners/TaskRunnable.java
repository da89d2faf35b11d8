/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 ends the language screen's ad loading
 * state, dismisses its dialog and shows an ad whose callback is a LanguageInitCallable. Any other
 * kind runs a wrapped Runnable and settles a ResultTask completer: with null if the runnable
 * succeeds, or with the exception if it throws.
 */
package app.recover.listeners;

import android.app.Dialog;

import ads.AdManager;

import com.app.recover.activities.LanguageSelectionActivity;
import com.app.recover.activities.RecoverAppController;

import futures.ResultTask;

import runtime.KotlinIntrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;


    public TaskRunnable(java.lang.Object obj, java.lang.Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) this.first;
                LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) this.second;
                KotlinIntrinsics.checkNotNullParameter(dialog, "$dialog");
                KotlinIntrinsics.checkNotNullParameter(languageSelectionActivity, "this$0");
                // Both static loading flags are cleared before the dialog is dismissed, as on the
                // loading screen.
                RecoverAppController.isLoadingAd = false;
                RecoverAppController.loadingDialogShown = false;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(languageSelectionActivity);
                }
                AdManager adManager = AdManager.instance;
                if (adManager != null) {
                    // The "Splash_Language" placement keeps this ad separate from the loading
                    // screen's "Splash".
                    adManager.showAd(languageSelectionActivity, false, "Splash_Language", new LanguageInitCallable(languageSelectionActivity));
                    return;
                }
                return;
            default:
                Runnable runnable = (Runnable) this.first;
                ResultTask.Completer completer = (ResultTask.Completer) this.second;
                try {
                    // The completer is set only after run returns normally, so a runnable that
                    // throws never reports success. Each path settles the completer exactly once.
                    runnable.run();
                    ((ResultTask.CompleterImpl) completer).this$0.set(null);
                    return;
                } catch (Exception e) {
                    ((ResultTask.CompleterImpl) completer).setException(e);
                    return;
                }
        }
    }
}
