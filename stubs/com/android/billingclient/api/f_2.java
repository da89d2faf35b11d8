// Stand-in for Play Billing's BillingResult constants (made-up form).
package com.android.billingclient.api;

public class f_2 {
    public static final c_2 j = new BillingResult(-1, "Service connection is disconnected.");
    public static final c_2 g = new BillingResult(5, "Invalid purchase token.");
    public static final c_2 b = new BillingResult(-2, "Client does not support this feature.");
}
