// Stand-in for Play Billing's service connection: reports setup finished on connect.
package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
    private final billingapi.SetupListener listener;

    public BillingServiceConnection(Object client, billingapi.SetupListener listener) { this.listener = listener; }

    /**
     * Reports OK without querying the service; Play Billing first checks billing support.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) { listener.onBillingSetupFinished(com.android.billingclient.api.BillingResults.OK); }

    @Override
    public void onServiceDisconnected(ComponentName name) { listener.onBillingServiceDisconnected(); }
}
