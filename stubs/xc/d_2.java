// Stands in for kotlinx.coroutines.internal.ContextScope (made-up name xc.d_2), holding the real scope.
package xc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements sc.b0_2 {
    private final CoroutineScope scope;

    public d_2(CoroutineScope scope) { this.scope = scope; }

    @Override
    public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
}
