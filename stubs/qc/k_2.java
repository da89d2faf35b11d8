// Stands in for kotlin.text.StringsKt (R8 name qc.k_2): z = contains, I = split, D = indexOf$default, E = lastIndexOf$default.
package qc;

import java.util.List;
import kotlin.text.StringsKt;

public final class k_2 {
    public static boolean z(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }

    public static List<String> I(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static int D(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, string, startIndex, ignoreCase); }

    public static int E(CharSequence text, String string, int mask) { return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false); }
}
