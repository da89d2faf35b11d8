// Stand-in for Play In-App Update AppUpdateInfo: no update is available (availability 1).
package update;

public class UpdateInfo {
    public int availability = 1;

    public Object resolveIntent(UpdateOptions options) { return null; }
}
