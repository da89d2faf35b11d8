/*
 * Routes a click to one of five actions picked by actionId, casting host to the needed type. The
 * actions go back from the FAQ, leave a premium screen and start a trial purchase. Another opens
 * onboarding after setting a shared ads flag. The default case toggles select-all on a video list
 * and keeps two static fields on StatusSaverActivity in step with the selection.
 */
package app.recover.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.MediaListBinding;

import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;

import app.gallery.VideosFragment;

import app.billing.BillingManager;
import app.billing.IapHelper;

import app.recover.models.MediaFile;

import runtime.KotlinIntrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object host;

    public ToggleClickListener(Object obj, int actionId) {
        this.actionId = actionId;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        Object obj = this.host;
        switch (action) {
            case 0:
                FAQActivity faQActivity = (FAQActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(faQActivity, "this$0");
                faQActivity.onBackPressed();
                return;
            case 1:
                IAPInsideActivity iAPInsideActivity = (IAPInsideActivity) obj;
                int noFlag = IAPInsideActivity.NO_FLAG;
                KotlinIntrinsics.checkNotNullParameter(iAPInsideActivity, "this$0");
                IapHelper.logAnalyticsEvent(iAPInsideActivity, "EX_inside_premium_screen_close");
                iAPInsideActivity.dismissScreen();
                return;
            case 2:
                PremiumActivity premiumActivity = (PremiumActivity) obj;
                int defaultState = PremiumActivity.DEFAULT_STATE;
                KotlinIntrinsics.checkNotNullParameter(premiumActivity, "this$0");
                try {
                    // The start-trial event is logged before the product details are checked, so a
                    // tap is counted even when no purchase flow starts.
                    IapHelper.logAnalyticsEvent(premiumActivity, "EX_splash_premium_screen_start_trial");
                    BillingManager billingManager = BillingManager.instance;
                    com.android.billingclient.api.d_2 productDetails = BillingManager.pendingDetailsE;
                    if (productDetails != null) {
                        billingManager.launchPurchaseFlow(premiumActivity, productDetails);
                    }
                    return;
                } catch (RuntimeException e) {
                    Log.e(premiumActivity.removeAdsKey, "Exception : " + e.getMessage());
                    e.printStackTrace();
                    return;
                }
            case 3:
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(statusSaverActivity, "this$0");
                // adsShown is set before the onboarding screen starts.
                RecoverAppController.adsShown = true;
                Intent intent = new Intent(statusSaverActivity, (Class<?>) OnBoardingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                statusSaverActivity.startActivity(intent);
                return;
            default:
                VideosFragment videosFragment = (VideosFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(videosFragment, "this$0");
                // isLoading holds the select-all state: true means every video is marked.
                // Deselecting unmarks all and sets showInterstitialOnResume false and resumeCount
                // 0. Selecting does the reverse, with resumeCount set to the list size, for
                // example 7 videos gives 7.
                if (videosFragment.isLoading) {
                    videosFragment.isLoading = false;
                    MediaListBinding mediaListBinding = videosFragment.binding;
                    KotlinIntrinsics.checkNotNull(mediaListBinding);
                    mediaListBinding.checkAllButton.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    StatusSaverActivity.showInterstitialOnResume = false;
                    StatusSaverActivity.resumeCount = 0;
                    int size = videosFragment.getImages().size();
                    for (int i = 0; i < size; i++) {
                        ((MediaFile) videosFragment.getImages().get(i)).marked = false;
                    }
                    // If the adapter is null, the exception comes after the marks and static
                    // fields have already changed.
                    RecyclerView.Adapter<?> adapter = videosFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("statusVideoAdapter");
                        throw null;
                    }
                }
                videosFragment.isLoading = true;
                MediaListBinding mediaListBinding2 = videosFragment.binding;
                KotlinIntrinsics.checkNotNull(mediaListBinding2);
                mediaListBinding2.checkAllButton.setImageResource(R.drawable.ic_baseline_check_box_24);
                StatusSaverActivity.showInterstitialOnResume = true;
                // resumeCount is read from the list before it is marked, so it counts every item,
                // marked or not.
                StatusSaverActivity.resumeCount = videosFragment.getImages().size();
                int size2 = videosFragment.getImages().size();
                for (int i = 0; i < size2; i++) {
                    ((MediaFile) videosFragment.getImages().get(i)).marked = true;
                }
                RecyclerView.Adapter<?> adapter2 = videosFragment.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("statusVideoAdapter");
                    throw null;
                }
        }
    }
}
