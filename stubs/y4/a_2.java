// Stands in for com.bumptech.glide.request.BaseRequestOptions under its obfuscated name: wraps the real options; k(option, value) is set.
package y4;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;

public class a_2 {
    public final BaseRequestOptions<?> options;

    public a_2(BaseRequestOptions<?> options) { this.options = options; }

    public <Y> a_2 k(Option<Y> option, Y value) { return new a_2(options.set(option, value)); }
}
