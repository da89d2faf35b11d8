// Stand-in for Firebase Remote Config ConfigFetchHandler (fields the app's inlined fetch reads).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public static final long i = 43200L;
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();
    public final ConfigCacheClient e;
    /**
     * Runs each task on the calling thread, where Firebase uses a background executor.
     */
    public final Executor c = Runnable::run;

    public ConfigFetchHandler(Context context, ConfigCacheClient fetched) {
        g = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", 0));
        e = fetched;
    }

    public enum FetchType {
        BASE;

        public String getValue() { return name(); }
    }
}
