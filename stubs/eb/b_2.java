// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's callable: stores the minimum fetch interval.
package eb;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    private final c_2 config;
    private final h_2 settings;

    public b_2(c_2 config, h_2 settings) { this.config = config; this.settings = settings; }

    @Override
    public Void call() {
        // Writes only the interval; Firebase also stores the fetch timeout.
        config.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
        return null;
    }
}
