/*
 * When billing setup reports 0 in field a, starts four requests on the static
 * BillingManager.billingClient. Two are purchase queries, one for "subs" and one for "inapp". The
 * other two are detail lookups: one for three subscription product IDs and one for a single in-app
 * product ID. Results come back through separate listener objects. The two query listeners receive
 * the context. ActionDispatcher and PurchaseResultHandler receive the same caller callback. Any
 * other setup result starts no request.
 */
package app.billing;

import android.content.Context;

import billingapi.PurchaseQuery;
import billingapi.SetupListener;

import collect.ImmutableArrayList;

import app.gallery.ActionDispatcher;

import purchases.PurchasesCallback;

import runtime.KotlinIntrinsics;

import java.util.concurrent.Callable;

public final class BillingSetupListener implements SetupListener {
    public final Callable<Void> callback;
    public final Context context;

    public BillingSetupListener(Callable<Void> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.c_2 billingResult) {
        KotlinIntrinsics.checkParameterNotNull(billingResult, "billingResult");
        if (billingResult.a == 0) {
            // manager is only used to build product parameters; the client is read again from the
            // static field before every request.
            BillingManager manager = BillingManager.instance;
            com.android.billingclient.api.a_2 subsClient = BillingManager.billingClient;
            // Each request is checked against null on its own, so a missing client quietly drops
            // that request while the others still run.
            if (subsClient != null) {
                PurchaseQuery.Builder builder = new PurchaseQuery.Builder();
                builder.productType = "subs";
                PurchaseQuery query = new PurchaseQuery(builder);
                Context context = this.context;
                subsClient.M(query, new PurchasesQueryListener(context));
            }
            com.android.billingclient.api.a_2 inAppClient = BillingManager.billingClient;
            if (inAppClient != null) {
                PurchaseQuery.Builder builder = new PurchaseQuery.Builder();
                builder.productType = "inapp";
                PurchaseQuery query = new PurchaseQuery(builder);
                Context context = this.context;
                inAppClient.M(query, new PurchasesCallback(context));
            }
            Callable<Void> callback = this.callback;
            // Each entry pairs a product ID with the type "subs" through createProductParams, and
            // the three entries go into one parameter object.
            ImmutableArrayList subsProducts = ImmutableArrayList.of(new com.android.billingclient.api.e_2.b_2[]{manager.createProductParams("recover.weekly.fifty.off", "subs"),
                    manager.createProductParams("recover.weekly.low.price", "subs"), manager.createProductParams("recover.weekly.purchase_7trial", "subs")});
            com.android.billingclient.api.e_2.a_2 subsParamsBuilder = new com.android.billingclient.api.e_2.a_2();
            subsParamsBuilder.a(subsProducts);
            com.android.billingclient.api.e_2 subsParams = new com.android.billingclient.api.e_2(subsParamsBuilder);
            com.android.billingclient.api.a_2 subsDetailsClient = BillingManager.billingClient;
            if (subsDetailsClient != null) {
                // Subscription details go to an ActionDispatcher built with the shared callback
                // and the value 1.
                subsDetailsClient.L(subsParams, new ActionDispatcher(callback, 1));
            }
            ImmutableArrayList inAppProducts = ImmutableArrayList.of(new com.android.billingclient.api.e_2.b_2[]{manager.createProductParams("whatsdeleted_remove_ads", "inapp")});
            com.android.billingclient.api.e_2.a_2 inAppParamsBuilder = new com.android.billingclient.api.e_2.a_2();
            inAppParamsBuilder.a(inAppProducts);
            com.android.billingclient.api.e_2 inAppParams = new com.android.billingclient.api.e_2(inAppParamsBuilder);
            com.android.billingclient.api.a_2 inAppDetailsClient = BillingManager.billingClient;
            if (inAppDetailsClient != null) {
                // In-app details go to PurchaseResultHandler, which stores the returned list on
                // BillingManager and calls the callback only when both loaded flags are true.
                inAppDetailsClient.L(inAppParams, new PurchaseResultHandler(callback));
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
