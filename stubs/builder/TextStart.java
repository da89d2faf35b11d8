// Stands in for an R8-outlined StringBuilder start with two strings.
package builder;

public final class TextStart {
    public static StringBuilder start(String a, String b) { return new StringBuilder().append(a).append(b); }
}
