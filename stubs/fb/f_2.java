// Stand-in for Firebase Remote Config's fetch continuation: there is no server here, so the fetch completes with no new values.
package fb;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import java.util.Map;

public class f_2 implements v7.a_2 {
    public f_2(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map headers) {
    }

    @Override
    public Object h(v7.i_2 task) { return v7.l_2.e(null); }
}
