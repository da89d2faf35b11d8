// Stands in for kotlin.text.StringsKt.contains (ignoreCase false).
package strings;

public final class StringMatcher {
    public static boolean contains(String text, String other) { return kotlin.text.StringsKt.contains(text, other, false); }
}
