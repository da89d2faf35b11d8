/*
 * Wraps a StatusSaverActivity in a Callable, so the step that finishes it can be passed wherever a
 * Callable is accepted; call() returns null.
 */
package app.recover.listeners;

import com.app.recover.activities.StatusSaverActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class FinishActivityCallable implements Callable{
    public final StatusSaverActivity activity;
    public FinishActivityCallable(StatusSaverActivity myActivity)
    {
        this.activity = myActivity;

    }

    @Override
    public final Object call() {
        StatusSaverActivity this_ = this.activity;
        // Throws if the activity is null, before finish() is reached.
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.finish();
        return null;
    }
}
