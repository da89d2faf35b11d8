package app.gallery;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument callback to the observer interface. Equality and hash follow the wrapped
 * callback, so two wrappers around one callback are equal.
 */
public final class ObserverWrapper
implements androidx.lifecycle.t_2,
jc.f_2 {
    public final ic.l_2 callback;

    @Override
    public final boolean equals(Object object) {
        boolean bl = object instanceof androidx.lifecycle.t_2;
        boolean bl2 = false;
        if (!bl) return bl2;
        if (!(object instanceof jc.f_2)) {
            return bl2;
        }
        object = ((jc.f_2)object).a();
        return Intrinsics.areEqual(this.callback, object);
    }

    @Override
    public final yb.a_2<?> a() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void b(Object object) {
        // Each delivered value goes straight to the callback.
        this.callback.j(object);
    }

    public ObserverWrapper(ic.l_2 callback) {
        this.callback = callback;
    }
}
