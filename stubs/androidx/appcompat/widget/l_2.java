// Stand-in for UMP's consent form builder (under a made-up name in an androidx package; b = config, f() = the built form's loader holder).
package androidx.appcompat.widget;

import java.util.function.Supplier;

public class l_2 {
    public k7.FormConfig b;

    public Loaders f() { return new Loaders(); }

    public static class Loaders {
        public final Supplier<Object> loaderProvider = k7.ConsentFormLoader::new;
    }
}
