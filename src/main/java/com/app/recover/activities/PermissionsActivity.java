/*
 * Runs the permission step of the start flow. Each permission has a switch whose state is
 * recomputed from the system on create, on resume and after results, with its listener attached
 * only after the state is set. Notification access is granted on a system settings page, so
 * onResume checks whether the user came back without enabling it. The continue and support
 * buttons, the auto-start switch and the dialog buttons are handled by separate listener classes
 * that call the public methods here.
 */
package com.app.recover.activities;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.AdNativeBinding;

import app.billing.AppPrefs;
import app.recover.listeners.AutoStartToggleListener;
import app.recover.listeners.CallbackAdapter;
import app.recover.listeners.MultiActionClickListener2;
import app.recover.listeners.MultiClickListener2;
import app.recover.listeners.NotificationPermissionDialogListener;
import app.recover.listeners.NotificationSettingsDialogListener;
import app.recover.listeners.NotificationToggleListener;
import app.recover.listeners.PermissionToggleListener;
import app.recover.listeners.PostNotificationsToggleListener;

/** Asks for media access, notification access, posting notifications (API 33+) and vendor auto-start, then goes on to home. */
public final class PermissionsActivity extends AppCompatActivity {
    /**
     * Picked once when the class loads: API 33 and up uses the three per-media read permissions,
     * older versions read and write external storage.
     */
    public static final String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public AppPrefs pref;
    public i6.b_2 nativeAd;
    public AdNativeBinding binding;
    public boolean isAdLoading;
    /**
     * onResume reads and clears it; nothing in this class sets it true.
     */
    public boolean notificationRequested;
    public ActivityResultLauncher<String> notificationPermissionLauncher;
    public CompoundButton storageSwitch, notificationSwitch, postSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        pref = new AppPrefs(this);
        // Registered in onCreate, as the result API requires before the activity starts;
        // CallbackAdapter receives the grant result.
        notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this));
        storageSwitch = findViewById(R.id.switchStorage);
        notificationSwitch = findViewById(R.id.switchNotification);
        postSwitch = findViewById(R.id.switchPostNotification);
        // Below API 33, posting notifications needs no runtime grant, so that switch is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) postSwitch.setVisibility(View.GONE);
        CompoundButton autoStart = findViewById(R.id.switchAutoStart);
        // Visible only on the listed manufacturers, and only until checkBrandPermission is stored
        // as true.
        autoStart.setVisibility(shouldRequestAutoStart() ? View.VISIBLE : View.GONE);
        autoStart.setOnCheckedChangeListener(new AutoStartToggleListener(this));
        findViewById(R.id.btnContinue).setOnClickListener(new MultiClickListener2(this, 4));
        findViewById(R.id.btnSupport).setOnClickListener(new MultiActionClickListener2(this, 2));
        refreshSwitches();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSwitches();
        // Back from the settings page without turning access on: offer the settings page again.
        if (notificationRequested && !isAccessGranted()) {
            notificationRequested = false;
            new AlertDialog.Builder(this).setMessage(R.string.allow_required_permissions)
                    .setPositiveButton(android.R.string.ok, new NotificationSettingsDialogListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    /** Shows each switch as what is granted now, without firing its listener. */
    public final void refreshSwitches() {
        setSwitch(storageSwitch, hasPermissions(this, permissions), new PermissionToggleListener(this));
        setSwitch(notificationSwitch, isAccessGranted(), new NotificationToggleListener(this));
        // Below API 33 the post switch counts as granted, so it stays checked and disabled even
        // though it is hidden.
        setSwitch(postSwitch, Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || hasPermissions(this, "android.permission.POST_NOTIFICATIONS"), new PostNotificationsToggleListener(this));
    }

    private static void setSwitch(CompoundButton button, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // The listener is detached while the state is set, so this programmatic change never
        // triggers a request.
        button.setOnCheckedChangeListener(null);
        button.setChecked(checked);
        // A granted permission's switch is locked on; an ungranted one stays usable.
        button.setEnabled(!checked);
        button.setOnCheckedChangeListener(listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Only results for request code 10 refresh the switches; other codes change nothing here.
        if (requestCode == 10) refreshSwitches();
    }

    /** The post-notifications switch (API 33+): turning it on asks the system. */
    public static void onPermissionSwitchChanged(PermissionsActivity activity, boolean isChecked) {
        // Turning the switch off, or any call below API 33, does nothing.
        if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    public final void showPermissionRationale() {
        new AlertDialog.Builder(this).setMessage(R.string.allow_required_permissions_two)
                .setPositiveButton(android.R.string.ok, new NotificationPermissionDialogListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public final void onPermissionDenied() {
        // Re-reads the real state, which unchecks and re-enables the switch the user had turned
        // on.
        refreshSwitches();
    }

    public final boolean shouldRequestAutoStart() {
        String maker = Build.MANUFACTURER;
        boolean vendor = false;
        for (String name : new String[]{"xiaomi", "oppo", "vivo", "letv", "honor"}) {
            // Case is ignored, and |= keeps the result true once any name has matched; a null
            // MANUFACTURER matches none of them.
            vendor |= name.equalsIgnoreCase(maker);
        }
        // Even on a matching device, a stored checkBrandPermission of true hides the switch.
        return vendor && !pref.prefs.getBoolean("checkBrandPermission", false);
    }

    /** Notification access for this app's listener is on. */
    public final boolean isAccessGranted() {
        String listeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        // The setting lists the enabled listener components as text; access counts as granted when
        // this package name appears anywhere in it, and an unset value means none.
        return listeners != null && listeners.contains(getPackageName());
    }

    public final boolean hasPermissions(Context context, String... perms) {
        // Every permission must be granted; an empty list returns true.
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** The system page where notification access for {@code listener} is turned on. */
    public final Intent notificationAccessIntent(String packageName, Class<? extends NotificationListenerService> listener) {
        // API 30 and up has a settings page for a single listener, addressed by its flattened
        // component name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS).putExtra(
                    Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME, new ComponentName(packageName, listener.getName()).flattenToString());
        }
        // Older versions open the list of all listeners; for package "com.example" and listener
        // "com.example.L" the key is "com.example/com.example.L", passed both as an extra and
        // inside the args bundle.
        String key = packageName + "/" + listener.getName();
        Bundle args = new Bundle();
        args.putString(":settings:fragment_args_key", key);
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                .putExtra(":settings:fragment_args_key", key).putExtra(":settings:show_fragment_args", args);
    }

    public final Intent createIntent(String packageName, Class<? extends NotificationListenerService> listener) {
        return notificationAccessIntent(packageName, listener);
    }

    /** First run, once everything is granted: on to the interest picker, then onboarding, then home. */
    public final void navigateNext() {
        startActivity(new Intent(this, InterestActivity.class));
        // Called right after startActivity so that the slide animation applies to this transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    public final void openNextScreen() {
        navigateNext();
    }
}
