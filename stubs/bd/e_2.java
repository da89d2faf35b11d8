// Stands in for kotlin.ResultKt (R8 name bd.e_2): q = throwOnFailure.
package bd;

public final class e_2 {
    public static void q(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
