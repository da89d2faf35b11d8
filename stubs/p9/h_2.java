// Stand-in for a Firebase SuccessContinuation that completes with no value.
package p9;

public class h_2 implements v7.h_2 {
    public static final h_2 w = new h_2();

    @Override
    public v7.i_2 f(Object result) { return v7.l_2.e(null); }
}
