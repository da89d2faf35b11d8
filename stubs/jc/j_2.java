// Stands in for kotlin.jvm.internal.Lambda (made-up name jc.j_2).
package jc;

public abstract class j_2 extends kotlin.jvm.internal.Lambda {
    public j_2(int arity) { super(arity); }
}
