package app.recover.listeners;

import com.app.recover.activities.MainActivity;

import java.util.concurrent.Callable;

/**
 * Holds no state, so one shared INSTANCE serves all callers. call always returns null.
 */
public final class NullResultCallable implements Callable {
    public static final NullResultCallable INSTANCE = new NullResultCallable();

    @Override
    public final Object call() {
        int flag = MainActivity.DEFAULT_FLAG;
        return null;
    }
}
