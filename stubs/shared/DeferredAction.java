// Stand-in for a Google Mobile Ads deferred action.
package shared;

public interface DeferredAction {
    void execute();
}
