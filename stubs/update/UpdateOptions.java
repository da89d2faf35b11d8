// Stand-in for Play In-App Update AppUpdateOptions.
package update;

public class UpdateOptions {
    public static UpdateOptions defaultOptions() { return new UpdateOptions(); }
}
