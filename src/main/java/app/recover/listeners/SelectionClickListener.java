/*
 * Routes a click to one of seven actions picked by actionId, casting host to the type that case
 * expects. The actions expand or collapse an FAQ answer, leave a premium screen and start a
 * purchase when product details are held. Others go back from the status screen, toggle select-all
 * on a deleted-items list and leave onboarding once. The default case drives a date-picker host.
 * Each toggle keeps its state in a boolean or int on the host and flips it on every tap.
 */
package app.recover.listeners;

import android.view.View;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.RecoveredFilesBinding;

import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;

import e0.ContextColors;

import app.gallery.DeletedChildFragment;

import app.billing.BillingManager;
import app.billing.IapHelper;

import java.util.ArrayList;

import app.recover.models.MediaFile;

import runtime.KotlinIntrinsics;

public final class SelectionClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object host;

    public SelectionClickListener(Object obj, int actionId) {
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
                // When the first answer is collapsed, resetLayout runs before the flag is set, and
                // the answer is then shown with a highlighted question and a remove icon. When it
                // is expanded, the flag is cleared before resetLayout runs, so that call sees the
                // question as collapsed.
                if (!faQActivity.expandedFlagOne) {
                    faQActivity.resetLayout();
                    faQActivity.expandedFlagOne = true;
                    FaqBinding faqBinding = faQActivity.binding;
                    if (faqBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    faqBinding.answerOne.setVisibility(View.VISIBLE);
                    FaqBinding faqBinding2 = faQActivity.binding;
                    if (faqBinding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    faqBinding2.questionOne.setTextColor(ContextColors.getColor(faQActivity, R.color.colorPrimary));
                    FaqBinding faqBinding3 = faQActivity.binding;
                    if (faqBinding3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    faqBinding3.expandIconOne.setImageResource(R.drawable.baseline_remove_24);
                    return;
                }
                faQActivity.expandedFlagOne = false;
                faQActivity.resetLayout();
                return;
            case 1:
                IAPInsideActivity iAPInsideActivity = (IAPInsideActivity) obj;
                int noFlag = IAPInsideActivity.NO_FLAG;
                KotlinIntrinsics.checkNotNullParameter(iAPInsideActivity, "this$0");
                IapHelper.logAnalyticsEvent(iAPInsideActivity, "EX_inside_premium_screen_close");
                iAPInsideActivity.dismissScreen();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
                BillingManager billingManager = BillingManager.instance;
                com.android.billingclient.api.d_2 productDetails = BillingManager.pendingDetailsE;
                // The purchase flow starts only when product details are held. Otherwise the tap
                // does nothing.
                if (productDetails != null) {
                    billingManager.launchPurchaseFlow(mainActivity, productDetails);
                    return;
                }
                return;
            case 3:
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(statusSaverActivity, "this$0");
                statusSaverActivity.onBackPressed();
                return;
            case 4:
                DeletedChildFragment deletedChildFragment = (DeletedChildFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(deletedChildFragment, "this$0");
                // Select-all toggle: selecting sets isSelectionVisible and marks every item, and
                // deselecting clears both and unmarks every item. The checkbox icon follows the
                // new state, and notifyAdapter runs in both branches.
                if (!deletedChildFragment.isAllSelected) {
                    deletedChildFragment.isAllSelected = true;
                    RecoveredFilesBinding recoveredFilesBinding = deletedChildFragment.binding;
                    KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
                    recoveredFilesBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_24);
                    deletedChildFragment.isSelectionVisible = true;
                    ArrayList<MediaFile> items = deletedChildFragment.items;
                    if (items == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                        throw null;
                    }
                    // The loop reads items.size() on each pass, so it goes over the list as it
                    // stands.
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).marked = true;
                    }
                } else {
                    RecoveredFilesBinding recoveredFilesBinding2 = deletedChildFragment.binding;
                    KotlinIntrinsics.checkNotNull(recoveredFilesBinding2);
                    recoveredFilesBinding2.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    deletedChildFragment.isAllSelected = false;
                    deletedChildFragment.isSelectionVisible = false;
                    ArrayList<MediaFile> items2 = deletedChildFragment.items;
                    if (items2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                        throw null;
                    }
                    for (int i = 0; i < items2.size(); i++) {
                        items2.get(i).marked = false;
                    }
                }
                deletedChildFragment.notifyAdapter();
                return;
            case 5:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // isLeaving stops a fast second tap from calling finish again.
                if (onBoardingActivity.isLeaving) {
                    return;
                }
                onBoardingActivity.isLeaving = true;
                onBoardingActivity.finish();
                return;
            default:
                com.google.android.material.datepicker.r_2 datePicker = (com.google.android.material.datepicker.r_2) obj;
                datePicker.g1.setEnabled(datePicker.n0().n());
                datePicker.e1.toggle();
                // T0 flips between the two values: 1 becomes 0, and any other value becomes 1. The
                // two calls below run after the flip, so they see the new value.
                datePicker.T0 = datePicker.T0 != 1 ? 1 : 0;
                datePicker.t0(datePicker.e1);
                datePicker.r0();
                return;
        }
    }
}
