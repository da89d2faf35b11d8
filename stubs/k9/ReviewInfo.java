// Stand-in for Play In-App Review ReviewInfo.
package k9;

public class ReviewInfo {
}
