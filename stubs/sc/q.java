// Stands in for kotlinx.coroutines.CompletableJob (made-up name sc.q).
package sc;

public interface q extends kotlinx.coroutines.CompletableJob {
}
