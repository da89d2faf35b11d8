// Stand-in for Play Billing ProductDetailsResponseListener (named form used by a merged listener; the same
// listener as billingapi.ProductDetailsListener).
package purchases;

import java.util.List;

public interface ProductsListener extends billingapi.ProductDetailsListener {
    void onProductsFetched(List list);

    default void onPurchasesResult(List list) { onProductsFetched(list); }
}
