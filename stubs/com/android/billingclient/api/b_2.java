// Stand-in for Play Billing BillingFlowParams (a_2 = Builder, b_3 = ProductDetailsParams).
package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Builders copy fields unchecked and b() sets no offer token, unlike Play Billing, which validates
 * and fills it.
 */
public class b_2 {
    public ArrayList productDetailsParamsList;

    public static class a_2 {
        public ArrayList a;

        public b_2 a() {
            b_2 params = new b_2();
            params.productDetailsParamsList = a;
            return params;
        }
    }

    public static class b_3 {
        public ProductDetails productDetails;
        public String offerToken;

        public static class a_2 {
            public ProductDetails productDetails;
            public String offerToken;

            public a_2 b(ProductDetails details) { productDetails = details; return this; }

            public b_3 a() {
                b_3 params = new b_3();
                params.productDetails = productDetails;
                params.offerToken = offerToken;
                return params;
            }
        }
    }
}
