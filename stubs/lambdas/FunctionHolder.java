// Stands in for kotlin.jvm.internal.FunctionAdapter: getFunction = getFunctionDelegate.
package lambdas;

public interface FunctionHolder extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> getFunction();

    default kotlin.Function<?> getFunctionDelegate() { return getFunction(); }
}
