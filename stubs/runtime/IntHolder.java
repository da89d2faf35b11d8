// Stands in for kotlin.jvm.internal.Ref.IntRef (final in the library); value = element.
package runtime;

public final class IntHolder {
    public int value;
}
