// Stands in for androidx.work.impl.utils.SerialExecutorImpl (WorkManager).
package serial;

public final class SerialBackgroundExecutor extends androidx.work.impl.utils.SerialExecutorImpl implements app.threading.BackgroundExecutor {
    public SerialBackgroundExecutor(java.util.concurrent.Executor executor) { super(executor); }
}
