// Stands in for kotlinx.coroutines.CompletableJob (R8 name sc.q).
package sc;

public interface q extends kotlinx.coroutines.CompletableJob {
}
