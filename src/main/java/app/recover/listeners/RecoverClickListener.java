/*
 * Handles clicks for several screens, picking the behaviour by the kind code given at construction
 * and casting the stored target to the matching type. Kinds 0 to 7 open the FAQ, proceed past a
 * disclaimer, toggle an FAQ entry or an interest tick, open a store listing once, start a
 * low-price purchase, move the home pager to its video tab, or select or clear every recovered
 * chat. Any other code calls w() on the target. The state read and written lives on the target
 * objects and on static fields of RecoverAppController and BillingManager.
 */
package app.recover.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.billing.IapHelper;
import app.gallery.HomeFragment;
import app.gallery.MessagesFragment;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisclaimerActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.InterestActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.SubscriptionOfferActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

import data.ChatItem;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatListBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.HomeBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.InterestBinding;

import java.util.ArrayList;

/**
 * Each case casts target, so the kind must match the type its case expects; kinds above 7 go to
 * the default.
 */
public final class RecoverClickListener implements View.OnClickListener {

    public final int cLicksKind;

    public final Object target;

    public RecoverClickListener(Object target, int kind) {
        this.cLicksKind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        // A shared scratch value that starts at 0 on every click: kind 3 uses it as a 0 or 1 flag,
        // and kind 7's select-all loop uses it as the list index.
        int i = 0;
        switch (cLicksKind) {
            case 0: {
                DeletedContainerActivity activity = (DeletedContainerActivity) target;
                // checkNotNullParameter throws on a null target before anything else happens.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Adds one to the shared static launch counter before the FAQ screen opens.
                RecoverAppController.launchCount++;
                Intent intent = new Intent(activity, FAQActivity.class);
                // SINGLE_TOP, so an FAQ screen already on top is reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                DisclaimerActivity activity = (DisclaimerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.proceed();
                return;
            }
            case 2: {
                FAQActivity activity = (FAQActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The previous state of entry one is captured before collapseAll() runs, and the
                // choice below is based on it.
                boolean expanded = activity.isFaqOneExpanded;
                activity.collapseAll();
                // If it was collapsed, the flag is set and the answer, icon and question colour
                // are changed; if it was expanded, only the flag is cleared and no view changes
                // here.
                if (!expanded) {
                    activity.isFaqOneExpanded = true;
                    FaqBinding binding = activity.binding;
                    if (binding == null) {
                        // The Intrinsics call always throws; the throw null is never reached and
                        // only ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.answerOne.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.expandIconOne.setImageResource(R.drawable.baseline_remove_24);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.questionOne.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary));
                } else {
                    activity.isFaqOneExpanded = false;
                }
                return;
            }
            case 3: {
                InterestActivity activity = (InterestActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Flips waMediaSelected: i becomes 1 only when the flag was false, so false stores
                // true and true stores false.
                if (!activity.waMediaSelected) {
                    InterestBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tickWAMedia.setImageResource(R.drawable.ic_interest_tick);
                    i = 1;
                } else {
                    InterestBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tickWAMedia.setImageResource(R.drawable.ic_interest_tick_white);
                }
                activity.waMediaSelected = i != 0;
                return;
            }
            case 4: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // houseAdOpened lets the store listing open only while the flag is false; once it
                // is set, later taps do nothing.
                if (!activity.houseAdOpened) {
                    activity.houseAdOpened = true;
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&referrer=utm_source%3Drecover_icon_house_ad")));
                }
                return;
            }
            case 5: {
                SubscriptionOfferActivity activity = (SubscriptionOfferActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IapHelper.logAnalyticsEvent(activity, "SubscriptionOffer_low_price_click");
                BillingManager billingManager = BillingManager.instance;
                // lowPriceDetails stays null until it is loaded; in that case the click only logs
                // the event and starts no purchase.
                com.android.billingclient.api.d_2 details = BillingManager.lowPriceDetails;
                if (details != null) {
                    billingManager.launchPurchaseFlow(activity, details);
                }
                return;
            }
            case 6: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // resetTabs() runs first, so the video tab styling is applied last; the pager
                // moves to page index 1.
                fragment.resetTabs();
                HomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.viewPager.setCurrentItem(1);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabBar.videoIcon.setImageResource(R.drawable.ic_video_selected);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabBar.videoLabel.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.a0(), R.color.white));
                return;
            }
            case 7: {
                MessagesFragment fragment = (MessagesFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A toggle: when not everything is selected, every chat is selected; otherwise
                // every chat is cleared.
                if (!fragment.allSelected) {
                    ChatListBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_24);
                    fragment.allSelected = true;
                    // Selecting all also sets selectionVisible, which the delete click in
                    // ActionClickListener3 checks before it shows its dialog.
                    fragment.selectionVisible = true;
                    // chatArr is read again and null-checked on every pass; for an empty list the
                    // loop exits at once, and only the flags and the icon change.
                    while (true) {
                        ArrayList<ChatItem> chatArr = fragment.chatArr;
                        if (chatArr == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                            throw null;
                        }
                        if (i >= chatArr.size()) {
                            break;
                        }
                        // Items are marked in place; for example, with 3 chats i goes 0, 1, 2 and
                        // stops at 3.
                        chatArr.get(i).selected = true;
                        i++;
                    }
                    RecyclerView.Adapter adapter = fragment.recoveredChatsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                        throw null;
                    }
                    // notifyDataSetChanged redraws every row, so each check mark matches the new
                    // flags.
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Clearing path: the unchecked icon is shown, both flags become false, and every
                // item is deselected.
                ChatListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                fragment.selectionVisible = false;
                fragment.allSelected = false;
                int position = 0;
                while (true) {
                    ArrayList<ChatItem> chatArr = fragment.chatArr;
                    if (chatArr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                        throw null;
                    }
                    if (position >= chatArr.size()) {
                        break;
                    }
                    chatArr.get(position).selected = false;
                    position++;
                }
                RecyclerView.Adapter adapter = fragment.recoveredChatsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                // Only the clearing path calls hideShowLayouts, because the select-all path
                // returns above without it.
                fragment.hideShowLayouts();
                return;
            }
            default:
                ((b9.n_2) target).w();
                return;
        }


    }
}
