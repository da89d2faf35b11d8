// Stands in for kotlin.ResultKt (throwOnFailure).
package results;

public class ResultChecks {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
