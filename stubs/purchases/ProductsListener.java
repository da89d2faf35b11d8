// Stand-in for Play Billing ProductDetailsResponseListener (named form used by a merged listener).
package purchases;

import java.util.List;

public interface ProductsListener {
    void onProductsFetched(List list);
}
