// Stands in for androidx.core.content.ContextCompat under its obfuscated name: b is getColor, c_2.b is getDrawable, a is its lock object.
package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 extends ContextColors {
    public static final Object a = new Object();

    public static int b(Context context, int id) { return getColor(context, id); }

    public static final class c_2 {
        public static Drawable b(Context context, int id) { return getDrawable(context, id); }
    }
}
