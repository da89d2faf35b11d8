/*
 * Cache key that pairs another key with an int, so the same inner key with different ints makes
 * distinct entries both in memory and in disk digests.
 */
package app.cachekey;

import cache.CacheKey;

import hashing.HashUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyPair implements CacheKey {
    public final CacheKey key;
    public final int value;

    public IntKeyPair(int value, CacheKey key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKeyPair)) {
            return false;
        }
        IntKeyPair intKeyPair = (IntKeyPair) obj;
        // Both parts must match. A null inner key makes this throw NullPointerException.
        return this.value == intKeyPair.value && this.key.equals(intKeyPair.key);
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(this.key, this.value);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The inner key's bytes are fed first, then the int as 4 big-endian bytes, so 1 adds 00 00
        // 00 01. Swapping the order would change every disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }
}
