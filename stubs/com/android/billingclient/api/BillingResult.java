// Stand-in for Play Billing BillingResult.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's BillingResult, this one has no getDebugMessage or builder.
 */
public class BillingResult extends c_2 {
    public BillingResult(int responseCode, String debugMessage) { super(responseCode, debugMessage); }

    public int getResponseCode() { return a; }
}
