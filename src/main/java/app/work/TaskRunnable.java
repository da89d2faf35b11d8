/*
 * Runs one of two small deferred jobs chosen by kind, casting target and argument to the types
 * that kind expects.
 */
package app.work;

import android.os.StrictMode;

import androidx.work.impl.utils.futures.SettableFuture;
import work.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.ThreadSettings;

import runtime.KotlinIntrinsics;

// kind 0 hands the inner future's result to a constraint-tracking worker;
// any other kind runs a task with the given thread settings applied.
public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, target must be a ConstraintTrackingWorker and argument a
                // ListenableFuture, or these casts throw.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                KotlinIntrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                KotlinIntrinsics.checkNotNullParameter(listenableFuture, "$innerFuture");
                Object obj = constraintTrackingWorker.z;
                // Reading A and completing B happen together under the lock on z, so the check and
                // the write form one step for any other code that locks z.
                synchronized (obj) {
                    if (constraintTrackingWorker.A) {
                        SettableFuture future = constraintTrackingWorker.B;
                        KotlinIntrinsics.checkNotNullExpressionValue(future, "future");
                        // When A is true, B is completed with a retry result and the inner future
                        // is ignored.
                        WorkerUtils.setRetry(future);
                    } else {
                        // Otherwise B follows the inner future's eventual outcome, including
                        // failure or cancellation.
                        constraintTrackingWorker.B.setFuture(listenableFuture);
                    }
                }
                return;
            default:
                ThreadSettings threadSettings = (ThreadSettings) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and policy are applied before the task so that it runs under them;
                // nothing restores them afterward, so later work on this thread keeps them.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
        }
    }
}
