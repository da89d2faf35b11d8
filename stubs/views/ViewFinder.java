// Stands in for androidx.viewbinding.ViewBindings under the names the app uses (find / findChildView / findChildViewById).
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    public static <T extends View> T find(View root, int id) { return ViewBindings.findChildViewById(root, id); }

    public static <T extends View> T findChildView(View root, int id) { return ViewBindings.findChildViewById(root, id); }

    public static <T extends View> T findChildViewById(View root, int id) { return ViewBindings.findChildViewById(root, id); }
}
