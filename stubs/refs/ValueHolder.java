// Stands in for kotlin.jvm.internal.Ref.ObjectRef (final in the library); value = element.
package refs;

public final class ValueHolder {
    public Object value;
}
