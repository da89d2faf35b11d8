// Stand-in for Play Billing ProductDetails (the stand-in store has no products; d_2 is the concrete form).
package com.android.billingclient.api;

import java.util.List;

/**
 * Abstract with public fields, unlike Play Billing's final ProductDetails, which parses its values
 * from JSON.
 */
public abstract class ProductDetails {
    public String productType;
    public List<SubscriptionOfferDetails> subscriptionOfferDetails;
    public OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTimePurchaseOfferDetails; }

    public static class SubscriptionOfferDetails {
        public String offerToken;
        public PricingPhases pricingPhases;
    }

    public static class PricingPhases {
        public List<PricingPhase> pricingPhaseList;
    }

    public static class PricingPhase {
        public String formattedPrice;
        public String billingPeriod;
    }

    public static class OneTimePurchaseOfferDetails {
        public String formattedPrice;
    }
}
