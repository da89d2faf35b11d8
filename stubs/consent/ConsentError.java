// Stand-in for UMP's internal consent error (form used by the ads client fragment).
package consent;

public class ConsentError extends Exception {
    private final int code;

    public ConsentError(int code, String message) { super(message); this.code = code; }

    public com.google.android.ump.FormError toError() { return new com.google.android.ump.FormError(code, getMessage()); }
}
