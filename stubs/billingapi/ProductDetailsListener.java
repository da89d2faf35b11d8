// Stand-in for Play Billing ProductDetailsResponseListener.
package billingapi;

import java.util.List;

public interface ProductDetailsListener {
    void onPurchasesResult(List list);
}
