/*
 * Adapts a one-argument function to a LiveData Observer: onChanged passes each emitted value to
 * callback and drops the result.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper
implements androidx.lifecycle.Observer,
kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Equal to any other Observer that is also a FunctionAdapter wrapping an equal function. This
     * matches hashCode, which also comes from the wrapped function.
     */
    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof androidx.lifecycle.Observer;
        boolean bl2 = false;
        if (!bl) return bl2;
        if (!(object instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return bl2;
        }
        object = ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate();
        return Intrinsics.areEqual(this.callback, object);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.callback.invoke(object);
    }

    public ObserverWrapper(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
