// Stand-in for a Play services tasks executor holder.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
