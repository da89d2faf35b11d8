// Stands in for kotlin.jvm.internal.FunctionAdapter.
package runtime;

public interface DelegatingFunction extends kotlin.jvm.internal.FunctionAdapter {
}
