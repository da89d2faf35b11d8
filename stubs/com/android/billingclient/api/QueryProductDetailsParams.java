// Stand-in for Play Billing QueryProductDetailsParams (named form; Product).
package com.android.billingclient.api;

public class QueryProductDetailsParams {
    public static class Product extends e_2.b_2 {
        public Product(Builder builder) { super(builder.productId, builder.productType); }

        public static class Builder {
            public String productId;
            public String productType;
        }
    }
}
