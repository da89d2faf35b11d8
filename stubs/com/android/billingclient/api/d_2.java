// Stand-in for Play Billing ProductDetails (made-up form; c = productId).
package com.android.billingclient.api;

public class d_2 extends ProductDetails {
    public String c;
}
