// Stand-in for Play Billing BillingClient (made-up form). Connected, knows no products, and knows no purchase
// unless a test sets BillingClientImpl.testPurchase; every purchase flow ends unpaid (user cancelled) otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class a_2 {
    public e7.pm0 A;
    public boolean G = true;
    q0.d_2 purchasesUpdatedListener;

    public boolean J() { return true; }

    private static List<Purchase> purchases() {
        ArrayList<Purchase> list = new ArrayList<>();
        if (BillingClientImpl.testPurchase != null) list.add(BillingClientImpl.testPurchase);
        return list;
    }

    /** launchBillingFlow */
    public c_2 K(Activity activity, b_2 params) {
        if (BillingClientImpl.testPurchase == null) {
            purchasesUpdatedListener.f(BillingResults.USER_CANCELED, null);
            return BillingResults.USER_CANCELED;
        }
        purchasesUpdatedListener.f(BillingResults.OK, purchases());
        return BillingResults.OK;
    }

    /** queryProductDetailsAsync: the stand-in store has no products, so no answer comes. */
    public void L(e_2 params, billingapi.ProductDetailsListener listener) {
    }

    /** queryPurchasesAsync */
    public void M(billingapi.PurchaseQuery query, billingapi.PurchasesListener listener) {
        listener.onPurchasesQueried(BillingResults.OK, purchases());
    }

    /** executeAsync: runs the call at once. */
    public Future R(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    public Handler N() { return new Handler(Looper.getMainLooper()); }

    public c_2 P() { return f_2.j; }
}
