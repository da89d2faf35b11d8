// Stands in for kotlin.jvm.functions.Function2 (made-up name ic.p_2): g = invoke.
package ic;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) { return g(p1, p2); }
}
