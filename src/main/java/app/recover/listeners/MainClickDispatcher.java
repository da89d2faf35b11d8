/*
 * Routes a single View click to one of several screens, chosen by the action code given at
 * construction; target is cast to the type that action expects. Codes 0 to 3 handle Back on
 * DeletedContainerActivity, the FAQ entry whose flag and views end in Eight, the business-status
 * interest tick, and the lifetime purchase on SubscriptionOfferActivity. Any other code selects
 * the audio tab of HomeFragment. Binding and billing fields are read only at click time, so they
 * must be ready by then.
 */
package app.recover.listeners;

import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.InterestActivity;
import com.app.recover.activities.SubscriptionOfferActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import app.billing.BillingManager;
import app.billing.IapHelper;
import e0.ContextColors;
import runtime.KotlinIntrinsics;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.HomeBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.InterestBinding;
import app.gallery.HomeFragment;

import java.util.ArrayList;

/**
 * The action code and the target type must match. A mismatch fails with a ClassCastException only
 * when the view is clicked.
 */
public final class MainClickDispatcher implements View.OnClickListener {
    public final int action;

    public final Object target;

    public MainClickDispatcher(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Only case 2 uses this. The new businessStatusSelected value is true unless it was
        // already set.
        boolean checked = true;
        Object obj = this.target;
        switch (action) {
            case 0:
                DeletedContainerActivity containerActivity = (DeletedContainerActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(containerActivity, "this$0");
                // The click is handled exactly like the system Back key, whatever onBackPressed
                // does in that activity.
                containerActivity.onBackPressed();
                return;
            case 1:
                FAQActivity faqActivity = (FAQActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(faqActivity, "this$0");
                // The flag is saved before resetLayout, and the saved value decides the toggle. An
                // open entry only has its flag cleared. A closed one shows layoutAnswerEight,
                // switches the icon to baseline_remove_24 and colours the question colorPrimary.
                boolean wasExpanded = faqActivity.expandedFlagEight;
                faqActivity.resetLayout();
                if (wasExpanded) {
                    faqActivity.expandedFlagEight = false;
                    return;
                }
                faqActivity.expandedFlagEight = true;
                FaqBinding faqBinding = faqActivity.binding;
                if (faqBinding != null) {
                    faqBinding.layoutAnswerEight.setVisibility(View.VISIBLE);
                    FaqBinding faqBinding2 = faqActivity.binding;
                    if (faqBinding2 != null) {
                        faqBinding2.ivToggleEight.setImageResource(R.drawable.baseline_remove_24);
                        FaqBinding faqBinding3 = faqActivity.binding;
                        if (faqBinding3 != null) {
                            faqBinding3.tvQuestionEight.setTextColor(ContextColors.getColor(faqActivity, R.color.colorPrimary));
                            return;
                        }
                    }
                }
                // Reached only if a read of binding was null. throw null makes sure the branch
                // cannot complete normally.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                InterestActivity interestActivity = (InterestActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(interestActivity, "this$0");
                // Flips the business-status choice. If it was set, it is cleared and shows the
                // white tick. If it was unset, it is set and shows the other tick.
                if (interestActivity.businessStatusSelected) {
                    checked = false;
                    InterestBinding interestBinding = interestActivity.binding;
                    if (interestBinding != null) {
                        interestBinding.tickBusinessStatus.setImageResource(R.drawable.ic_interest_tick_white);
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    InterestBinding interestBinding2 = interestActivity.binding;
                    if (interestBinding2 != null) {
                        interestBinding2.tickBusinessStatus.setImageResource(R.drawable.ic_interest_tick);
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                interestActivity.businessStatusSelected = checked;
                return;
            case 3:
                SubscriptionOfferActivity offerActivity = (SubscriptionOfferActivity) obj;
                int offerState = SubscriptionOfferActivity.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(offerActivity, "this$0");
                // The click event is logged before the product check, so it is recorded even when
                // no purchase flow starts.
                IapHelper.logAnalyticsEvent(offerActivity, "SubscriptionOffer_life_time_click");
                com.android.billingclient.api.d_2 productDetails = BillingManager.lifetimeDetails;
                // When BillingManager.lifetimeDetails has not been filled, the click does nothing
                // beyond the analytics event.
                if (productDetails != null) {
                    // The details object goes into a single params entry, and that one-element
                    // list is copied into the flow builder before it is built.
                    ArrayList paramsList = new ArrayList<>();
                    com.android.billingclient.api.b_2.b_3.a_2 paramsBuilder = new com.android.billingclient.api.b_2.b_3.a_2();
                    paramsBuilder.b(productDetails);
                    paramsList.add(paramsBuilder.a());
                    com.android.billingclient.api.b_2.a_2 flowBuilder = new com.android.billingclient.api.b_2.a_2();
                    flowBuilder.a = new ArrayList<>(paramsList);
                    com.android.billingclient.api.b_2 flowParams = flowBuilder.a();
                    com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
                    // billingClient must be non-null here, unlike lifetimeDetails, whose absence
                    // is tolerated quietly.
                    KotlinIntrinsics.checkNotNull(billingClient);
                    billingClient.K(offerActivity, flowParams);
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Default branch: tabs are reset, then the pager goes to page 4 and the audio icon
                // and label take their selected drawable and white text.
                homeFragment.resetTabs();
                HomeBinding homeBinding = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding);
                homeBinding.viewPager.setCurrentItem(4);
                HomeBinding homeBinding2 = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding2);
                homeBinding2.tabBar.ivAudio.setImageResource(R.drawable.ic_audio_selected);
                HomeBinding homeBinding3 = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding3);
                homeBinding3.tabBar.tvAudio.setTextColor(ContextColors.getColor(homeFragment.requireContext(), R.color.white));
                return;
        }
    }
}
