// Stand-in for FirebaseApp: f = initializeApp, c = getInstance, b = get(component class).
package p9;

import android.content.Context;

public class e_2 {
    private static e_2 instance;
    private final Context context;

    protected e_2(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

    /**
     * This stub never reads Firebase options, so it never returns null as
     * FirebaseApp.initializeApp(Context) does when they are missing.
     */
    public static synchronized e_2 f(Context context) {
        if (instance == null) instance = new e_2(context);
        return instance;
    }

    public static e_2 c() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return instance;
    }

    /**
     * This builds a new eb.k_2 whatever type is asked for, unlike FirebaseApp.get, which returns
     * the component registered for that type.
     */
    public <T> T b(Class<T> type) {
        return type.cast(new eb.k_2(context));
    }
}
