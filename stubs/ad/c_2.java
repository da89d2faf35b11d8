// Stand-in for Play Billing's logging event factory (made-up form): f = createFailure.
package ad;

public class c_2 {
    public static Object f(int reason, int operation, com.android.billingclient.api.c_2 result) {
        return "failure " + reason + "/" + operation + " code " + result.a;
    }
}
