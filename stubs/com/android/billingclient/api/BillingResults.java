// Stand-in for Play Billing's BillingResult constants.
package com.android.billingclient.api;

public class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult ALREADY_CONNECTING = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult CLIENT_CLOSED = new BillingResult(5, "Client is already closed and can't be reused.");
}
