// Stand-in for Play Billing QueryPurchasesParams (+ Builder).
package billingapi;

public class PurchaseQuery {
    public final String productType;

    public PurchaseQuery(Builder builder) { productType = builder.productType; }

    public static class Builder {
        public String productType;
    }
}
