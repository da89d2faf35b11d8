// Stands in for kotlin.jvm.functions.Function1 (made-up name ic.l_2): j = invoke.
package ic;

public interface l_2 extends kotlin.jvm.functions.Function1, yb.a_2 {
    Object j(Object p1);

    default Object invoke(Object p1) { return j(p1); }
}
