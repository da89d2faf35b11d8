package purchases;

import android.content.Context;

import app.billing.BillingManager;
import billingapi.PurchasesListener;

import java.util.List;

/**
 * Receives the "inapp" purchases query started by BillingSetupListener. It records them as the
 * subscription-side check so that, together with PurchasesQueryListener, both checked flags are set
 * and syncPurchaseStatus can store the purchase state.
 */
public final class PurchasesCallback implements PurchasesListener {
    public final Context context;

    public PurchasesCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onPurchasesQueried(com.android.billingclient.api.c_2 billingResult, List list) {
        if (billingResult.a == 0) {
            BillingManager.isSubsChecked = true;
            BillingManager.subsPurchases = list;
            BillingManager.syncPurchaseStatus(context);
        }
    }
}
