// Stand-in for Firebase HeartBeatResult.
package sa;

import java.util.List;

public interface i_2 {
    String b();

    List<String> a();
}
