// Stands in for kotlin.ResultKt (throwOnFailure, inherited).
package results;

public final class ResultHelper extends ResultChecks {
}
