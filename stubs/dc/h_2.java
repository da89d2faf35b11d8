// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (made-up name dc.h_2): m = create, g = invoke, o = invokeSuspend.
package dc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements bc.d_2 {
    public h_2(int arity, bc.d_2 completion) { super(arity, (Continuation) completion); }

    public abstract bc.d_2<?> m(Object value, bc.d_2<?> completion);

    public abstract Object g(Object p1, Object p2);

    public abstract Object o(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) { return (Continuation) m(value, bc.d_2.of(completion)); }

    public Object invoke(Object p1, Object p2) { return g(p1, bc.d_2.of((Continuation) p2)); }

    @Override
    protected final Object invokeSuspend(Object result) { return o(result); }
}
