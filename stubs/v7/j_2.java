// Stand-in for Google Play services TaskCompletionSource.
package v7;

public class j_2<T> {
    public final x_2<T> a = new x_2<>();

    public void d(T value) { a.finish(value, null); }
    public void c(Exception e) { a.finish(null, e); }
}
