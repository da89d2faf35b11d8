// Stand-in for UMP's consent form loader: there is no form to load, so it reports failure.
package k7;

public class ConsentFormLoader {
    public void load(e7.FormLoadSuccessCallback onSuccess, c6.FormLoadFailureCallback onFailure) {
        onFailure.onFailure(new ConsentError(3, "No available form can be built.").toFormError());
    }
}
