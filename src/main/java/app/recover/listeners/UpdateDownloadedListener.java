/*
 * Reacts to InstallState updates for MainActivity. On one specific state it shows a persistent
 * snackbar with a RESTART action, then passes the activity's updateListener to appUpdateManager.a.
 */
package app.recover.listeners;

import android.util.Log;

import com.app.recover.activities.MainActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadedListener implements j9.a_2 {
    public final MainActivity activity;

    public UpdateDownloadedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Only the value 11 from c() triggers anything; every other value is ignored.
        if (installState.c() == 11) {
            Log.d(mainActivity.TAG, "An update has been downloaded");
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed.
            Snackbar snackbar = Snackbar.make(mainActivity.findViewById(R.id.drawer_layout), "An update has just been downloaded.", -2);
            snackbar.setAction("RESTART", new MainActivityClickListener(mainActivity, 1));
            // The next step colours the action text by taking the snackbar view's first child as a
            // SnackbarContentLayout; any other layout there throws ClassCastException.
            int color = mainActivity.getResources().getColor(R.color.colorPrimary);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
            f9.b_2 appUpdateManager = mainActivity.appUpdateManager;
            // An unset appUpdateManager throws after the snackbar is already shown, and a null
            // updateListener throws at checkNotNull.
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            UpdateDownloadedListener listener = mainActivity.updateListener;
            Intrinsics.checkNotNull(listener);
            appUpdateManager.a(listener);
        }
    }
}
