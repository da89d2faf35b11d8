// Stand-in for a Firebase SuccessContinuation that completes with no value.
package h5;

public class b_2 implements v7.h_2 {
    public static final b_2 v = new b_2();

    @Override
    public v7.i_2 f(Object result) { return v7.l_2.e(null); }
}
