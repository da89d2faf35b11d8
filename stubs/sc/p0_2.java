// Stands in for kotlinx.coroutines.Dispatchers (made-up name sc.p0_2): b = Default, c = IO.
package sc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class p0_2 {
    public static final zc.c_2 b = new zc.c_2();
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
