// Stands in for com.bumptech.glide.RequestBuilder<Drawable> under its obfuscated name: wraps the real one; z = load, y = listener, x = into, k = set.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestListener;

public final class k_2 extends y4.a_2 {
    public final RequestBuilder<Drawable> builder;

    public k_2(RequestBuilder<Drawable> builder) {
        super(builder);
        this.builder = builder;
    }

    public k_2 z(Object model) { return new k_2(builder.load(model)); }

    public k_2 y(RequestListener<Drawable> listener) { return new k_2(builder.listener(listener)); }

    @Override
    public <Y> k_2 k(Option<Y> option, Y value) { return new k_2(builder.set(option, value)); }

    public void x(ImageView view) { builder.into(view); }
}
