// Stands in for kotlinx.coroutines.Dispatchers (only the object is read).
package coroutines;

public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
}
