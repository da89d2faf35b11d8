// Stands in for a StringBuilder concatenation of four strings.
package textutil;

public final class TextBuilder {
    public static String concat(String a, String b, String c, String d) { return new StringBuilder(a).append(b).append(c).append(d).toString(); }
}
