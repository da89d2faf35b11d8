// Stand-in for Google Mobile Ads AdRequest (named form).
package u5;

public class AdRequestParams extends e_2 {
    public AdRequestParams(Builder builder) { super(builder); }

    public static class Builder extends e_2.a_2 {
    }
}
