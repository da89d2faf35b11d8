// Stands in for kotlin.jvm.internal.Ref.ObjectRef (made-up name jc.r_2; final in the library): u = element.
package jc;

public final class r_2<T> {
    public T u;
}
