package listeners;

import app.billing.BillingManager;
import billingapi.ProductDetailsListener;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Receives the "subs" product details query started by BillingSetupListener. It marks the other
 * half of the details load (PurchaseResultHandler marks the first) and runs the callback once both
 * halves are loaded.
 */
public final class ProductDetailsCallback implements ProductDetailsListener {
    public final Callable callback;
    public final int kind;

    public ProductDetailsCallback(Callable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onPurchasesResult(List list) {
        BillingManager.isInAppLoaded = true;
        BillingManager.inAppDetails = list;
        if (BillingManager.isSubsLoaded) {
            try {
                callback.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
