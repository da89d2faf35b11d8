// Stands in for androidx.core.widget.ImageViewCompat under the name the app uses: setImageTint is setImageTintList.
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class TintCompat {
    public static void setImageTint(ImageView view, ColorStateList tint) { ImageViewCompat.setImageTintList(view, tint); }
}
