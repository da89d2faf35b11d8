// Stands in for kotlinx.coroutines.CoroutineScope (made-up name sc.b0_2).
package sc;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
}
