// Stands in for kotlin.coroutines.Continuation.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationHandle<T> extends Continuation<T> {
    /** The given continuation as a ContinuationHandle (a plain Continuation is wrapped). */
    static ContinuationHandle<Object> of(Continuation<Object> c) {
        return c == null || c instanceof ContinuationHandle ? (ContinuationHandle<Object>) c : new ContinuationHandle<Object>() {
            public CoroutineContext getContext() { return c.getContext(); }
            public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
