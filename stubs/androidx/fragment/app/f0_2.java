// Stands in for androidx.fragment.app.FragmentManager under its obfuscated name: wraps the activity's real manager.
package androidx.fragment.app;

public class f0_2 {
    public final FragmentManager manager;

    public f0_2(FragmentManager manager) { this.manager = manager; }
}
