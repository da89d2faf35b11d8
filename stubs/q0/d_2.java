// Stand-in for Play Billing PurchasesUpdatedListener.
package q0;

import java.util.List;

public interface d_2 {
    void f(com.android.billingclient.api.c_2 billingResult, List purchases);
}
