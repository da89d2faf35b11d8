package adapters;

import android.graphics.drawable.Drawable;

/**
 * Used by ImagesAdapter for thumbnail loads; both callbacks are empty.
 */
public final class ThumbnailListener implements y4.f_2<Drawable> {
    // Load failures are left to Glide's default handling.
    @Override
    public void a(Object model, z4.g_2 target) {
    }

    // A finished load needs no extra work here.
    @Override
    public void b(Object resource, Object model, z4.g_2 target, h4.a_2 dataSource) {
    }
}
