// Stands in for com.google.firebase.concurrent.CustomThreadFactory's thread settings (Firebase internal, not served here): priority and StrictMode policy.
package concurrent;

public final class ThreadSettings {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
