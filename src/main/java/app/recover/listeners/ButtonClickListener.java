/*
 * Handles a second set of clicks, again picking one of five actions by kind and casting owner to
 * the matching screen type. Kind 0 goes back from customer support, 1 toggles the second FAQ
 * answer, 2 starts a purchase flow from the premium screen, 3 asks for confirmation before
 * deleting selected media, and 4 clears the image selection and hides the delete bar. Any other
 * value leaves onboarding for the main screen, the permissions screen or back. Several cases use
 * flags on their owner to ignore repeated taps.
 */
package app.recover.listeners;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AppPrefs;
import app.billing.BillingManager;
import app.billing.IapHelper;

import app.gallery.DeletedChildFragment;
import app.gallery.DeleteConfirmListener;
import app.gallery.DismissClickListener;
import app.gallery.ImagesFragment;

import app.recover.models.MediaFile;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.MediaBinding;

import e0.ContextColors;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;

import runtime.KotlinIntrinsics;

import strings.StringMatcher;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final java.lang.Object owner;

    public ButtonClickListener(java.lang.Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }


    @Override
    public final void onClick(View view) {
        // Only the onboarding case sets this, from the notification listener setting. It stays
        // false if that lookup throws.
        boolean isEnabled = false;
        switch (this.kind) {
            case 0:
                CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(customerSupportActivity, "this$0");
                customerSupportActivity.onBackPressed();
                return;
            case 1:
                FAQActivity faqActivity = (FAQActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(faqActivity, "this$0");
                // This is the same toggle as the third answer in ActionClickListener. The saved
                // flag decides whether the second answer stays closed after resetLayout or is
                // reopened with the minus icon and primary color.
                boolean wasExpanded = faqActivity.expandedFlagTwo;
                faqActivity.resetLayout();
                if (wasExpanded) {
                    faqActivity.expandedFlagTwo = false;
                    return;
                }
                faqActivity.expandedFlagTwo = true;
                FaqBinding faqBinding = faqActivity.binding;
                if (faqBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                faqBinding.answerLayoutTwo.setVisibility(View.VISIBLE);
                faqBinding = faqActivity.binding;
                if (faqBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                faqBinding.expandIconTwo.setImageResource(R.drawable.baseline_remove_24);
                faqBinding = faqActivity.binding;
                if (faqBinding != null) {
                    faqBinding.questionTextTwo.setTextColor(ContextColors.getColor(faqActivity, R.color.colorPrimary));
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                IAPInsideActivity iapInsideActivity = (IAPInsideActivity) this.owner;
                int i4 = IAPInsideActivity.NO_FLAG;
                KotlinIntrinsics.checkNotNullParameter(iapInsideActivity, "this$0");
                try {
                    // The analytics event is logged before the purchase details are checked, so it
                    // is recorded even when no flow starts.
                    IapHelper.logAnalyticsEvent(iapInsideActivity, "EX_inside_premium_screen_start_trial");
                    BillingManager billingManager = BillingManager.instance;
                    com.android.billingclient.api.d_2 pendingDetails = BillingManager.pendingDetailsE;
                    // When no pending details exist yet, the tap does nothing more.
                    if (pendingDetails != null) {
                        billingManager.launchPurchaseFlow(iapInsideActivity, pendingDetails);
                    }
                    return;
                } catch (RuntimeException e2) {
                    Log.e(iapInsideActivity.TAG, "Exception : " + e2.getMessage());
                    e2.printStackTrace();
                    return;
                }
            case 3:
                DeletedChildFragment deletedChildFragment = (DeletedChildFragment) this.owner;
                KotlinIntrinsics.checkNotNullParameter(deletedChildFragment, "this$0");
                // isDialogShowing blocks a second dialog while one is pending. It is set before
                // the dialog is built and cleared here when nothing is selected or when building
                // fails.
                if (!deletedChildFragment.isDialogShowing) {
                    deletedChildFragment.isDialogShowing = true;
                    if (deletedChildFragment.isSelectionVisible) {
                        try {
                            Context context = deletedChildFragment.q();
                            if (context != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Delete Media");
                                // The dialog cannot be cancelled, so it closes only through the
                                // yes or no button, and each button's listener receives the
                                // fragment.
                                builder.setCancelable(false);
                                builder.setMessage("Are you sure you want to delete?");
                                builder.setPositiveButton(android.R.string.yes, new DeleteConfirmListener(deletedChildFragment));
                                builder.setNegativeButton(android.R.string.no, new DismissClickListener(deletedChildFragment));
                                builder.setIcon(android.R.drawable.ic_delete);
                                builder.show();
                            }
                        } catch (RuntimeException e3) {
                            deletedChildFragment.isDialogShowing = false;
                            e3.printStackTrace();
                        }
                    } else {
                        deletedChildFragment.isDialogShowing = false;
                        Toast.makeText(deletedChildFragment.a0(), "Please Select First!", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 4:
                ImagesFragment imagesFragment = (ImagesFragment) this.owner;
                KotlinIntrinsics.checkNotNullParameter(imagesFragment, "this$0");
                Throwable e;
                // In this labeled block, break refresh skips the adapter refresh but still reaches
                // the delete-bar reset after the block.
                refresh: {
                    try {
                        // Marks are cleared first, whether or not the list can be refreshed right
                        // now.
                        imagesFragment.allSelected = false;
                        for (int i6 = 0; i6 < imagesFragment.getImagesArr().size(); i6++) {
                            ((MediaFile) imagesFragment.getImagesArr().get(i6)).marked = false;
                        }
                        MediaBinding mediaBinding = imagesFragment.binding;
                        KotlinIntrinsics.checkNotNull(mediaBinding);
                        // The adapter is only refreshed while the list is idle
                        if (mediaBinding.imagesRecycler.isComputingLayout()) {
                            break refresh;
                        }
                        MediaBinding mediaBinding2 = imagesFragment.binding;
                        KotlinIntrinsics.checkNotNull(mediaBinding2);
                        if (mediaBinding2.imagesRecycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            break refresh;
                        }
                    } catch (NullPointerException e4) {
                        e = e4;
                        e.printStackTrace();
                        return;
                    }
                    try {
                        RecyclerView.Adapter adapter = imagesFragment.recoveredImagesAdapter;
                        if (adapter == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("recoveredImagesAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                    } catch (RuntimeException e22) {
                        try {
                            Log.e("exception", "initDelete: " + e22.getMessage());
                            e22.printStackTrace();
                        } catch (NullPointerException e5) {
                            e = e5;
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                try {
                    MediaBinding mediaBinding3 = imagesFragment.binding;
                    KotlinIntrinsics.checkNotNull(mediaBinding3);
                    // Hides the delete bar and resets the static resume flag and count, undoing
                    // what select-all set.
                    mediaBinding3.rlDelete.setVisibility(View.GONE);
                    StatusSaverActivity.showInterstitialOnResume = false;
                    StatusSaverActivity.resumeCount = 0;
                    return;
                } catch (NullPointerException e6) {
                    e = e6;
                }
                e.printStackTrace();
                return;
            default:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // Make the button unclickable first. isLeaving also makes every later call do
                // nothing, so the next screen starts at most once.
                View view2 = onBoardingActivity.textEnd;
                if (view2 != null) {
                    view2.setClickable(false);
                    if (!onBoardingActivity.isLeaving) {
                        onBoardingActivity.isLeaving = true;
                        AppPrefs appPrefs = onBoardingActivity.prefs;
                        if (appPrefs == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        Intent intent;
                        // Fewer than 4 stored how-to-use visits with adsShown false lead straight
                        // to MainActivity. For example, a count of 1 with no ad shown goes to
                        // main, while a count of 4, or any count once adsShown is true, goes on to
                        // the notification check.
                        if (appPrefs.prefs.getInt("howToUseCount", 0) < 4) {
                            if (!RecoverAppController.adsShown) {
                                Log.e("OnBoarding", "onCreate: Less than 2");
                                intent = new Intent(onBoardingActivity, MainActivity.class);
                                onBoardingActivity.startActivity(intent);
                                onBoardingActivity.finish();
                                // The slide animation applies to this screen's exit, which finish
                                // has just started.
                                onBoardingActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                return;
                            }
                        }
                        try {
                            ContentResolver contentResolver = onBoardingActivity.getContentResolver();
                            KotlinIntrinsics.checkNotNullExpressionValue(contentResolver, "this@OnBoardingActivity.contentResolver");
                            // This secure setting lists the enabled notification listener
                            // components. A plain substring search for the package name decides
                            // whether this app is among them.
                            String string = Settings.Secure.getString(contentResolver, "enabled_notification_listeners");
                            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(contentResolve\u2026_notification_listeners\")");
                            Log.e("isEnabled", "" + string);
                            String packageName = onBoardingActivity.getPackageName();
                            KotlinIntrinsics.checkNotNullExpressionValue(packageName, "packageName");
                            isEnabled = StringMatcher.contains(string, packageName);
                        } catch (RuntimeException e7) {
                            e7.printStackTrace();
                        }
                        // If access is already granted, onBackPressed leaves onboarding. Otherwise
                        // the permissions screen opens with the same slide transition.
                        if (isEnabled) {
                            Log.e("OnBoarding", "onCreate: is Notification Allowed");
                            onBoardingActivity.onBackPressed();
                            return;
                        }
                        Log.e("OnBoarding", "onCreate:Permission Call");
                        intent = new Intent(onBoardingActivity, PermissionsActivity.class);
                        onBoardingActivity.startActivity(intent);
                        onBoardingActivity.finish();
                        onBoardingActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return;
                    }
                    // Reached on a later click after isLeaving is set: the button has been made
                    // unclickable again and nothing else happens.
                    return;
                }
                // Reached only when textEnd is null.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("textEnd");
                throw null;
        }
    }
}
