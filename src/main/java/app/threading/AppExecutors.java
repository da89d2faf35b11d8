/*
 * Contract for a main-thread executor, a background executor, background submission and a task
 * dispatcher.
 */
package app.threading;

import java.util.concurrent.Executor;

import dispatch.TaskDispatcher;

public interface AppExecutors {
    Executor getMainThreadExecutor();
    BackgroundExecutor getBackgroundExecutor();
    void executeInBackground(Runnable task);
    TaskDispatcher getScheduler();
}
