// Stands in for kotlin.text.Charsets: DEFAULT = UTF_8.
package text;

public final class CharsetConstants {
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
