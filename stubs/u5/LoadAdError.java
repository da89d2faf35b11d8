// Stand-in for Google Mobile Ads LoadAdError.
package u5;

public class LoadAdError extends j_2 {
    public LoadAdError(int code, String message) { super(code, message); }

    public String getMessage() { return b; }
}
