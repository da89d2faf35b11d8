package adapters;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks do nothing.
 */
public final class ThumbnailListener implements y4.f_2<Drawable> {
    public void a(Object model, z4.g_2 target) {
    }

    public void b(Object resource, Object model, z4.g_2 target, h4.a_2 dataSource) {
    }
}
