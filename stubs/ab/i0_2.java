// Stand-in for FirebaseMessaging TopicsSubscriber (fields used by the merged listener).
package ab;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class i0_2 {
    public final g0_2 h = new g0_2();
    public final Map<String, ArrayDeque> e = new HashMap<>();

    public void f() {
    }
}
