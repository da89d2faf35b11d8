// Stand-in for Crashlytics AnalyticsDeferredProxy (fields used by the merged listeners).
package y9;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public aa.a_2 a;
    public ba.b_2 b = new ba.c_2();
    public final List<ba.a_2> c = new ArrayList<>();
}
