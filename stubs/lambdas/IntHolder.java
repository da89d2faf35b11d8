// Stands in for kotlin.jvm.internal.Ref.IntRef (final in the library).
package lambdas;

public final class IntHolder {
    public int element;
}
