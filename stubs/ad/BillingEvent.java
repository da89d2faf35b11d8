// Stand-in for Play Billing's logging event factory (named form).
package ad;

public class BillingEvent extends c_2 {
    public static Object createSuccess(int operation) { return "success " + operation; }

    public static Object createFailure(int reason, int operation, com.android.billingclient.api.c_2 result) { return f(reason, operation, result); }
}
