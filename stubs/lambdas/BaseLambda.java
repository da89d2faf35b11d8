// Stands in for kotlin.jvm.internal.Lambda.
package lambdas;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {
    public BaseLambda(int arity) { super(arity); }
}
