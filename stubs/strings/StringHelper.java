// Stands in for kotlin.text.StringsKt (isBlank, equals with ignoreCase).
package strings;

import kotlin.text.StringsKt;

public final class StringHelper {
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static boolean equals(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
}
