// Stand-in for Play Billing BillingClientStateListener.
package billingapi;

public interface SetupListener {
    void onBillingSetupFinished(com.android.billingclient.api.c_2 billingResult);

    void onBillingServiceDisconnected();
}
