/*
 * Stateless Callable shared through INSTANCE; call does no work and always returns null.
 */
package app.recover.listeners;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable<Void> {
    public static final NullResultCallable INSTANCE = new NullResultCallable();

    @Override
    public final Void call() {
        return null;
    }
}
