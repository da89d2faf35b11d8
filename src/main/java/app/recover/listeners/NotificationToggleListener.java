/*
 * Reacts to the notification-access switch on the permissions screen, and only turning it on does
 * anything; turning it off is ignored. On enable, it records the request on the activity and logs
 * an analytics event. It then starts the settings intent that createIntent builds from the package
 * name and TechNotificationListener. Last, it opens the permission guide activity.
 */
package app.recover.listeners;

import android.widget.CompoundButton;

import app.billing.IapHelper;
import runtime.KotlinIntrinsics;

import android.content.Intent;

import com.app.recover.activities.PermissionAnimationActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.TechNotificationListener;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsActivity activity;

    public NotificationToggleListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionsActivity permissionsActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        if (isChecked) {
            // Set before either activity starts, so the flag is already true by the time the user
            // comes back to this screen.
            permissionsActivity.notificationRequested = true;
            IapHelper.logAnalyticsEvent(permissionsActivity, "Notification_Permission_Allowed");
            PermissionsActivity permissionsActivity2 = permissionsActivity;
            String packageName = permissionsActivity.getPackageName();
            KotlinIntrinsics.checkNotNullExpressionValue(packageName, "packageName");
            permissionsActivity2.startActivity(permissionsActivity.createIntent(packageName, TechNotificationListener.class));
            // The guide opens over the settings page.
            permissionsActivity.startActivity(new Intent(permissionsActivity, PermissionAnimationActivity.class));
        }
    }
}
