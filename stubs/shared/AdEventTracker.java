// Stand-in for a Google Mobile Ads event tracker.
package shared;

public interface AdEventTracker {
    void flush();
}
