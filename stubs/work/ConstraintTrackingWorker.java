// Stands in for the private state of androidx.work.impl.workers.ConstraintTrackingWorker that its lambda reads (the real fields are private): z = lock, A = areConstraintsUnmet, B = future.
package work;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ConstraintTrackingWorker {
    public final Object z = new Object();
    public volatile boolean A;
    public final SettableFuture<ListenableWorker.Result> B = SettableFuture.create();
}
