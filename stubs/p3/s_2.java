// Stand-in for Play Billing's consume call: the stand-in store consumes at once and answers OK.
package p3;

import java.util.concurrent.Callable;

public class s_2 implements Callable<Object> {
    private final app.billing.AppRestartListener listener;

    public s_2(com.android.billingclient.api.a_2 client, a_2 params, app.billing.AppRestartListener listener) { this.listener = listener; }

    @Override
    public Object call() {
        listener.restartAppIfSuccess(com.android.billingclient.api.BillingResults.OK);
        return null;
    }
}
