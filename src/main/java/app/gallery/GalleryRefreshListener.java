package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.recover.activities.StatusSaverActivity;

/** Pull to refresh on the saved-statuses tab: clears the selection counters and fetches the statuses again. */
public final class GalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalleryFragment fragment;

    public GalleryRefreshListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        StatusSaverActivity.resumeCount = 0;
        StatusSaverActivity.showInterstitialOnResume = false;
        fragment.viewModel.fetchStatuses(fragment.requireActivity(), fragment.userSession.getWhatsAppType());
    }
}
