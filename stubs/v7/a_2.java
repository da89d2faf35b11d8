// Stand-in for Google Play services Continuation.
package v7;

public interface a_2 {
    Object h(i_2 task) throws Exception;
}
