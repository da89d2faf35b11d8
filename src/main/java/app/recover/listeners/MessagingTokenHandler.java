/*
 * Adapts a stored source object to two callback interfaces, and the kind code decides what h does.
 * e passes its argument to the source, a Kotlin Function1. h either counts down a latch or turns
 * the response Bundle of a registration task into a token string, raising an IOException with its
 * own text for each kind of failure.
 */
package app.recover.listeners;

import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class MessagingTokenHandler implements v7.f_2, v7.a_2 {
    public final  int kind;
    /**
     * Its type depends on how it is used: Function1 for e, CountDownLatch for kind 2 in h,
     * otherwise ab.r_2.
     */
    public final Object source;

    public MessagingTokenHandler(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void e(Object p0) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) source;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p0);
    }

    @Override
    public final Object h(v7.i_2 task) {
        try {
            switch (kind) {
                case 2:
                    // Kind 2 only releases any thread waiting on the latch and returns null; the
                    // task is not read.
                    CountDownLatch latch = (CountDownLatch) source;
                    ExecutorService executor = ca.m0_2.a;
                    latch.countDown();
                    return null;

            }
            Objects.requireNonNull((ab.r_2) source);
            // Bundle outcomes, in order: registration_id is returned if present, else the
            // unregistered value. Failing both, an error of RST becomes INSTANCE_ID_RESET and any
            // other error keeps its own message. A bundle with neither logs a warning and fails as
            // SERVICE_NOT_AVAILABLE.
            Bundle bundle = (Bundle) task.m(IOException.class);
            if (bundle != null) {
                String idcReg = bundle.getString("registration_id");
                if (idcReg != null) {
                    return idcReg;
                }
                String token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return token;
            } else {
                // A null bundle also fails as SERVICE_NOT_AVAILABLE.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (IOException e) {
            // The IOException leaves h unchecked through sneakyThrow; the throw keyword only tells
            // the compiler that this path ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception propagates unchanged.
        throw (T) thrown;
    }
}
