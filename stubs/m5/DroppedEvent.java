// Stand-in for datatransport LogEventDropped (named form; Reason).
package m5;

public class DroppedEvent {
    public enum Reason { INVALID_PAYLOD }
}
