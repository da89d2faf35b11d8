/*
 * Forwards every switch change, on or off, to PermissionsActivity.onPermissionSwitchChanged with
 * the held activity. The button itself is not passed along.
 */
package app.recover.listeners;

import android.widget.CompoundButton;

import com.app.recover.activities.PermissionsActivity;

public final class PostNotificationsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsActivity activity;

    public PostNotificationsToggleListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionsActivity.onPermissionSwitchChanged(this.activity, isChecked);
    }
}
