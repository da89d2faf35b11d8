// Stands in for kotlin.coroutines.Continuation (made-up name bc.d_2); of() gives a real Continuation as a d_2.
package bc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> {
    static d_2 of(Continuation<Object> c) { return c == null || c instanceof d_2 ? (d_2) c : new Handle(c); }

    final class Handle implements d_2<Object>, Continuation<Object> {
        private final Continuation<Object> c;

        Handle(Continuation<Object> c) { this.c = c; }

        public CoroutineContext getContext() { return c.getContext(); }

        public void resumeWith(Object result) { c.resumeWith(result); }
    }
}
