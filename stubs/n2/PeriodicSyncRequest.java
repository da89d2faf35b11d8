// Stands in for androidx.work.PeriodicWorkRequest under the name the app uses: wraps the real request; Builder builds it.
package n2;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class PeriodicSyncRequest {
    public final PeriodicWorkRequest request;

    public PeriodicSyncRequest(PeriodicWorkRequest request) { this.request = request; }

    public static final class Builder {
        private final PeriodicWorkRequest.Builder builder;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) { builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, unit); }

        public PeriodicSyncRequest build() { return new PeriodicSyncRequest(builder.build()); }
    }
}
