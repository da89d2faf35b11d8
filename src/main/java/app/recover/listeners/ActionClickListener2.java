/*
 * Routes a single View click to one of several screens. The action code fixed at construction
 * picks the screen, and target holds the screen object, which is cast to the type that action
 * expects. Codes 0 to 5 handle the chat tab of DeletedContainerActivity, a DisplayMediaActivity
 * action, the FAQ entry whose flag and views end in Nine, the business-media interest tick, the
 * share button of SaveMediaActivity, and closing the lifetime subscription offer. Any other code
 * selects the docs tab of HomeFragment. Each case reads the target's binding or fields only when
 * clicked, so those must be set by then or the click ends in an exception.
 */
package app.recover.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisplayMediaActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.InterestActivity;
import com.app.recover.activities.SaveMediaActivity;
import com.app.recover.activities.SubscriptionOfferActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import app.billing.IapHelper;
import e0.ContextColors;
import runtime.KotlinIntrinsics;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.HomeBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.InterestBinding;
import app.gallery.HomeFragment;

import java.io.File;

/**
 * Each creator must pass a target whose type matches its action code. A mismatched pair fails with
 * a ClassCastException at the cast in onClick, not at construction.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 5 are matched explicitly, and every other value goes to the HomeFragment branch.
     * For example, 9 selects the docs tab.
     */
    public final int action;

    public final Object target;

    public ActionClickListener2(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Only case 3 uses this. It becomes the new selection flag, so it stays true unless the
        // flag was already set, in which case it is flipped to false.
        boolean checked = true;
        Object obj = this.target;
        switch (action) {
            case 0:
                DeletedContainerActivity containerActivity = (DeletedContainerActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(containerActivity, "this$0");
                // The order is resetTab, then highlightTab on the messages label and its
                // underline, then pager page 0, then the analytics event.
                containerActivity.resetTab();
                ChatBinding chatBinding = containerActivity.binding;
                // binding is read again before every use. A null at either read skips the return
                // and falls through to the exception below.
                if (chatBinding != null) {
                    TextView tvMessage = chatBinding.messagesTab;
                    View viewMessages = chatBinding.viewMessages;
                    KotlinIntrinsics.checkNotNullExpressionValue(viewMessages, "binding.viewMessages");
                    containerActivity.highlightTab(tvMessage, viewMessages);
                    ChatBinding chatBinding2 = containerActivity.binding;
                    if (chatBinding2 != null) {
                        chatBinding2.viewPager.setCurrentItem(0);
                        IapHelper.logAnalyticsEvent(containerActivity, "User Chat ");
                        return;
                    }
                }
                // Reached only when binding was null. If throwUninitializedPropertyAccessException
                // returned, throw null would still raise a NullPointerException, so this case
                // never finishes normally here.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                DisplayMediaActivity.handleActionClick((DisplayMediaActivity) obj);
                return;
            case 2:
                FAQActivity faqActivity = (FAQActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(faqActivity, "this$0");
                // The flag is saved before resetLayout runs, and the saved value decides the
                // toggle. If the entry was open, the flag is just cleared after the reset. If it
                // was closed, the answer is shown, the icon becomes baseline_remove_24 and the
                // question turns colorPrimary.
                boolean wasExpanded = faqActivity.expandedFlagNine;
                faqActivity.resetLayout();
                if (wasExpanded) {
                    faqActivity.expandedFlagNine = false;
                    return;
                }
                faqActivity.expandedFlagNine = true;
                FaqBinding faqBinding = faqActivity.binding;
                if (faqBinding != null) {
                    faqBinding.layoutAnswerNine.setVisibility(View.VISIBLE);
                    FaqBinding faqBinding2 = faqActivity.binding;
                    if (faqBinding2 != null) {
                        faqBinding2.ivToggleNine.setImageResource(R.drawable.baseline_remove_24);
                        FaqBinding faqBinding3 = faqActivity.binding;
                        if (faqBinding3 != null) {
                            faqBinding3.tvQuestionNine.setTextColor(ContextColors.getColor(faqActivity, R.color.colorPrimary));
                            return;
                        }
                    }
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                InterestActivity interestActivity = (InterestActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(interestActivity, "this$0");
                // Toggles the first interest choice through businessMediaSelected. Set becomes cleared with
                // the white tick; unset becomes set with the other tick.
                if (interestActivity.businessMediaSelected) {
                    checked = false;
                    InterestBinding interestBinding = interestActivity.binding;
                    if (interestBinding != null) {
                        interestBinding.tickBusinessMedia.setImageResource(R.drawable.ic_interest_tick_white);
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    InterestBinding interestBinding2 = interestActivity.binding;
                    if (interestBinding2 != null) {
                        interestBinding2.tickBusinessMedia.setImageResource(R.drawable.ic_interest_tick);
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                interestActivity.businessMediaSelected = checked;
                return;
            case 4:
                SaveMediaActivity saveActivity = (SaveMediaActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(saveActivity, "this$0");
                // wasPaused acts as a one-shot guard. The first click sets it and opens the
                // chooser, and later clicks return at once while it stays true.
                if (saveActivity.wasPaused) {
                    return;
                }
                saveActivity.wasPaused = true;
                String completePath = saveActivity.completePath;
                if (completePath != null) {
                    // getUriForFile maps the saved path to a content URI under this authority. It
                    // throws IllegalArgumentException if the file lies outside the paths
                    // configured for that provider.
                    Uri uri = FileProvider.getUriForFile(saveActivity, "com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.provider", new File(completePath));
                    // This flag lets the chosen app read the content URI.
                    Intent shareIntent = new Intent("android.intent.action.SEND").setType("video/*").putExtra("android.intent.extra.STREAM", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    saveActivity.startActivity(Intent.createChooser(shareIntent, "Share from!"));
                    return;
                }
                // Reached only when completePath is null, after wasPaused has already been set to
                // true.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("completePath");
                throw null;
            case 5:
                SubscriptionOfferActivity offerActivity = (SubscriptionOfferActivity) obj;
                int offerState = SubscriptionOfferActivity.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(offerActivity, "this$0");
                // The close event is logged first, and then dismissOffer handles the screen.
                IapHelper.logAnalyticsEvent(offerActivity, "SubscriptionOffer_life_time_cross");
                offerActivity.dismissOffer();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Default branch: tabs are reset, then the pager moves to page 3 and the docs icon
                // and label take their selected drawable and white text. checkNotNull guards each
                // separate read of binding.
                homeFragment.resetTabs();
                HomeBinding homeBinding = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding);
                homeBinding.viewPager.setCurrentItem(3);
                HomeBinding homeBinding2 = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding2);
                homeBinding2.tabBar.ivDocs.setImageResource(R.drawable.ic_doc_selected);
                HomeBinding homeBinding3 = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding3);
                homeBinding3.tabBar.tvDocs.setTextColor(ContextColors.getColor(homeFragment.requireContext(), R.color.white));
                return;
        }
    }
}
