// Stand-in for datatransport SynchronizationGuard (a_2 = CriticalSection).
package r5;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
