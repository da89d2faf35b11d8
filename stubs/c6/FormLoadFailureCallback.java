// Stand-in for UMP's form-load failure callback: hands the error to the dismiss listener.
package c6;

public class FormLoadFailureCallback {
    private final n9.b_2.a_2 listener;

    public FormLoadFailureCallback(n9.b_2.a_2 listener, int kind) { this.listener = listener; }

    public void onFailure(n9.e_2 error) { listener.a(error); }
}
