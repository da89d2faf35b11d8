// Stand-in for Google Mobile Ads LoadAdError (made-up form; a = code, b = message).
package u5;

public class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) { a = code; b = message; }

    /** The only answer this stand-in gives to an ad request. */
    public static LoadAdError noFill() { return new LoadAdError(3, "No fill."); }
}
