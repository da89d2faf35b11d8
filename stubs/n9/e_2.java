// Stand-in for UMP FormError (made-up form).
package n9;

public class e_2 extends com.google.android.ump.FormError {
    public e_2(int errorCode, String message) { super(errorCode, message); }
}
