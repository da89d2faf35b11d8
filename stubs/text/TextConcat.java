// Stands in for a StringBuilder concatenation of a string and an int.
package text;

public final class TextConcat {
    public static String concat(String a, int b) { return new StringBuilder(a).append(b).toString(); }
}
