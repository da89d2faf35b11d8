// Stand-in for Crashlytics DisabledBreadcrumbSource.
package ba;

public class c_2 implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
