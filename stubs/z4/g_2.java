// Stands in for com.bumptech.glide.request.target.Target under its obfuscated name: wraps the real target.
package z4;

import com.bumptech.glide.request.target.Target;

public final class g_2 {
    public final Target<?> target;

    public g_2(Target<?> target) { this.target = target; }
}
