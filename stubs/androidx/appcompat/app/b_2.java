// Stands in for androidx.appcompat.app.AlertDialog under its obfuscated name: a_2 is its Builder (d = setPositiveButton,
// c = setNegativeButton, b = setIcon, e = show).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) { super(context); }

        public final a_2 d(int textId, DialogInterface.OnClickListener listener) { setPositiveButton(textId, listener); return this; }
        public final a_2 c(int textId, DialogInterface.OnClickListener listener) { setNegativeButton(textId, listener); return this; }
        public final a_2 b(int iconId) { setIcon(iconId); return this; }
        public final AlertDialog e() { return show(); }
    }
}
