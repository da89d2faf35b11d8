// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, with create taking a ContinuationHandle.
package lambdas;

import continuation.ContinuationHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle<Object> {
    public SuspendBlock(int arity, ContinuationHandle completion) { super(arity, completion); }

    public abstract ContinuationHandle<?> create(Object value, ContinuationHandle<?> completion);

    @Override
    public final Continuation create(Object value, Continuation completion) { return create(value, ContinuationHandle.of(completion)); }

    @Override
    public abstract Object invokeSuspend(Object result);
}
