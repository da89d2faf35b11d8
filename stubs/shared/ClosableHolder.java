// Stand-in for a Google Mobile Ads holder of a closable resource.
package shared;

public abstract class ClosableHolder {
    public Object resource;
}
