// Stands in for com.bumptech.glide.RequestManager under its obfuscated name: wraps the real one; k() is asDrawable(), n(path) is load(String).
package com.bumptech.glide;

public final class l_2 {
    public final RequestManager manager;

    public l_2(RequestManager manager) { this.manager = manager; }

    public k_2 k() { return new k_2(manager.asDrawable()); }

    public k_2 n(String path) { return new k_2(manager.load(path)); }
}
