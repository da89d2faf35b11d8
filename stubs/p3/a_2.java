// Stand-in for Play Billing ConsumeParams (a = purchaseToken).
package p3;

public class a_2 {
    public String a;
}
