// Stand-in for Crashlytics BreadcrumbHandler.
package ba;

public interface a_2 {
}
