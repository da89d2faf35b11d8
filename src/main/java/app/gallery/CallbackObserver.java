/*
 * Wraps a TaskCallback as an androidx Observer, so each onChanged value is passed to
 * callback.invoke.
 */
package app.gallery;

import androidx.lifecycle.Observer;

import callbacks.TaskCallback;
import lambdas.FunctionHolder;
import lang.FunctionType;
import runtime.KotlinIntrinsics;

public final class CallbackObserver implements Observer, FunctionHolder {
    public final TaskCallback callback;

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionHolder is compared by its getFunction
        // value, so wrappers over equal callbacks are equal even if they are different classes.
        return obj instanceof Observer && obj instanceof FunctionHolder ? KotlinIntrinsics.areEqual(callback, ((FunctionHolder) obj).getFunction()) : false;
    }

    @Override
    public final int hashCode() {
        // Uses the callback's hash, which keeps hashCode consistent with equals.
        return callback.hashCode();
    }

    public CallbackObserver(TaskCallback callbackObserver) {
        callback = callbackObserver;
    }

    @Override
    public final FunctionType<?> getFunction() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }
}
