/*
 * Completion callback that MainReviewListener attaches to the review flow. It only logs the
 * finished task under MainActivity's TAG and changes no state, so a failed flow is logged the same
 * way as a successful one.
 */
package app.recover.listeners;

import android.util.Log;

import com.app.recover.activities.MainActivity;

import runtime.KotlinIntrinsics;
import v7.OnCompleteListener;
import v7.Task;

public final class ReviewLogListener implements OnCompleteListener {
    public final MainActivity activity;

    public ReviewLogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task like_) {
        MainActivity mainActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(like_, "like_");
        Log.e(mainActivity.TAG, "reviewManager: " + like_ + '\'');
    }
}
