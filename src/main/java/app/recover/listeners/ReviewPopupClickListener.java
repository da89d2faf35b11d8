/*
 * Click handler that logs one analytics event and dismisses a dialog. The int field owner2 selects
 * which owner type and which event apply.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.view.View;

import app.billing.IapHelper;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPopupClickListener implements View.OnClickListener {
    public final g.h_2 owner;
    public final int owner2;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.owner2) {
            // Kind 0: owner is a DeletedContainerActivity and the event is Review_Popup_Disliked.
            case 0 -> {
            DeletedContainerActivity me = (DeletedContainerActivity) this.owner;
            Dialog dialog = (Dialog) this.dialog;
            Intrinsics.checkNotNullParameter(me, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            IapHelper.logAnalyticsEvent(me, "Review_Popup_Disliked");
            dialog.dismiss();
            }
            // Any other value: owner is a MainActivity and the event is Review_Popup_Cross.
            // Neither branch calls setRated.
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
     * If owner's runtime type does not match the int argument, onClick throws ClassCastException.
     */
    public ReviewPopupClickListener(g.h_2 ActivityHolder2, Dialog dialog, int i) {
        this.owner2 = i;
        this.owner = ActivityHolder2;
        this.dialog = dialog;
    }
}
