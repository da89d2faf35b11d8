// Stands in for com.bumptech.glide.util.Util.hashCode(Object, int) (Glide).
package hashing;

public final class HashUtil {
    public static int hash(Object object, int accumulator) { return com.bumptech.glide.util.Util.hashCode(object, accumulator); }
}
