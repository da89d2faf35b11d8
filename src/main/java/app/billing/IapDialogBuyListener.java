/*
 * Click handler for a purchase dialog's buy button. It logs an analytics event tagged with the
 * from string, starts a purchase flow for BillingManager.pendingDetailsE if that is set, and then
 * dismisses the dialog.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import runtime.KotlinIntrinsics;

public final class IapDialogBuyListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final String from;

    public IapDialogBuyListener(Context context, String from, Dialog dialog) {
        this.context = context;
        this.from = from;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        KotlinIntrinsics.checkParameterNotNull(context, "$ctx");
        String from = this.from;
        KotlinIntrinsics.checkParameterNotNull(from, "$from");
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkParameterNotNull(dialog, "$dialog");

        // Runtime exceptions from logging, the Activity cast or the launch are logged and
        // swallowed, so the dialog is still dismissed below. A null pendingDetailsE just skips the
        // purchase. For example, from "home" logs "iapd_btn_click_home".
        try {
            IapHelper.logAnalyticsEvent(context, "iapd_btn_click_" + from);
            com.android.billingclient.api.d_2 details = BillingManager.pendingDetailsE;
            if (details != null) {
                BillingManager.instance.launchPurchaseFlow((Activity)this.context, details);
            }
        } catch (RuntimeException e) {
            Log.e("TAG", "Exception : " + e.getMessage());
            e.printStackTrace();
        }

        this.dialog.dismiss();
    }
}
