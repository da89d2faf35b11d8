/*
 * Logs a completed review task at error level under the activity's log tag, using the task's
 * string form; nothing else happens on completion.
 */
package app.recover.listeners;

import android.util.Log;

import com.app.recover.activities.DeletedContainerActivity;

public final class ReviewListener implements v7.d_2 {
    public final DeletedContainerActivity activity;

    public ReviewListener(DeletedContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(v7.i_2 task) {

        DeletedContainerActivity deletedActivity = this.activity;
        Log.e(deletedActivity.logTag, "reviewManager: " + task + "'");
    }
}
