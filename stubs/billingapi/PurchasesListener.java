// Stand-in for Play Billing PurchasesResponseListener.
package billingapi;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesQueried(com.android.billingclient.api.c_2 billingResult, List list);
}
