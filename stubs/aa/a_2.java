// Stand-in for Crashlytics AnalyticsEventLogger.
package aa;

import android.os.Bundle;

public interface a_2 {
    void e(Bundle bundle);
}
