// Stand-in for datatransport Encoding (only its type is used).
package g5;

public class b_2 {
}
