// Stand-in for datatransport LogEventDropped (Reason).
package events;

public class DroppedEvent {
    public enum Reason { MAX_RETRIES_REACHED }
}
