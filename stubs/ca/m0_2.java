// Stand-in for Crashlytics Utils (its shared executor).
package ca;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
