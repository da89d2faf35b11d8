// Stands in for kotlin.text.StringsKt, JVM part (R8 name qc.h_2): u = equals(ignoreCase), x = replace.
package qc;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean u(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static String x(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
