// Stands in for androidx.appcompat.app.AppCompatActivity under a made-up name: C() is getSupportFragmentManager().
package g;

import androidx.fragment.app.FragmentManager;

public class h_2 extends androidx.fragment.app.u_2 {
    public final FragmentManager C() { return getSupportFragmentManager(); }
}
