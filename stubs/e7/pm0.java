// Stand-in for Play Billing's internal event reporter (made-up form): events go to the log only.
package e7;

import android.util.Log;

public class pm0 {
    public void a(Object event) { Log.d("BillingClient", "event: " + event); }
}
