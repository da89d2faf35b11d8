// Stand-in for Play In-App Review ReviewManager: there is no review to show, every flow completes at once.
package k9;

import android.app.Activity;

public interface ReviewManager {
    v7.Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
