/*
 * On a swipe-to-refresh gesture, reloads RecoveredActivity's list with its currentSource and
 * currentCategory. Both are read when the refresh happens, not at construction, so the reload
 * repeats whatever source and category the activity holds at that moment.
 */
package app.recover.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.recover.activities.RecoveredActivity;

import runtime.KotlinIntrinsics;

public final class RecoveredRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RecoveredActivity activity;

    public RecoveredRefreshListener(RecoveredActivity recoveredActivity) {
        this.activity = recoveredActivity;
    }

    @Override
    public final void onRefresh() {
        RecoveredActivity recoveredActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(recoveredActivity, "this$0");
        recoveredActivity.loadRecovered(recoveredActivity.currentSource, recoveredActivity.currentCategory);
    }
}
