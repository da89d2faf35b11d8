// Stands in for com.bumptech.glide.load.resource.bitmap.Downsampler under its obfuscated name: i is ALLOW_HARDWARE_CONFIG.
package q4;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class m_2 {
    public static final Option<Boolean> i = Downsampler.ALLOW_HARDWARE_CONFIG;
}
