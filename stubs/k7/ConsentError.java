// Stand-in for UMP's internal consent error.
package k7;

public class ConsentError extends Exception {
    private final int code;

    public ConsentError(int code, String message) { super(message); this.code = code; }

    public n9.e_2 toFormError() { return new n9.e_2(code, getMessage()); }
}
