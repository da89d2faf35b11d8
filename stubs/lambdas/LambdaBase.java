// Stands in for kotlin.jvm.internal.Lambda.
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) { super(arity); }
}
