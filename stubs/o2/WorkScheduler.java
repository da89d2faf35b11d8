// Stands in for androidx.work.WorkManager under the name the app uses: enqueuePeriodicWork is enqueueUniquePeriodicWork, named by the request's worker class.
package o2;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkManager;

import n2.PeriodicSyncRequest;

public final class WorkScheduler {
    public final WorkManager manager;

    private WorkScheduler(WorkManager manager) { this.manager = manager; }

    public static void initialize(Context context, Configuration configuration) { WorkManager.initialize(context, configuration); }

    public static WorkScheduler getInstance(Context context) { return new WorkScheduler(WorkManager.getInstance(context)); }

    public Operation enqueuePeriodicWork(ExistingPeriodicWorkPolicy policy, PeriodicSyncRequest work) {
        return manager.enqueueUniquePeriodicWork(work.request.getWorkSpec().workerClassName, policy, work.request);
    }
}
