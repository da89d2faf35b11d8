// Stand-in for Firebase Deferred (a_3 = DeferredHandler).
package ua;

public interface a_2 {
    interface a_3 {
        void c(b_2 provider);
    }
}
