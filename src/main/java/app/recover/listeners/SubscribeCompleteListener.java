/*
 * Logs whether a subscribe task succeeded, using the activity's log tag.
 */
package app.recover.listeners;

import android.util.Log;

import com.app.recover.activities.MainActivity;

import runtime.KotlinIntrinsics;

import tasks.Task;
import tasks.TaskCompleteListener;

public final class SubscribeCompleteListener implements TaskCompleteListener {

    public final MainActivity activity;

    public SubscribeCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // tasks.TaskCompleteListener
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(task, "task");
        // Any unsuccessful task, whatever the cause, is reported the same way.
        String message = !task.isSuccessful() ? "Subscribe failed" : "Subscribed";
        Log.d(mainActivity.TAG, message);
    }
}
