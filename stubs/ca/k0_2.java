// Stand-in for Crashlytics SessionReportingCoordinator (only its type is used).
package ca;

public class k0_2 {
}
