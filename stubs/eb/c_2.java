// Stand-in for FirebaseRemoteConfig: values come from the activated config (nothing is ever fetched here),
// then from the defaults the app set, then the type defaults (false, 0, "").
package eb;

import android.content.Context;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import java.util.concurrent.Executor;

public class c_2 {
    public final Executor b = Runnable::run;
    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigFetchHandler f;

    public c_2(Context context) { f = new ConfigFetchHandler(context, d); }

    /**
     * Gives true whenever fetched values exist, even if they are already active, where Firebase
     * gives false for values already activated.
     */
    public v7.i_2<Boolean> activate() {
        if (d.container != null) c.c(d.container);
        return v7.l_2.e(d.container != null);
    }

    private String value(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[]{c, e}) {
            if (cache.container != null && cache.container.configs != null && cache.container.configs.has(key)) {
                return cache.container.configs.optString(key);
            }
        }
        return null;
    }

    public boolean a(String key) {
        String v = value(key);
        return v != null && v.matches("(?i)1|true|t|yes|y|on");
    }

    public long b(String key) {
        try { return Long.parseLong(value(key)); } catch (NumberFormatException e) { return 0L; }
    }

    public String c(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }
}
