// Stand-in for datatransport Encoding (only its type is used).
package transport;

public class EventEncoding {
}
