/*
 * Routes a click to one of seven screens, choosing the branch by the action code fixed at
 * construction and casting the stored target to the type that branch expects. The branches open
 * onboarding, toggle an FAQ entry or an interest tick, close a screen or an offer, move the home
 * pager to its voice tab, or start deleting the selected chats. All state this listener reads or
 * writes lives on the target objects or on RecoverAppController's static fields, so an instance
 * acts only on the one target it was built with.
 */
package app.recover.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import app.gallery.DeleteChatsListener;
import app.gallery.CancelDeleteChatsListener;
import app.gallery.HomeFragment;
import app.gallery.MessagesFragment;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.InterestActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.SaveMediaActivity;
import com.app.recover.activities.SubscriptionOfferActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;

import app.billing.IapHelper;

import kotlin.jvm.internal.Intrinsics;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatListBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.HomeBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.InterestBinding;

/**
 * Action codes 0 to 5 have their own cases and every other code falls to the default, so the
 * target must be of the type that is cast in the branch its code selects.
 */
public final class ActionClickListener3 implements View.OnClickListener {


    public final int action;

    /**
     * Held as Object because its type depends on the action code.
     */
    public final Object target;

    public ActionClickListener3(Object target, int action) {
        this.action = action;
        this.target = target;

    }

    @Override
    public final void onClick(View v) {
        // Starts true and is cleared only in action 2's deselect branch; no other branch reads it.
        boolean selected = true;
        switch (action) {
            case 0: {
                DeletedContainerActivity activity = (DeletedContainerActivity) target;
                // checkNotNullParameter throws on a null target, so a null target fails before any
                // side effect.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Changes shared static state: the launch counter rises by one per click, and
                // adsShown is set to true, not toggled.
                RecoverAppController.launchCount++;
                RecoverAppController.adsShown = true;
                Intent intent = new Intent(activity, OnBoardingActivity.class);
                // SINGLE_TOP, so an instance already on top of the stack is reused instead of
                // stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                FAQActivity activity = (FAQActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The previous state is captured before collapseAll() runs, so the choice below
                // follows how entry two looked when it was tapped.
                boolean expanded = activity.isFaqTwoExpanded;
                activity.collapseAll();
                // If it was collapsed, the flag is set, the answer is shown, the icon is swapped
                // and the question is tinted; if it was expanded, only the flag is cleared and no
                // view is changed in this branch.
                if (!expanded) {
                    activity.isFaqTwoExpanded = true;
                    FaqBinding binding = activity.binding;
                    if (binding == null) {
                        // The Intrinsics call always throws UninitializedPropertyAccessException;
                        // the throw null after it is never reached and only ends the branch for
                        // the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.answerTwo.setVisibility(View.VISIBLE);
                    // The binding is read again and checked before each use.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.expandIconTwo.setImageResource(R.drawable.baseline_remove_24);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.questionTwo.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorPrimary));
                } else {
                    activity.isFaqTwoExpanded = false;
                }
                return;
            }
            case 2: {
                InterestActivity activity = (InterestActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Flips businessMessagesSelected: false shows the filled tick and stores true;
                // true shows the white tick and stores false.
                if (!activity.businessMessagesSelected) {
                    InterestBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tickBusinessMessages.setImageResource(R.drawable.ic_interest_tick);
                } else {
                    InterestBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tickBusinessMessages.setImageResource(R.drawable.ic_interest_tick_white);
                    selected = false;
                }
                activity.businessMessagesSelected = selected;
                return;
            }
            case 3: {
                SaveMediaActivity activity = (SaveMediaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 4: {
                SubscriptionOfferActivity activity = (SubscriptionOfferActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IapHelper.logAnalyticsEvent(activity, "SubscriptionOffer_low_price_cross");
                activity.closeOffer();
                return;
            }
            case 5: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // resetTabs() runs before the voice tab is styled, so the styling below is the
                // last change made; the pager moves to page index 2.
                fragment.resetTabs();
                HomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.viewPager.setCurrentItem(2);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabBar.voiceIcon.setImageResource(R.drawable.ic_voice_selected);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabBar.voiceLabel.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.a0(), R.color.white));
                return;
            }
            default: {
                MessagesFragment fragment = (MessagesFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // deleteInProgress keeps a second tap from opening a second dialog. It is set
                // before the dialog and is cleared here only on failure or when no selection is
                // visible; any other reset happens outside this method.
                if (!fragment.deleteInProgress) {
                    fragment.deleteInProgress = true;
                    if (fragment.selectionVisible) {
                        try {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.a0());
                            builder.setTitle("Delete");
                            // Not cancelable, so Back or a touch outside cannot close it; only the
                            // yes or no button dismisses it.
                            builder.setCancelable(false);
                            builder.setMessage("Are you sure you want to delete?");
                            builder.setPositiveButton(android.R.string.yes, new DeleteChatsListener(fragment));
                            builder.setNegativeButton(android.R.string.no, new CancelDeleteChatsListener(fragment));
                            builder.setIcon(android.R.drawable.ic_delete);
                            builder.show();
                        } catch (RuntimeException e) {
                            Log.e("exception", "Exception : " + e.getMessage());
                            fragment.deleteInProgress = false;
                            ChatListBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.deleteImage.performClick();
                            e.printStackTrace();
                        }
                    } else {
                        fragment.deleteInProgress = false;
                        Toast.makeText(fragment.a0(), "Please Select First!", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }


    }



}
