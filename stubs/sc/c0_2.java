// Stands in for kotlinx.coroutines.CoroutineScopeKt (made-up name sc.c0_2): a = CoroutineScope(context), b = cancel.
package sc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class c0_2 {
    public static b0_2 a(CoroutineContext context) { return new xc.d_2(CoroutineScopeKt.CoroutineScope(context)); }

    public static void b(CoroutineScope scope) { CoroutineScopeKt.cancel(scope, null); }
}
