/*
 * Closes a dialog and then takes one of two paths. It either shows an ad through the shared
 * AdManager, handing the intent and moduleType on with an AdLoadCallback, or it starts the intent
 * directly when ads are disabled or the show attempt throws.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import ads.AdManager;
import app.callbacks.AdLoadCallback;

import com.app.recover.activities.MainActivity;
import com.app.recover.activities.RecoverAppController;

import kotlin.jvm.internal.Intrinsics;

public final class RestartAppRunnable implements Runnable {
    public final Dialog dialog;
    public final MainActivity activity;
    public final Intent intent;
    public final String moduleType;

    public RestartAppRunnable(Dialog dialog, MainActivity mainActivity, Intent intent, String str) {
        this.dialog = dialog;
        this.activity = mainActivity;
        this.intent = intent;
        this.moduleType = str;
    }

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        Intent intent = this.intent;
        String moduleType = this.moduleType;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        Intrinsics.checkNotNullParameter(moduleType, "$moduleType");
        // isLoadingAd is cleared before anything else, on every path.
        RecoverAppController.isLoadingAd = false;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!RecoverAppController.adsDisabled) {
            try {
                // AdManager.instance is created from this activity when no instance exists yet.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(mainActivity);
                }
                AdManager adManager = AdManager.instance;
                if (adManager != null) {
                    // On this path the intent is not started here; it goes into the AdLoadCallback
                    // built with kind 1.
                    adManager.show(mainActivity, true, moduleType, new AdLoadCallback(mainActivity, intent, 1));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                RecoverAppController.loadingDialogShown = false;
                mainActivity.startActivity(intent);
                Log.e(mainActivity.TAG, "Exception Called");
            }
        } else {
            mainActivity.startActivity(intent);
        }
    }
}
