// Stand-in for Firebase DefaultHeartBeatController (providers it reads).
package sa;

import java.util.function.Supplier;

public abstract class d_2 {
    public Supplier<h_2> a;
    public Supplier<UserAgent> c;

    public interface UserAgent {
        String a();
    }
}
