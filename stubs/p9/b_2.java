// Stands in for R8-merged helpers (R8 name p9.b_2): e = androidx.viewbinding.ViewBindings.findChildViewById, i = kotlin.collections.MapsKt.mapOf(pair).
package p9;

import android.view.View;
import java.util.Map;

public final class b_2 {
    public static View e(View root, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(root, id); }

    public static Map i(yb.d_2 pair) { return kotlin.collections.MapsKt.mapOf(pair.pair); }
}
