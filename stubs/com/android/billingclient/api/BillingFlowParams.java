// Stand-in for Play Billing BillingFlowParams (named form of b_2).
package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Builders copy fields unchecked, unlike Play Billing, whose build() throws when product details
 * are missing.
 */
public class BillingFlowParams extends b_2 {
    public static class Builder {
        public ArrayList productDetailsParamsList;

        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            params.productDetailsParamsList = productDetailsParamsList;
            return params;
        }
    }

    public static class ProductDetailsParams extends b_2.b_3 {
        public static class Builder extends b_2.b_3.a_2 {
            public Builder setProductDetails(ProductDetails details) { b(details); return this; }

            public ProductDetailsParams build() {
                ProductDetailsParams params = new ProductDetailsParams();
                params.productDetails = productDetails;
                params.offerToken = offerToken;
                return params;
            }
        }
    }
}
