/*
 * Leaves DeletedContainerActivity for MainActivity. It starts MainActivity with SINGLE_TOP, so an
 * instance already on top is reused, then finishes the current screen and returns null.
 */
package app.recover.listeners;

import android.content.Intent;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.MainActivity;

import java.util.concurrent.Callable;

public final class NavigateToMainCallable implements Callable {
    public final DeletedContainerActivity activity;

    public NavigateToMainCallable(DeletedContainerActivity activity) {

        this.activity = activity;
    }

    @Override
    public final Object call() {

        DeletedContainerActivity deletedActivity = this.activity;
        Intent intent = new Intent(deletedActivity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        deletedActivity.startActivity(intent);
        deletedActivity.finish();
        return null;
    }
}
