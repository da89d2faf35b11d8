// Stands in for androidx.lifecycle.Observer under a made-up name: b(value) is onChanged.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void b(Object value);

    @Override
    default void onChanged(T value) { b(value); }
}
