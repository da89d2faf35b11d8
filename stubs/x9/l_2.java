// Stand-in for Firebase's custom-thread-factory executor (b_2 = its uncaught-exception handler).
package x9;

public class l_2 {
    public interface b_2 {
    }
}
