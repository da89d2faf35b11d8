// Stands in for kotlin.jvm.internal.Intrinsics.stringPlus.
package paths;

public final class PathBuilder {
    public static String concat(String a, String b) { return kotlin.jvm.internal.Intrinsics.stringPlus(a, b); }
}
