// Stand-in for Firebase RemoteConfigComponent: c() = getDefault(), one instance per process.
package eb;

import android.content.Context;
import tasks.TopicTaskState;

public class k_2 {
    private static TopicTaskState instance;
    private final Context context;

    public k_2(Context context) { this.context = context; }

    public synchronized TopicTaskState c() {
        if (instance == null) instance = new TopicTaskState(context);
        return instance;
    }
}
