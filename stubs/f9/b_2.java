// Stand-in for Play In-App Update AppUpdateManager (made-up form; a = unregisterListener, c = completeUpdate).
package f9;

public interface b_2 {
    void a(j9.a_2 listener);

    v7.i_2<Void> c();
}
