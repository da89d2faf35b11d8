// Stand-in for datatransport Uploader (the metrics store it reports dropped events to).
package p5;

public abstract class EventUploader {
    public MetricsStore metricsStore;

    public interface MetricsStore {
        void recordLogEventDropped(long count, m5.DroppedEvent.Reason reason, String logSource);
    }
}
