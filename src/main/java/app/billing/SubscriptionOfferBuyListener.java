/*
 * Buy-button handler for a subscription offer dialog, where the screen type names the analytics
 * event. It logs "offer_<type>_btn_click" and reads the product details from the ValueHolder at
 * click time. It passes them to BillingManager.launchPurchaseFlow with the context cast to
 * Activity, then dismisses the dialog.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import runtime.KotlinIntrinsics;

import refs.ValueHolder;

public final class SubscriptionOfferBuyListener implements View.OnClickListener {
    public final Context context;
    public final String offerScreenType;
    public final ValueHolder offer;
    public final Dialog dialog;

    public SubscriptionOfferBuyListener(Context context, String offerScreenType, ValueHolder offer, Dialog dialog) {
        this.context = context;
        this.offerScreenType = offerScreenType;
        this.offer = offer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        KotlinIntrinsics.checkParameterNotNull(context, "$this_showIAPSubscriptionOfferDialog");
        String offerScreenType = this.offerScreenType;
        KotlinIntrinsics.checkParameterNotNull(offerScreenType, "$offerScreenType");
        ValueHolder offer = this.offer;
        KotlinIntrinsics.checkParameterNotNull(offer, "$offer");
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkParameterNotNull(dialog, "$dialog");

        // Runtime exceptions from logging, the cast or the launch are logged and swallowed, so the
        // dialog is still dismissed below. A null holder value skips the launch. For example, type
        // "weekly" logs "offer_weekly_btn_click".
        try {
            IapHelper.logAnalyticsEvent(context, "offer_" + offerScreenType + "_btn_click");
            com.android.billingclient.api.d_2 details = (com.android.billingclient.api.d_2)offer.value;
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
