// Stands in for kotlin.jvm.internal.Intrinsics.stringPlus.
package text;

public final class Strings {
    public static String concat(String a, String b) { return kotlin.jvm.internal.Intrinsics.stringPlus(a, b); }
}
