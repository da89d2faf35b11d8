/*
 * Handles completion of a review-info request made from DeletedContainerActivity. It first stores
 * isReviewDone as true whatever the outcome. On success it launches the review flow with the
 * returned ReviewInfo and attaches ReviewListener to that flow. On failure it opens the app's
 * store page through an ACTION_VIEW intent and logs an error under logTag.
 */
package app.recover.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.recover.activities.DeletedContainerActivity;

import app.billing.AppPrefs;
import runtime.KotlinIntrinsics;
import k9.ReviewInfo;
import k9.ReviewManager;
import v7.OnCompleteListener;
import v7.Task;

public final class ReviewRequestListener implements OnCompleteListener {
    public final DeletedContainerActivity activity;
    public final ReviewManager manager;

    public ReviewRequestListener(DeletedContainerActivity deletedContainerActivity, ReviewManager reviewManager) {
        this.activity = deletedContainerActivity;
        this.manager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        DeletedContainerActivity containerActivity = this.activity;
        ReviewManager manager = this.manager;
        KotlinIntrinsics.checkNotNullParameter(containerActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(manager, "$manager");
        KotlinIntrinsics.checkNotNullParameter(task, "task");
        AppPrefs appPrefs = containerActivity.prefs;
        // prefs must be set before the request completes; otherwise the callback ends in an
        // exception before either path runs.
        if (appPrefs == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("pref");
            throw null;
        }
        // Written and committed before the success check, so a failed request is also recorded as
        // done.
        appPrefs.editor.putBoolean("isReviewDone", true);
        appPrefs.editor.commit();
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Log.e(containerActivity.logTag, "reviewManager: '" + reviewInfo);
            // The ReviewInfo from this task is required to start the flow, so the flow can only be
            // launched inside this callback.
            Task reviewFlow = manager.launchReviewFlow(containerActivity, reviewInfo);
            KotlinIntrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow\u2026inerActivity, reviewInfo)");
            reviewFlow.addOnCompleteListener(new ReviewListener(containerActivity));
            return;
        }
        // Fallback when the task failed: the store listing opens in whichever app handles the URL.
        containerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages&hl=en_US&gl=US")));
        Log.e(containerActivity.logTag, "reviewManager: Error");
    }
}
