// Stands in for com.bumptech.glide.Glide under its obfuscated name: e(context) is with(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static l_2 e(Context context) { return new l_2(Glide.with(context)); }
}
