// Stand-in for Google Mobile Ads' default view listener.
package shared;

public abstract class DefaultAdViewListener implements AdViewListener {
    public abstract void onViewReady();
}
