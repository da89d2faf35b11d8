// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader (made-up name xc.n_2): a = Dispatchers.Main.
package xc;

public final class n_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
