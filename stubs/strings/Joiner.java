// Stands in for a StringBuilder concatenation of two strings.
package strings;

public final class Joiner {
    public static String concat(String a, String b) { return new StringBuilder(a).append(b).toString(); }
}
