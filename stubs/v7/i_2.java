// Stand-in for Google Play services Task (com.google.android.gms.tasks.Task): completes synchronously, listeners run at once.
package v7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class i_2<T> {
    protected boolean done;
    protected T result;
    protected Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    /**
     * Unlike Play services, finishing twice overwrites rather than throws.
     */
    protected void finish(T value, Exception e) {
        done = true; result = value; error = e;
        for (Runnable r : waiting) r.run();
        waiting.clear();
    }

    /**
     * Runs the listener at once or on completion, on the completing thread; Play services posts to
     * the main thread.
     */
    private i_2<T> when(Runnable r) {
        if (done) r.run(); else waiting.add(r);
        return this;
    }

    public boolean isComplete() { return done; }
    public boolean isSuccessful() { return done && error == null; }
    /**
     * Never throws, unlike Play services, which throws if incomplete or failed.
     */
    public T getResult() { return result; }
    public Exception getException() { return error; }
    public boolean p() { return isSuccessful(); }
    public T l() { return result; }
    public Exception k() { return error; }
    public T m(Class<? extends java.io.IOException> type) throws java.io.IOException {
        if (type.isInstance(error)) throw type.cast(error);
        return result;
    }

    public i_2<T> c(d_2 listener) { return when(() -> listener.a(this)); }
    public i_2<T> c(OnCompleteListener listener) { return addOnCompleteListener(listener); }
    public i_2<T> addOnCompleteListener(d_2 listener) { return c(listener); }
    public i_2<T> addOnCompleteListener(OnCompleteListener listener) { return when(() -> listener.onComplete((Task) this)); }
    public i_2<T> addOnCompleteListener(tasks.TaskCompleteListener listener) { return when(() -> listener.onComplete((tasks.Task) this)); }
    public i_2<T> addOnSuccessListener(f_2 listener) { return when(() -> { if (isSuccessful()) listener.e(result); }); }

    /** continueWith / continueWithTask: the continuation's Task is returned as is, any other value is wrapped. */
    public i_2 i(Executor executor, a_2 continuation) {
        x_2 next = new x_2();
        when(() -> executor.execute(() -> {
            try {
                Object r = continuation.h(this);
                if (r instanceof i_2) ((i_2<Object>) r).when(() -> next.finish(((i_2) r).result, ((i_2) r).error));
                else next.finish(r, null);
            } catch (Exception e) { next.finish(null, e); }
        }));
        return next;
    }

    /** onSuccessTask */
    public i_2 q(Executor executor, h_2 continuation) {
        return i(executor, t -> {
            if (!t.isSuccessful()) throw t.error;
            return continuation.f(t.result);
        });
    }
}
