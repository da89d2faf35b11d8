// Stands in for kotlin.jvm.internal.FunctionAdapter (made-up name jc.f_2): a = getFunctionDelegate.
package jc;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    yb.a_2<?> a();

    default kotlin.Function<?> getFunctionDelegate() { return a(); }
}
