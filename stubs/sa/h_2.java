// Stand-in for Firebase HeartBeatInfoStorage.
package sa;

import java.util.List;

public interface h_2 {
    List<i_2> c();

    void b();

    void h(long millis, String userAgent);
}
