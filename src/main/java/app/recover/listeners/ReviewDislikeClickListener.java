/*
 * Handles the dislike choice of MainActivity's review popup: it marks the app as rated in the
 * activity's prefs, logs an analytics event, and closes the dialog the listener was built with.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.view.View;

import app.billing.AppPrefs;
import app.billing.IapHelper;

import com.app.recover.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDislikeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ReviewDislikeClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final MainActivity this_ = activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AppPrefs pref = this_.prefs;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }

        // Marking the app as rated comes first, so if prefs is unset the throw above leaves the
        // dialog open and nothing is logged.
        pref.setRated();
        IapHelper.logAnalyticsEvent(this_, "Review_Popup_Disliked");
        dialog.dismiss();
    }
}
