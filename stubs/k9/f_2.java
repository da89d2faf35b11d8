// Stand-in for Play In-App Review ReviewManager implementation (b = requestReviewFlow); like Play's fake manager, nothing is shown.
package k9;

import android.app.Activity;

public class f_2 implements ReviewManager {
    public f_2(i_2 client) {
    }

    public v7.i_2<ReviewInfo> b() { return v7.l_2.e(new ReviewInfo()); }

    @Override
    public v7.Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) { return (v7.Task<Void>) v7.l_2.<Void>e(null); }
}
