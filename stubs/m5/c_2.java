// Stand-in for datatransport LogEventDropped (a_2 = its Reason).
package m5;

public class c_2 {
    public enum a_2 { MESSAGE_TOO_OLD, INVALID_PAYLOD }
}
