/*
 * Routes a single View click to one of several screens, chosen by the action code given at
 * construction; target is cast to the type that action expects. Codes 0 to 6 open
 * CustomerSupportActivity, continue past the disclaimer, toggle the FAQ entry ending in Five,
 * toggle the WA-status interest tick, go back from RecoveredActivity, close the fifty-off offer,
 * and select the images tab. Any other code makes MessagesFragment leave selection mode. Some
 * branches also change static counters shared with other screens: launchCount on
 * RecoverAppController, and isResumedAdShown and resumeCounter on DeletedContainerActivity.
 */
package app.recover.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisclaimerActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.InterestActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.RecoveredActivity;
import com.app.recover.activities.SubscriptionOfferActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import app.billing.IapHelper;
import e0.ContextColors;
import runtime.KotlinIntrinsics;
import data.ChatItem;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatListBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.HomeBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.InterestBinding;
import app.gallery.HomeFragment;
import app.gallery.MessagesFragment;

import java.util.ArrayList;

/**
 * Each action code expects its own target type; a mismatch fails with a ClassCastException only
 * when the view is clicked.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public MultiClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Only case 3 uses this; it becomes the new waStatusSelected value, which is true unless
        // the flag was already set.
        boolean checked = true;
        Object obj = this.target;
        switch (action) {
            case 0:
                DeletedContainerActivity containerActivity = (DeletedContainerActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(containerActivity, "this$0");
                // The shared counter is incremented before the launch, so every tap counts,
                // including one that only brings an existing instance to the front.
                RecoverAppController.launchCount++;
                Intent intent = new Intent(containerActivity, CustomerSupportActivity.class);
                // SINGLE_TOP. An instance already at the top receives onNewIntent instead of a
                // second copy being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                containerActivity.startActivity(intent);
                return;
            case 1:
                DisclaimerActivity disclaimerActivity = (DisclaimerActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(disclaimerActivity, "this$0");
                // All disclaimer logic after the click is in continueToApp; the listener adds
                // nothing before or after it.
                disclaimerActivity.continueToApp();
                return;
            case 2:
                FAQActivity faqActivity = (FAQActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(faqActivity, "this$0");
                // The flag is saved before resetLayout, and the saved value decides the toggle. An
                // open entry only has its flag cleared. A closed one shows layoutAnswerFive,
                // switches the icon to baseline_remove_24 and colours the question colorPrimary.
                boolean wasExpanded = faqActivity.expandedFlagFive;
                faqActivity.resetLayout();
                if (wasExpanded) {
                    faqActivity.expandedFlagFive = false;
                    return;
                }
                faqActivity.expandedFlagFive = true;
                FaqBinding faqBinding = faqActivity.binding;
                if (faqBinding != null) {
                    faqBinding.layoutAnswerFive.setVisibility(View.VISIBLE);
                    FaqBinding faqBinding2 = faqActivity.binding;
                    if (faqBinding2 != null) {
                        faqBinding2.ivToggleFive.setImageResource(R.drawable.baseline_remove_24);
                        FaqBinding faqBinding3 = faqActivity.binding;
                        if (faqBinding3 != null) {
                            faqBinding3.tvQuestionFive.setTextColor(ContextColors.getColor(faqActivity, R.color.colorPrimary));
                            return;
                        }
                    }
                }
                // Reached only if a read of binding was null; throw null makes sure this branch
                // cannot finish normally.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                InterestActivity interestActivity = (InterestActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(interestActivity, "this$0");
                // Toggles the third interest choice through waStatusSelected. Set becomes cleared with the
                // white tick; unset becomes set with the other tick.
                if (interestActivity.waStatusSelected) {
                    checked = false;
                    InterestBinding interestBinding = interestActivity.binding;
                    if (interestBinding != null) {
                        interestBinding.tickWAStatus.setImageResource(R.drawable.ic_interest_tick_white);
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    InterestBinding interestBinding2 = interestActivity.binding;
                    if (interestBinding2 != null) {
                        interestBinding2.tickWAStatus.setImageResource(R.drawable.ic_interest_tick);
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                interestActivity.waStatusSelected = checked;
                return;
            case 4:
                RecoveredActivity recoveredActivity = (RecoveredActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(recoveredActivity, "this$0");
                // Back arrow path: the click is handled exactly as the system Back key would be
                // handled by RecoveredActivity.
                recoveredActivity.onBackPressed();
                return;
            case 5:
                SubscriptionOfferActivity offerActivity = (SubscriptionOfferActivity) obj;
                int offerState = SubscriptionOfferActivity.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(offerActivity, "this$0");
                // This event name differs from the lifetime-offer close event, so analytics can
                // tell the two offers apart even though both call dismissOffer.
                IapHelper.logAnalyticsEvent(offerActivity, "SubscriptionOffer_fifty_off_cross");
                offerActivity.dismissOffer();
                return;
            case 6:
                HomeFragment homeFragment = (HomeFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Images branch: tabs are reset, then the pager goes to page 0 and the images icon
                // and label take their selected drawable and white text.
                homeFragment.resetTabs();
                HomeBinding homeBinding = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding);
                homeBinding.viewPager.setCurrentItem(0);
                HomeBinding homeBinding2 = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding2);
                homeBinding2.tabBar.ivImages.setImageResource(R.drawable.ic_images_selected);
                HomeBinding homeBinding3 = homeFragment.binding;
                KotlinIntrinsics.checkNotNull(homeBinding3);
                homeBinding3.tabBar.tvImages.setTextColor(ContextColors.getColor(homeFragment.requireContext(), R.color.white));
                return;
            default:
                MessagesFragment messagesFragment = (MessagesFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(messagesFragment, "this$0");
                try {
                    // Both selection flags are cleared before the loop, so they stay false even if
                    // a NullPointerException later stops the method partway.
                    messagesFragment.selectionVisible = false;
                    messagesFragment.allSelected = false;
                    int index = 0;
                    // chatArr is read again for every size check and every get. The loop therefore
                    // follows the list as it is at that moment, and an empty list skips straight
                    // to the adapter refresh. For example, three items clear indexes 0, 1 and 2,
                    // and the loop stops when index reaches 3.
                    while (true) {
                        ArrayList<ChatItem> chats = messagesFragment.chatArr;
                        if (chats == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatArr");
                            throw null;
                        }
                        if (index >= chats.size()) {
                            break;
                        }
                        ArrayList<ChatItem> currentChats = messagesFragment.chatArr;
                        if (currentChats != null) {
                            currentChats.get(index).selected = false;
                            index++;
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("chatArr");
                            throw null;
                        }
                    }
                    RecyclerView.Adapter chatsAdapter = messagesFragment.recoveredChatsAdapter;
                    if (chatsAdapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                        throw null;
                    }
                    // notifyDataSetChanged redraws every row, so all cleared selection marks
                    // disappear at once.
                    chatsAdapter.notifyDataSetChanged();
                    ChatListBinding chatListBinding = messagesFragment.binding;
                    KotlinIntrinsics.checkNotNull(chatListBinding);
                    // GONE hides the delete bar and also removes it from the layout.
                    chatListBinding.rlDelete.setVisibility(View.GONE);
                    // Resets the shared ad-resume state on DeletedContainerActivity:
                    // isResumedAdShown goes back to false and resumeCounter to 0.
                    DeletedContainerActivity.isResumedAdShown = false;
                    DeletedContainerActivity.resumeCounter = 0;
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
