// Stands in for kotlin.jvm.internal.Intrinsics (R8 name e7.kz): short members mapped to the real ones.
package e7;

import kotlin.jvm.internal.Intrinsics;

public final class kz {
    public static boolean a(Object x, Object y) { return Intrinsics.areEqual(x, y); }
    public static void c(Object o) { Intrinsics.checkNotNull(o); }
    public static void f(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }
    public static void g(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    public static int i(int x, int y) { return Intrinsics.compare(x, y); }
    public static int l(long x, long y) { return Intrinsics.compare(x, y); }
    public static void p(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
