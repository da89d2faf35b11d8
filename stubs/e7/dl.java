// Stands in for kotlinx.coroutines.BuildersKt.launch$default (made-up name e7.dl.e): mask bit 1 = default context.
package e7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class dl {
    public static sc.s1_2 e(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Always DEFAULT start; the library's launch$default takes a start argument.
        return new sc.s1_2(BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }
}
