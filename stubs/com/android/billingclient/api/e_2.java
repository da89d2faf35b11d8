// Stand-in for Play Billing QueryProductDetailsParams (a_2 = Builder, b_2 = Product).
package com.android.billingclient.api;

import java.util.List;

/**
 * Stores the product list unchecked; Play Billing rejects null or mixed-type lists.
 */
public class e_2 {
    public final List productList;

    public e_2(a_2 builder) { productList = builder.list; }

    public static class a_2 {
        List list;

        public a_2 a(List products) { list = products; return this; }
    }

    public static class b_2 {
        public final String productId;
        public final String productType;

        public b_2(String productId, String productType) { this.productId = productId; this.productType = productType; }
    }
}
