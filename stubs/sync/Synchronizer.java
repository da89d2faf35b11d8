// Stand-in for datatransport SynchronizationGuard (Action = CriticalSection).
package sync;

public interface Synchronizer {
    interface Action {
        Object refreshPurchases();
    }
}
