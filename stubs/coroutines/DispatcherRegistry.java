// Stands in for kotlinx.coroutines.Dispatchers: background = IO.
package coroutines;

public final class DispatcherRegistry {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
}
