// Stand-in for Crashlytics CrashlyticsNativeComponent (only its type is used).
package z9;

public interface a_2 {
}
