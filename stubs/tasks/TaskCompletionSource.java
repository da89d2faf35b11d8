// Stand-in for Google Play services TaskCompletionSource (second name of v7.j_2).
package tasks;

public class TaskCompletionSource<T> extends v7.j_2<T> {
    public void setResult(T value) { d(value); }
    public void setException(Exception e) { c(e); }
}
