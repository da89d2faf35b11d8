// Stand-in for Google Mobile Ads' web view.
package shared;

public interface AdWebView {
    void destroy();
}
