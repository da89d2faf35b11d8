// Stand-in for Play In-App Update AppUpdateManager: reports that no update is available; nothing is downloaded.
package f9;

import android.app.Activity;

public class AppUpdateManager implements b_2, update.AppUpdateManager {
    public v7.Task<AppUpdateInfo> getAppUpdateInfo() { return (v7.Task<AppUpdateInfo>) v7.l_2.e(new AppUpdateInfo()); }

    @Override
    public void startUpdateFlow(update.UpdateInfo info, Activity activity) {
    }

    @Override
    public void registerListener(j9.a_2 listener) {
    }

    @Override
    public void a(j9.a_2 listener) {
    }

    @Override
    public v7.i_2<Void> c() { return v7.l_2.e(null); }
}
