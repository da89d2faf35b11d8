// Stands in for kotlinx.coroutines.ExecutorsKt.from(Executor) (asCoroutineDispatcher).
package executors;

public final class DispatcherFactory {
    public static dispatch.TaskDispatcher fromExecutor(java.util.concurrent.Executor executor) { return new dispatch.ExecutorTaskDispatcher(executor); }
}
