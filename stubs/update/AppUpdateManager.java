// Stand-in for Play In-App Update AppUpdateManager (update name).
package update;

import android.app.Activity;

public interface AppUpdateManager {
    void startUpdateFlow(UpdateInfo info, Activity activity);

    void registerListener(j9.a_2 listener);
}
