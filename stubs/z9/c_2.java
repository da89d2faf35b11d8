// Stand-in for Crashlytics CrashlyticsNativeComponentDeferredProxy.
package z9;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    /**
     * Unlike the Crashlytics class, this stub takes no deferred component that would fill this
     * reference.
     */
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
