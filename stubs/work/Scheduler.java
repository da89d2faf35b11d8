// Stand-in for datatransport Uploader (its event store).
package work;

public abstract class Scheduler {
    public Store store;

    public interface Store {
        void cleanUp();
    }
}
