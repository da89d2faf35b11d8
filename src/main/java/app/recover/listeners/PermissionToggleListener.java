/*
 * Handles the permissions switch. Turning it on without all of the needed permissions requests
 * them with code 10. In every other case a DispatchRunnable is posted to the main thread to run
 * one second later.
 */
package app.recover.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import com.app.recover.activities.PermissionsActivity;

import runtime.KotlinIntrinsics;

import java.util.Arrays;

import compat.PermissionCompat;

import tasks.DispatchRunnable;

public final class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsActivity activity;


    public PermissionToggleListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionsActivity permissionsActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        if (isChecked) {
            String[] permissions = PermissionsActivity.permissions;
            // hasPermissions gets a copy of the array, while the request passes the shared static
            // array itself.
            if (!permissionsActivity.hasPermissions(permissionsActivity, Arrays.copyOf(permissions, permissions.length))) {
                PermissionCompat.requestPermissions(permissionsActivity, permissions, 10);
                return;
            }
        }
        // Reached when the switch is turned off or when every permission is already held. The
        // delay is 1000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(permissionsActivity, 1), 1000L);
    }
}
