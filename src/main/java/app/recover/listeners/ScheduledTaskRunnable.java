/*
 * Runs one of two deferred actions, chosen by kind, with first and second cast to the types that
 * action needs. Kind 0 ends the splash ad's loading state, dismisses the loading dialog and shows
 * an ad with a HeartbeatCallable as its callback. Any other kind reports a scheduled job as
 * finished.
 */
package app.recover.listeners;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;

import ads.AdManager;

import com.app.recover.activities.LoadingActivity;
import com.app.recover.activities.RecoverAppController;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import runtime.KotlinIntrinsics;

public final class ScheduledTaskRunnable implements Runnable {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;

    public ScheduledTaskRunnable(java.lang.Object obj, java.lang.Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) this.first;
                LoadingActivity loadingActivity = (LoadingActivity) this.second;
                KotlinIntrinsics.checkNotNullParameter(dialog, "$dialog");
                KotlinIntrinsics.checkNotNullParameter(loadingActivity, "this$0");
                // The static loading flags are cleared before the dialog goes away, so later code
                // sees no ad load in progress.
                RecoverAppController.isLoadingAd = false;
                RecoverAppController.loadingDialogShown = false;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The shared AdManager is created with this activity only if none exists yet. An
                // existing instance is reused as it is.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(loadingActivity);
                }
                AdManager adManager = AdManager.instance;
                if (adManager != null) {
                    // The "Splash" placement name, false and the callback are passed on to showAd.
                    adManager.showAd(loadingActivity, false, "Splash", new HeartbeatCallable(loadingActivity, 0));
                    return;
                }
                return;
            default:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Passing false to jobFinished tells the scheduler the job does not need to be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
