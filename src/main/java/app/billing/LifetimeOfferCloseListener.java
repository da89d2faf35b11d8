/*
 * Close-button handler for the lifetime offer dialog. It logs the cross-click event, dismisses the
 * dialog, and then runs the caller's callback, printing and swallowing any exception it throws.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import runtime.KotlinIntrinsics;

import java.util.concurrent.Callable;

public final class LifetimeOfferCloseListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final Callable callback;

    public LifetimeOfferCloseListener(Context context, Dialog dialog, Callable callback) {
        this.context = context;
        this.dialog = dialog;
        this.callback = callback;
    }
    @Override
    public final void onClick(View view) {
        KotlinIntrinsics.checkParameterNotNull(this.context, "$this_showIAPProductOfferDialog");
        KotlinIntrinsics.checkParameterNotNull(this.dialog, "$dialog");
        KotlinIntrinsics.checkParameterNotNull(this.callback, "$callbackMethod");
        IapHelper.logAnalyticsEvent(this.context, "offer_life_time_cross_click");
        // The dialog is dismissed before the callback runs, so a failing callback cannot leave it
        // open.
        this.dialog.dismiss();

        try {
            this.callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
