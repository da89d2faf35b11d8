// Stands in for kotlinx.coroutines.BuildersKt.launch$default (mask bit 1 = default context).
package runtime;

public final class CoroutineBuilders {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return e7.dl.e(scope, context, block, mask).job;
    }
}
