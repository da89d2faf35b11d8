// Stands in for the merged lambda class androidx.fragment.app.x0_2 (a Runnable chosen by kind). Kind 3 is PremiumActivity's lambda that
// ends its loading-ad dialog; its body is lost, so it follows LoadingActivity's copy of the same flow (SwitchRunnable kind 0): clear the
// loading flags, dismiss the dialog, show the interstitial, then go on with navigateNextScreen(). The placement label is not in the code.
package androidx.fragment.app;

import android.app.Dialog;

import ads.AdManager;

import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;

public final class x0_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public x0_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) throw new IllegalStateException("kind " + kind);
        Dialog dialog = (Dialog) first;
        PremiumActivity activity = (PremiumActivity) second;
        RecoverAppController.isLoadingAd = false;
        RecoverAppController.loadingDialogShown = false;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(activity);
        }
        AdManager.instance.showAd(activity, false, "Premium", () -> {
            activity.navigateNextScreen();
            return null;
        });
    }
}
