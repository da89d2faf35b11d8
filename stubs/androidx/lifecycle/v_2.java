// Stands in for androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name: D is the instance, z its lifecycle, z.a(observer) is addObserver.
package androidx.lifecycle;

public class v_2 {
    public static final v_2 D = new v_2();
    public final Registry z = new Registry();

    public static final class Registry {
        public final void a(LifecycleObserver observer) { ProcessLifecycleOwner.get().getLifecycle().addObserver(observer); }
    }
}
