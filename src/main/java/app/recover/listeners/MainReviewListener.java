/*
 * Handles completion of a review-info request made from MainActivity. It first stores isReviewDone
 * as true whatever the outcome. On success it launches the review flow with the returned
 * ReviewInfo and attaches ReviewLogListener to log when that flow ends. On failure it opens the
 * app's store page through an ACTION_VIEW intent and logs an error.
 */
package app.recover.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.recover.activities.MainActivity;

import app.billing.AppPrefs;
import runtime.KotlinIntrinsics;
import k9.ReviewInfo;
import k9.ReviewManager;
import v7.OnCompleteListener;
import v7.Task;

public final class MainReviewListener implements OnCompleteListener {
    public final MainActivity activity;
    public final ReviewManager manager;

    public MainReviewListener(MainActivity mainActivity, ReviewManager reviewManager) {
        this.activity = mainActivity;
        this.manager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        ReviewManager manager = this.manager;
        KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(manager, "$manager");
        KotlinIntrinsics.checkNotNullParameter(task, "task");
        AppPrefs appPrefs = mainActivity.prefs;
        // prefs must be set before the request completes; otherwise the callback ends in an
        // exception and neither the review nor the store page opens.
        if (appPrefs == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        // The flag is written and committed before the success check, so a failed request is
        // marked done as well.
        appPrefs.editor.putBoolean("isReviewDone", true);
        appPrefs.editor.commit();
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Log.e(mainActivity.TAG, "reviewManager: '" + reviewInfo);
            // launchReviewFlow needs the ReviewInfo produced by this task, so it can only start
            // from inside this callback.
            Task reviewFlow = manager.launchReviewFlow(mainActivity, reviewInfo);
            KotlinIntrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow\u2026MainActivity, reviewInfo)");
            reviewFlow.addOnCompleteListener(new ReviewLogListener(mainActivity));
            return;
        }
        // Fallback when the task failed: the URL opens in whichever app handles it.
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages&hl=en_US&gl=US")));
        Log.e(mainActivity.TAG, "reviewManager: Error");
    }
}
