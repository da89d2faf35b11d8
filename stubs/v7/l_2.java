// Stand-in for Google Play services Tasks (call, forResult, whenAllComplete), run synchronously.
package v7;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        x_2<T> task = new x_2<>();
        executor.execute(() -> {
            try { task.finish(callable.call(), null); } catch (Exception e) { task.finish(null, e); }
        });
        return task;
    }

    public static <T> i_2<T> e(T value) {
        x_2<T> task = new x_2<>();
        task.finish(value, null);
        return task;
    }

    /**
     * Completes at once, unlike whenAllComplete, which waits for every given task.
     */
    public static i_2<List<i_2<?>>> g(i_2<?>... tasks) {
        return e(Arrays.asList(tasks));
    }
}
