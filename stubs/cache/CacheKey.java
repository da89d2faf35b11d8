// Stands in for com.bumptech.glide.load.Key (Glide).
package cache;

public interface CacheKey extends com.bumptech.glide.load.Key {
}
