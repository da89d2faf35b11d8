// Stand-in for datatransport WorkInitializer (store and scheduler it uses).
package p5;

public abstract class o_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        Iterable<j5.q> G();
    }

    public interface Scheduler {
        void a(j5.q transportContext, int attempt);
    }
}
