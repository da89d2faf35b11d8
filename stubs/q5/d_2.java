// Stand-in for datatransport ClientHealthMetricsStore.
package q5;

public interface d_2 {
    Object a();
}
