/*
 * Opens a device maker's auto-start settings screen when the switch is turned on and
 * PermissionsActivity reports that such a request is needed. Build.MANUFACTURER picks an explicit
 * component. The intent is launched only if the package manager resolves it, and in that case a
 * flag in AppPrefs first records that the screen was opened. Any exception during the lookup or
 * the launch is printed and otherwise ignored.
 */
package app.recover.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.CompoundButton;

import app.billing.AppPrefs;

import com.app.recover.activities.PermissionsActivity;

import runtime.KotlinIntrinsics;

import java.util.List;

import strings.StringHelper;

public final class AutoStartToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsActivity activity;

    public AutoStartToggleListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionsActivity permissionsActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        // Unchecking the switch does nothing, and so does checking it while shouldRequestAutoStart
        // returns false.
        if (permissionsActivity.shouldRequestAutoStart() && isChecked) {
            // The maker name is matched case-insensitively against the five names below. Any other
            // maker leaves the intent with no component.
            String str = Build.MANUFACTURER;
            try {
                Intent intent = new Intent();
                ComponentName componentName;
                // Each vendor keeps its auto-start settings screen in its own package
                if (StringHelper.equals("xiaomi", str, true)) {
                    componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    intent.setComponent(componentName);
                } else if (StringHelper.equals("oppo", str, true)) {
                    componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                    intent.setComponent(componentName);
                } else if (StringHelper.equals("vivo", str, true)) {
                    componentName = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                    intent.setComponent(componentName);
                } else if (StringHelper.equals("Letv", str, true)) {
                    componentName = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                    intent.setComponent(componentName);
                } else if (StringHelper.equals("Honor", str, true)) {
                    componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    intent.setComponent(componentName);
                }
                // The screen opens only if some activity resolves, so a missing settings app leads
                // to no launch.
                List<ResolveInfo> queryIntentActivities = permissionsActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                KotlinIntrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
                // checkBrandPermission is set to true and committed only when at least one
                // activity matches, and before startActivity runs.
                if (queryIntentActivities.size() > 0) {
                    AppPrefs appPrefs = permissionsActivity.pref;
                    if (appPrefs == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    appPrefs.editor.putBoolean("checkBrandPermission", true);
                    appPrefs.editor.commit();
                    permissionsActivity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
