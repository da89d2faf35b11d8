// Stands in for a merged helper class under the made-up name p9.b_2: e = androidx.viewbinding.ViewBindings.findChildViewById.
package p9;

import android.view.View;

public final class b_2 {
    public static View e(View root, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(root, id); }
}
