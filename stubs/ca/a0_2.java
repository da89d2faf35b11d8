// Stand-in for Crashlytics CrashlyticsReportWithSessionId.
package ca;

import java.io.File;

public abstract class a0_2 {
    public abstract String c();

    public abstract File b();
}
