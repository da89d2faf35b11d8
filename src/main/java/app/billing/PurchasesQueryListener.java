/*
 * Handles a purchase query result. When field a is 0, it marks isInAppChecked, stores the purchase
 * list on BillingManager and calls syncPurchaseStatus with the saved context. Any other value
 * leaves the shared state unchanged.
 */
package app.billing;

import android.content.Context;

import billingapi.PurchasesListener;

import runtime.KotlinIntrinsics;

import java.util.List;

public final class PurchasesQueryListener implements PurchasesListener {
    public final Object context;

    public PurchasesQueryListener(Object context) {
        this.context = context;
    }

    @Override
    public final void onPurchasesQueried(com.android.billingclient.api.c_2 billingResult, List list) {
        Context context = (Context)this.context;
        KotlinIntrinsics.checkParameterNotNull(context, "$ctx");
        KotlinIntrinsics.checkParameterNotNull(billingResult, "billingResult1");
        KotlinIntrinsics.checkParameterNotNull(list, "list");
        if (billingResult.a == 0) {
            BillingManager.isInAppChecked = true;
            BillingManager.inAppPurchases = list;
            BillingManager.syncPurchaseStatus(context);
        }

    }
}
