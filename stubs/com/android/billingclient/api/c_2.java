// Stand-in for Play Billing BillingResult (made-up form; a = responseCode).
package com.android.billingclient.api;

public class c_2 {
    public final int a;
    public final String b;

    public c_2(int responseCode, String debugMessage) { a = responseCode; b = debugMessage; }
}
