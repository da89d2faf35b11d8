// Stands in for kotlin.jvm.functions.Function0 (made-up name ic.a_2): b = invoke.
package ic;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object b();

    default Object invoke() { return b(); }
}
