/*
 * Callable bound to an activity, with kind selecting the action. Kind 0 finishes
 * DeletedContainerActivity. Any other kind starts LanguageSelectionActivity from LoadingActivity
 * and then finishes LoadingActivity after its transition. Both return null.
 */
package app.recover.listeners;

import android.content.Intent;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.LanguageSelectionActivity;
import com.app.recover.activities.LoadingActivity;

import java.util.concurrent.Callable;

public final class TargetCallable implements Callable {
    public final int kind;
    public final g.h_2 target;

    public TargetCallable(g.h_2 activity, int kind) {

        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final Object call() {

        switch (this.kind) {
            case 0:
                DeletedContainerActivity deletedActivity = (DeletedContainerActivity) this.target;
                deletedActivity.finish();
                return null;
            default:
                LoadingActivity loadingActivity = (LoadingActivity) this.target;
                loadingActivity.startActivity(new Intent(loadingActivity, LanguageSelectionActivity.class));
                // finishAfterTransition lets any exit transition run before the activity is
                // removed.
                loadingActivity.finishAfterTransition();
                return null;
        }
    }
}
