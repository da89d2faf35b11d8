/*
 * Supplies the app's executors. The main-thread executor posts each task to a Handler on the main
 * Looper, so tasks run there in post order. Background work goes through a
 * SerialBackgroundExecutor that wraps the executor passed in, and the TaskDispatcher is built from
 * that same wrapper. As a result, executeInBackground and scheduler both route through one
 * wrapper.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import dispatch.ExecutorTaskDispatcher;
import dispatch.TaskDispatcher;

import executors.DispatcherFactory;

import serial.SerialBackgroundExecutor;

public final class DefaultAppExecutors implements AppExecutors {
    public final Executor mainThreadExecutor;
    public final SerialBackgroundExecutor backgroundExecutor;
    public final ExecutorTaskDispatcher scheduler;
    /**
     * Field initializers run before the constructor body, so the anonymous executor created there
     * can post to this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultAppExecutors(Executor backgroundExecutor) {
        this.mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                mainHandler.post(command);
            }
        };

        this.backgroundExecutor = new SerialBackgroundExecutor(backgroundExecutor);
        //Scheduler wraps the backgroundExecutor
        this.scheduler = (ExecutorTaskDispatcher) DispatcherFactory.fromExecutor(this.backgroundExecutor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public BackgroundExecutor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @Override
    public void executeInBackground(Runnable task) {
        backgroundExecutor.execute(task);
    }

    @Override
    public TaskDispatcher getScheduler() {
        return scheduler;
    }
}
