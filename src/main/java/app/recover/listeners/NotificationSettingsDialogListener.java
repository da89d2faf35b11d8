/*
 * Opens the notification-access settings for this app's listener service when a dialog button is
 * pressed, then shows a guide screen. The button index is ignored.
 */
package app.recover.listeners;

import android.content.DialogInterface;

import android.content.Intent;

import com.app.recover.activities.PermissionAnimationActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.TechNotificationListener;

import runtime.KotlinIntrinsics;

public final class NotificationSettingsDialogListener implements DialogInterface.OnClickListener {

    public final PermissionsActivity activity;

    public NotificationSettingsDialogListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PermissionsActivity permissionsActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        String packageName = permissionsActivity.getPackageName();
        KotlinIntrinsics.checkNotNullExpressionValue(packageName, "packageName");
        // The intent is built from this package's name and the TechNotificationListener class, so
        // the settings page can point at this app's listener.
        permissionsActivity.startActivity(permissionsActivity.notificationAccessIntent(packageName, TechNotificationListener.class));
        // The guide opens over the settings page.
        permissionsActivity.startActivity(new Intent(permissionsActivity, PermissionAnimationActivity.class));
    }
}
