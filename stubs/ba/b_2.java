// Stand-in for Crashlytics BreadcrumbSource.
package ba;

public interface b_2 {
    void a(a_2 handler);
}
