// Stand-in for Google Play services SuccessContinuation.
package v7;

public interface h_2 {
    i_2 f(Object result) throws Exception;
}
