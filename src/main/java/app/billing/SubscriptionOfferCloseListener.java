/*
 * Close-button handler for a subscription offer dialog. It logs "offer_<type>_cross_click" for the
 * given screen type, dismisses the dialog and then runs the caller's callback.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import runtime.KotlinIntrinsics;

import java.util.concurrent.Callable;

public final class SubscriptionOfferCloseListener implements View.OnClickListener {
    public final Context context;
    public final String offerScreenType;
    public final Dialog dialog;
    public final Callable callback;

    public SubscriptionOfferCloseListener(Context context, String offerScreenType, Dialog dialog, Callable callback) {
        this.context = context;
        this.offerScreenType = offerScreenType;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        KotlinIntrinsics.checkParameterNotNull(context, "$this_showIAPSubscriptionOfferDialog");
        String offerScreenType = this.offerScreenType;
        KotlinIntrinsics.checkParameterNotNull(offerScreenType, "$offerScreenType");
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkParameterNotNull(dialog, "$dialog");
        Callable callback = this.callback;
        KotlinIntrinsics.checkParameterNotNull(callback, "$callbackMethod");
        IapHelper.logAnalyticsEvent(context, "offer_" + offerScreenType + "_cross_click");
        // Dismissing before the callback closes the dialog even if the callback throws.
        dialog.dismiss();

        // Any exception from the callback is printed and swallowed, whether checked or not. The
        // logging call above is outside this try, so an exception there skips both dismissal and
        // callback.
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
