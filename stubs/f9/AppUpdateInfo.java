// Stand-in for Play In-App Update AppUpdateInfo (named form).
package f9;

public class AppUpdateInfo extends update.UpdateInfo {
    public int updateAvailability() { return availability; }
}
