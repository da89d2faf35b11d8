// Stand-in for datatransport's Encoding (only its type is used, by a merged listener's library branch).
package format;

public final class Encoding {
}
