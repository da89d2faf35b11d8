/*
 * Carries out one View click as one of five screen actions, picked by kind. Each case casts owner
 * to the screen type it expects, so a kind paired with the wrong owner fails with
 * ClassCastException on the first click. Kind 0 sends a support email and 1 toggles the third FAQ
 * answer. Kind 2 counts a how-to-use visit and moves to onboarding, 3 opens or closes the main
 * drawer, and 4 toggles select-all on the images list. Any other value advances the onboarding
 * pager. The cases share state only through their owners' fields and the static fields of
 * StatusSaverActivity.
 */
package app.recover.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.billing.AppPrefs;

import app.recover.models.MediaFile;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.InterestActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;

import app.gallery.ImagesFragment;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.CustomerSupportBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.FaqBinding;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.MediaBinding;

import e0.ContextColors;

import runtime.KotlinIntrinsics;

import strings.StringHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick. Any value outside 0 to 4 falls to the onboarding case.
     */
    public final int kind;
    /**
     * The screen instance the chosen case works on. Its runtime type must match kind.
     */
    public final java.lang.Object owner;

    public ActionClickListener(java.lang.Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) this.owner;
                // A null owner is rejected before any of its fields is read.
                KotlinIntrinsics.checkNotNullParameter(customerSupportActivity, "this$0");
                CustomerSupportBinding binding = customerSupportActivity.binding;
                // If binding is still unset, throwUninitializedPropertyAccessException reports it.
                // The throw null that follows makes the branch end even if that call returned.
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = binding.messageField.getText();
                // A null or whitespace-only message shows a toast and returns, so no chooser opens
                // for an empty report.
                if (text == null || StringHelper.isBlank(text)) {
                    Toast.makeText(customerSupportActivity, "Text field should not be empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The binding field is read and checked again before it is used a second time.
                binding = customerSupportActivity.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message = binding.messageField.getText().toString();
                // Puts device details below the user's text. For example, "Hi" on API 33 becomes
                // "Hi", four blank lines, "Device Info:", then one line each for brand, the
                // os.version property with the build increment in parentheses, API level 33,
                // device and model.
                String body = message + "\n\n\n\nDevice Info:\n" + "\nBRAND: " + Build.BRAND + " "
                        + "\nOS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")"
                        + "\nOS API Level: " + Build.VERSION.SDK_INT + "\nDevice: " + Build.DEVICE + "\nModel: " + Build.MODEL + " ";
                // SENDTO with a bare mailto: data URI limits the choices to apps that handle
                // email. Recipient, subject and body travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Review by User");
                intent.putExtra("android.intent.extra.TEXT", body);
                // A chooser is always shown, so the user picks the mail app each time.
                customerSupportActivity.startActivity(Intent.createChooser(intent, "Email via..."));
                return;
            case 1:
                FAQActivity faqActivity = (FAQActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(faqActivity, "this$0");
                // The flag is saved before resetLayout runs, because this answer's outcome depends
                // on its state before the reset. If the answer was open it stays closed; if it was
                // closed it is reopened below.
                boolean wasExpanded = faqActivity.expandedFlagThree;
                faqActivity.resetLayout();
                if (wasExpanded) {
                    faqActivity.expandedFlagThree = false;
                    return;
                }
                faqActivity.expandedFlagThree = true;
                FaqBinding faqBinding = faqActivity.binding;
                if (faqBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The answer is opened, its icon switches to the minus drawable and the question
                // takes colorPrimary, with binding null-checked again before each step.
                faqBinding.answerLayoutThree.setVisibility(View.VISIBLE);
                faqBinding = faqActivity.binding;
                if (faqBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                faqBinding.expandIconThree.setImageResource(R.drawable.baseline_remove_24);
                faqBinding = faqActivity.binding;
                if (faqBinding != null) {
                    faqBinding.questionTextThree.setTextColor(ContextColors.getColor(faqActivity, R.color.colorPrimary));
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                InterestActivity interestActivity = (InterestActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(interestActivity, "this$0");
                AppPrefs appPrefs = interestActivity.prefs;
                if (appPrefs == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("prefClass");
                    throw null;
                }
                // A missing key counts as 0, so the first visit stores 1. commit writes
                // synchronously before the screen changes.
                int howToUseCount = appPrefs.prefs.getInt("howToUseCount", 0) + 1;
                appPrefs.editor.putInt("howToUseCount", howToUseCount);
                appPrefs.editor.commit();
                interestActivity.startActivity(new Intent(interestActivity, OnBoardingActivity.class));
                // finish removes the interest screen, so going back from onboarding does not
                // return to it.
                interestActivity.finish();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
                // menuItemHandled false opens the drawer from the start edge; true closes every
                // drawer.
                if (!mainActivity.menuItemHandled) {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("drawer");
                        throw null;
                    }
                    // A layout without a start drawer throws rather than ignoring the click.
                    drawerLayout.openDrawer(Gravity.START);
                } else {
                    DrawerLayout drawerLayout2 = mainActivity.drawerLayout;
                    if (drawerLayout2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("drawer");
                        throw null;
                    }
                    drawerLayout2.closeDrawers();
                }
                // The flag is cleared after every click, so the next click opens the drawer unless
                // something sets the flag again.
                mainActivity.menuItemHandled = false;
                return;
            case 4:
                ImagesFragment imagesFragment = (ImagesFragment) this.owner;
                KotlinIntrinsics.checkNotNullParameter(imagesFragment, "this$0");
                RecyclerView.Adapter adapter;
                // allSelected is the select-all toggle. Going from off to on marks
                // every image and stores the count; going from on to off clears the marks and the
                // count.
                if (!imagesFragment.allSelected) {
                    imagesFragment.allSelected = true;
                    MediaBinding mediaBinding = imagesFragment.binding;
                    KotlinIntrinsics.checkNotNull(mediaBinding);
                    mediaBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_24);
                    // The static resume flag and count follow the selection. With 12 images,
                    // resumeCount becomes 12; the clearing branch sets them back to false and 0.
                    StatusSaverActivity.showInterstitialOnResume = true;
                    StatusSaverActivity.resumeCount = imagesFragment.getImagesArr().size();
                    // getImagesArr is called on every pass, so the loop follows the list's current
                    // size. An empty list marks nothing and stores a count of 0.
                    for (int i = 0; i < imagesFragment.getImagesArr().size(); i++) {
                        ((MediaFile) imagesFragment.getImagesArr().get(i)).marked = true;
                    }
                    adapter = imagesFragment.recoveredImagesAdapter;
                    if (adapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recoveredImagesAdapter");
                        throw null;
                    }
                } else {
                    MediaBinding mediaBinding2 = imagesFragment.binding;
                    KotlinIntrinsics.checkNotNull(mediaBinding2);
                    mediaBinding2.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    imagesFragment.allSelected = false;
                    StatusSaverActivity.showInterstitialOnResume = false;
                    StatusSaverActivity.resumeCount = 0;
                    for (int i = 0; i < imagesFragment.getImagesArr().size(); i++) {
                        ((MediaFile) imagesFragment.getImagesArr().get(i)).marked = false;
                    }
                    adapter = imagesFragment.recoveredImagesAdapter;
                    if (adapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recoveredImagesAdapter");
                        throw null;
                    }
                }
                // A single full refresh after either branch redraws every item with its new mark.
                adapter.notifyDataSetChanged();
                return;
            default:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                ViewPager viewPager = onBoardingActivity.viewPager;
                if (viewPager == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                } else if (viewPager.getCurrentItem() + 1 > 4) {
                    view = onBoardingActivity.textEnd;
                    if (view != null) {
                        // performClick runs whatever listener textEnd has, so the final page and
                        // the end button finish onboarding the same way.
                        view.performClick();
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("textEnd");
                        throw null;
                    }
                } else {
                    ViewPager viewPager2 = onBoardingActivity.viewPager;
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                }
        }
    }
}
