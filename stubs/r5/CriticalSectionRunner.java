// Stand-in for datatransport SynchronizationGuard (named form; Section = CriticalSection).
package r5;

public interface CriticalSectionRunner {
    interface Section {
        Object reportErrors();
    }
}
