package admodels;

/**
 * Native-ad settings read from the remote "release_native" JSON. The nested config is read as
 * config, adConfig or nativeAd by different screens; it defaults to "not shown".
 */
public final class NativeAdData {
    public AdConfig config = new AdConfig();

    public AdConfig getConfig() {
        return config;
    }

    public AdConfig getAdConfig() {
        return config;
    }

    public AdConfig getNativeAd() {
        return config;
    }

    public static final class AdConfig {
        private boolean show;
        private String key = "";

        public boolean getShow() {
            return show;
        }

        public String getKey() {
            return key;
        }
    }
}
