/*
 * A single shared Callable whose call does nothing and returns null.
 */
package app.recover.listeners;

import java.util.concurrent.Callable;

public final class NoOpCallable implements Callable<Void> {
    public static final NoOpCallable instance = new NoOpCallable();

    @Override
    public final Void call() {

        return null;
    }
}
