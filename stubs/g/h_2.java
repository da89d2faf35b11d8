// Stands in for androidx.appcompat.app.AppCompatActivity under its obfuscated name: C() and getHostFragmentManager() are getSupportFragmentManager().
package g;

import androidx.fragment.app.FragmentManager;

public class h_2 extends androidx.fragment.app.u_2 {
    public final FragmentManager C() { return getSupportFragmentManager(); }

    public final androidx.fragment.app.f0_2 getHostFragmentManager() { return new androidx.fragment.app.f0_2(getSupportFragmentManager()); }
}
