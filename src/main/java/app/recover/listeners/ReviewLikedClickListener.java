/*
 * Click handler for a MainActivity dialog. When prefs hold isReviewDone = true it opens the app's
 * store page with ACTION_VIEW. Otherwise it calls b() on a new k9.f_2 and attaches a
 * MainReviewListener.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.billing.AppPrefs;
import app.billing.IapHelper;

import com.app.recover.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewLikedClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Context applicationContext;
        try {
            AppPrefs appPrefs = mainActivity.prefs;
            // An unset prefs throws UninitializedPropertyAccessException here. That is not an
            // ActivityNotFoundException, so it escapes the catch and skips the logging, dismiss
            // and setRated.
            if (appPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
            // isReviewDone defaults to false, so an absent key takes the second branch.
            if (appPrefs.prefs.getBoolean("isReviewDone", false)) {
                // The address is the store details page with getPackageName() appended as the id
                // value.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
                mainActivity.startActivity(intent);
            } else {
                applicationContext = mainActivity.getApplicationContext();
                // A null application context falls back to the activity as the context.
                if (applicationContext == null) {
                    applicationContext = mainActivity;
                }
                k9.f_2 reviewManager = new k9.f_2(new k9.i_2(applicationContext));
                v7.i_2 reviewRequest = reviewManager.b();
                // b() must return non-null; otherwise this check throws an exception that the
                // catch does not handle.
                Intrinsics.checkNotNullExpressionValue(reviewRequest, "manager.requestReviewFlow()");
                // MainReviewListener gets both the activity and the same k9.f_2 instance that
                // produced the request.
                reviewRequest.c(new MainReviewListener(mainActivity, reviewManager));
            }
        } catch (ActivityNotFoundException e) {
            // Same store URL as the first branch; when no app opens it either, it is only logged.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
            try {
                mainActivity.startActivity(intent2);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        // Logging, dismiss and setRated run after every path, including the fallback, so a click
        // always counts as rated.
        IapHelper.logAnalyticsEvent(mainActivity, "Review_Popup_Liked");
        dialog.dismiss();
        AppPrefs appPrefs2 = mainActivity.prefs;
        // As at the top, an unset prefs throws here, but by now the dialog is already dismissed.
        if (appPrefs2 != null) {
            appPrefs2.setRated();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
    }

    public ReviewLikedClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
