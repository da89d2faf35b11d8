/*
 * The kind picks one of two flows. Kind 0, on DeletedContainerActivity, calls b() on a new k9.f_2,
 * attaches a ReviewRequestListener, logs Review_Popup_Liked, dismisses the dialog and marks the
 * app rated. Any other kind, on MainActivity, only logs Review_Popup_Cross and dismisses the
 * dialog.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import app.billing.AppPrefs;
import app.billing.IapHelper;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDislikedClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final g.h_2 owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> {
                DeletedContainerActivity me = (DeletedContainerActivity) this.owner;
                Dialog dialog = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(me, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                try {
                    Context applicationContext = me.getApplicationContext();
                    // Falls back to the activity itself when getApplicationContext returns null.
                    if (applicationContext == null) {
                        applicationContext = me;
                    }
                    k9.f_2 reviewManager = new k9.f_2(new k9.i_2(applicationContext));
                    v7.i_2 reviewRequest = reviewManager.b();
                    // b() must return non-null, or this check throws an exception the catch below
                    // does not handle.
                    Intrinsics.checkNotNullExpressionValue(reviewRequest, "manager.requestReviewFlow()");
                    reviewRequest.c(new ReviewRequestListener(me, reviewManager));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();

                }
                IapHelper.logAnalyticsEvent(me, "Review_Popup_Liked");
                dialog.dismiss();
                AppPrefs appPrefs2 = me.prefs;
                // An unset prefs throws UninitializedPropertyAccessException here, but only after
                // the event is logged and the dialog dismissed.
                if (appPrefs2 != null) {
                    appPrefs2.setRated();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
            }
            default -> {
                MainActivity mainActivity = (MainActivity) this.owner;
                Dialog dialog2 = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                IapHelper.logAnalyticsEvent(mainActivity, "Review_Popup_Cross");
                dialog2.dismiss();
            }
        }
    }

    /**
     * owner must be a DeletedContainerActivity for kind 0 and a MainActivity otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public ReviewDislikedClickListener(g.h_2 ActivityHolder, Dialog dialog, int i) {
        this.kind = i;
        this.owner = ActivityHolder;
        this.dialog = dialog;
    }
}
