// Stand-in for a Google Mobile Ads status tracker.
package tracking;

public abstract class StatusTracker {
    public int status;

    public abstract void publish();
}
