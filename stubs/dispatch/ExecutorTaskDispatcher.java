// Stands in for kotlinx.coroutines.ExecutorCoroutineDispatcher: hands each task to the real dispatcher over the executor.
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ExecutorTaskDispatcher extends TaskDispatcher {
    private final CoroutineDispatcher dispatcher;

    public ExecutorTaskDispatcher(java.util.concurrent.Executor executor) { this.dispatcher = kotlinx.coroutines.ExecutorsKt.from(executor); }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { dispatcher.dispatch(context, block); }
}
