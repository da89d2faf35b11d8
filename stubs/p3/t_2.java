// Stand-in for Play Billing's consume timeout runnable (never fires: consume answers at once).
package p3;

public class t_2 implements Runnable {
    public t_2(com.android.billingclient.api.a_2 client, app.billing.AppRestartListener listener, int kind) {
    }

    @Override
    public void run() {
    }
}
