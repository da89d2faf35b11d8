// Stand-in for Google Play services TaskCompletionSource (form with trySetException).
package taskutil;

public class TaskCompletionSource<T> extends v7.j_2<T> {
    public boolean trySetException(Exception e) {
        if (a.isComplete()) return false;
        c(e);
        return true;
    }
}
