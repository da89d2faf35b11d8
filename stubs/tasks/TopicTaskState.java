// Stand-in for FirebaseRemoteConfig (second name of eb.c_2).
package tasks;

import android.content.Context;

public class TopicTaskState extends eb.c_2 {
    public TopicTaskState(Context context) { super(context); }
}
