// Stand-in for datatransport TransportContext (only its type is used).
package j5;

public class q {
}
