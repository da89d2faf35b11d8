// Stand-in for Google Mobile Ads AdRequest (a_2 = Builder).
package u5;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
