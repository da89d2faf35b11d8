package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.app.recover.activities.RecoverAppController;

import java.util.concurrent.Callable;

/**
 * Continue path after an interstitial request: clears the loading-dialog flag and opens the screen
 * the user asked for.
 */
public final class AdLoadCallback implements Callable {
    public final Activity activity;
    public final Intent intent;
    public final int kind;

    public AdLoadCallback(Activity activity, Intent intent, int kind) {
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RecoverAppController.loadingDialogShown = false;
        activity.startActivity(intent);
        return null;
    }
}
