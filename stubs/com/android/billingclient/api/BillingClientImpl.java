// Stand-in for Play Billing BillingClientImpl (see a_2). testPurchase is the one test hook: a Purchase set here is
// what the store reports as bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClientImpl extends a_2 {
    public static Purchase testPurchase;
    public final internal.EventReporter billingLogger = new internal.EventReporter();
    public final internal.BroadcastRegistry broadcastManager;
    public final Context applicationContext;
    public final String libraryVersion = "6.0.1";
    public int clientState = 2;
    public service.BillingServiceConnection serviceConnection;

    public BillingClientImpl(Context context, q0.d_2 listener) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        broadcastManager = new internal.BroadcastRegistry(applicationContext);
        purchasesUpdatedListener = listener;
        A = billingLogger;
    }

    public boolean isReady() { return J(); }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { return (BillingResult) K(activity, params); }
}
