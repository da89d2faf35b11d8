/*
 * Close button handler for a dialog on DeletedContainerActivity. It logs the Review_Popup_Cross
 * analytics event and then dismisses the dialog.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.view.View;

import app.billing.IapHelper;

import com.app.recover.activities.DeletedContainerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCrossClickListener implements View.OnClickListener {
    public final DeletedContainerActivity activity;
    public final Dialog dialog;

    public ReviewCrossClickListener(DeletedContainerActivity deletedContainerActivity, Dialog dialog) {
        this.activity = deletedContainerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DeletedContainerActivity deletedContainerActivity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(deletedContainerActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The event is logged before dismissal. Unlike the liked handlers, nothing here calls
        // setRated, so the rated state stays unchanged.
        IapHelper.logAnalyticsEvent(deletedContainerActivity, "Review_Popup_Cross");
        dialog.dismiss();
    }
}
