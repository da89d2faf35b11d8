// Stands in for androidx.work.impl.utils.taskexecutor.SerialExecutor (WorkManager), under the name this library fragment uses.
package app.threading;

public interface BackgroundExecutor extends androidx.work.impl.utils.taskexecutor.SerialExecutor {
}
