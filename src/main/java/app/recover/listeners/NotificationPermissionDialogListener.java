/*
 * Asks for the notification runtime permission when the dialog button is pressed, ignoring which
 * button it was.
 */
package app.recover.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.app.recover.activities.PermissionsActivity;

import runtime.KotlinIntrinsics;

public final class NotificationPermissionDialogListener implements DialogInterface.OnClickListener {

    public final PermissionsActivity activity;

    public NotificationPermissionDialogListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PermissionsActivity permissionsActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the click does
        // nothing beyond the dialog's own handling.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionsActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }
}
