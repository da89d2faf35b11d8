// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (an enum, so a type of its own).
package suspension;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
