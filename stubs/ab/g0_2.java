// Stand-in for FirebaseMessaging TopicsStore.
package ab;

import java.util.ArrayList;
import java.util.List;

public class g0_2 {
    public final Queue a = new Queue();

    public static class Queue {
        public final List<String> items = new ArrayList<>();

        /**
         * Kept in memory only, unlike the real queue, which also saves to SharedPreferences.
         */
        public void a(String item) { items.add(item); }
    }
}
