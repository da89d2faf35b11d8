/*
 * Buy-button handler for the lifetime offer dialog. It logs a click event and reads the offered
 * product details from a ValueHolder. It wraps them in a one-item list of flow parameters and
 * passes those, with the activity, to K on BillingManager.billingClient. Unlike the other buy
 * listeners, it builds these parameters itself instead of calling launchPurchaseFlow. The dialog
 * is dismissed afterwards whether or not the launch worked.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import runtime.KotlinIntrinsics;

import java.util.ArrayList;

import refs.ValueHolder;

public final class LifetimeOfferBuyListener implements View.OnClickListener {
    public final Context context;
    public final ValueHolder offer;
    public final Dialog dialog;

    public LifetimeOfferBuyListener(Context context, ValueHolder offer, Dialog dialog) {
        this.context = context;
        this.offer = offer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        KotlinIntrinsics.checkParameterNotNull(context, "$this_showIAPProductOfferDialog");
        ValueHolder offer = this.offer;
        KotlinIntrinsics.checkParameterNotNull(offer, "$offer");
        Dialog dialog = this.dialog;
        KotlinIntrinsics.checkParameterNotNull(dialog, "$dialog");

        try {
            IapHelper.logAnalyticsEvent(context, "offer_life_time_btn_click");
            // The holder is read at click time, so a value set after the dialog was built is still
            // used. A null value skips the purchase but still dismisses the dialog.
            com.android.billingclient.api.d_2 details = (com.android.billingclient.api.d_2)offer.value;
            if (details != null) {
                // A context that is not an Activity makes this cast throw ClassCastException,
                // which the catch below logs.
                Activity activity = (Activity)this.context;
                ArrayList productDetailsList = new ArrayList();
                com.android.billingclient.api.b_2.b_3.a_2 detailsParamsBuilder = new com.android.billingclient.api.b_2.b_3.a_2();
                detailsParamsBuilder.b(details);
                productDetailsList.add(detailsParamsBuilder.a());
                com.android.billingclient.api.b_2.a_2 flowParamsBuilder = new com.android.billingclient.api.b_2.a_2();
                flowParamsBuilder.a = new ArrayList(productDetailsList);
                com.android.billingclient.api.b_2 params = flowParamsBuilder.a();
                com.android.billingclient.api.a_2 client = BillingManager.billingClient;
                // If this check throws a runtime exception for a missing client, the catch below
                // logs it and the dialog still closes.
                KotlinIntrinsics.checkNotNull(client);
                client.K(activity, params);
            }
        } catch (RuntimeException e) {
            Log.e("TAG", "Exception : " + e.getMessage());
            e.printStackTrace();
        }

        this.dialog.dismiss();
    }
}
