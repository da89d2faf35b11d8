// Stands in for a StringBuilder concatenation of five strings.
package strings;

public final class PathJoiner {
    public static String join(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e).toString(); }
}
