// Stands in for an internal class of WorkManager's system-alarm scheduler under a made-up name. Only the library branch merged into
// ActionRunnable (kind 0) names it; the real class is internal to work-runtime and nothing in the app builds one.
package androidx.work.impl.background.systemalarm;

public abstract class c_2 {
    public static void d(c_2 target) {
        throw new UnsupportedOperationException("WorkManager internal");
    }
}
