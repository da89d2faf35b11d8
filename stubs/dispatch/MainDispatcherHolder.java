// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader: dispatcher = Dispatchers.Main.
package dispatch;

public final class MainDispatcherHolder {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
