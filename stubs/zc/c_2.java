// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (made-up name zc.c_2): hands each task to Dispatchers.Default.
package zc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class c_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) { Dispatchers.getDefault().dispatch(context, block); }
}
