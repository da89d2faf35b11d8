// Stands in for com.bumptech.glide.request.RequestListener under its obfuscated name: a is onLoadFailed, b is onResourceReady
// (both leave Glide's own handling in place, as returning false does).
package y4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface f_2<R> extends RequestListener<R> {
    void a(Object model, z4.g_2 target);

    void b(Object resource, Object model, z4.g_2 target, h4.a_2 dataSource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        a(model, new z4.g_2(target));
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        b(resource, model, new z4.g_2(target), new h4.a_2(dataSource));
        return false;
    }
}
