// Stands in for kotlin.jvm.internal.Intrinsics under the name the app's code uses (all former KotlinIntrinsics aliases point here).
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinIntrinsics {
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void checkNotNull(Object o) { Intrinsics.checkNotNull(o); }
    public static void checkNotNull(Object o, String msg) { Intrinsics.checkNotNull(o, msg); }
    public static void checkNotNullParameter(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    public static void checkParameterNotNull(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    /**
     * A null here throws checkNotNullParameter's NullPointerException, whereas Kotlin's own
     * checkParameterIsNotNull throws IllegalArgumentException.
     */
    public static void checkParameterIsNotNull(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    public static void checkNotNullExpressionValue(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }
    public static void checkNotNullValue(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }
    public static void checkNotNullExpression(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }
    /**
     * A null here throws NullPointerException, whereas Kotlin's own checkExpressionValueIsNotNull
     * throws IllegalStateException.
     */
    public static void checkExpressionValueIsNotNull(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }
    public static void throwUninitializedPropertyAccessException(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void throwUninitializedPropertyAccess(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void throwUninitializedProperty(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
