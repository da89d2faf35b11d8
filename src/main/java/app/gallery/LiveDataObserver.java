/*
 * Adapts a TaskCallback into a LiveData Observer that passes each changed value straight to
 * invoke. Equality and hash follow the wrapped function, so two wrappers around one callback
 * compare equal.
 */
package app.gallery;

import androidx.lifecycle.Observer;

import callbacks.TaskCallback;

import functional.FunctionBase;

import lambdas.FunctionAdapter;

import runtime.KotlinIntrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final TaskCallback function;

    public LiveDataObserver(TaskCallback taskCallback) {
        this.function = taskCallback;
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; only its function
        // delegate is then compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
