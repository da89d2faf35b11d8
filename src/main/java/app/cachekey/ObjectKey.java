/*
 * Cache key that wraps any non-null object. It uses the object's equals and hashCode for in-memory
 * identity and its toString text for the disk digest.
 */
package app.cachekey;

import cache.CacheKey;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object obj) {
        // Null is rejected here, so equals, hashCode and updateDiskCacheKey can use object without
        // checks.
        Objects.requireNonNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ObjectKey{object=");
        builder.append(this.object);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Disk identity comes from the toString text encoded in CacheKey.CHARSET, not from equals.
        // The wrapped type's toString must therefore stay stable for disk entries to be found
        // again.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }
}
