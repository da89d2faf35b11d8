// Stand-in for Play Core StateUpdatedListener / InstallStateUpdatedListener.
package j9;

public interface a_2 {
    void a(Object state);
}
