/*
 * Runs one of five click behaviours, chosen by the action number fixed at construction, against a
 * target that onClick casts to the screen type that action expects. Actions 0 and 2 log an
 * analytics event and close a premium screen. Action 1 checks permissions and media folder access,
 * then opens the deleted-messages container for the business type through launchWithAd. Action 3
 * opens customer support, and any other value toggles select-all in a gallery fragment. Several
 * branches write static state on RecoverAppController, PreferenceHelper and StatusSaverActivity,
 * which other screens read.
 */
package app.recover.listeners;

import app.billing.AppPrefs;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryFragment;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.SelectAllBinding;
import compat.PermissionCompat;
import app.billing.IapHelper;
import app.recover.observer.PreferenceHelper;
import app.recover.models.MediaFile;
import runtime.KotlinIntrinsics;
import storage.FileSaver;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class MediaActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 3 each expect one screen type, and every other
     * value, negatives included, is handled as a GalleryFragment.
     */
    public final int action;
    /**
     * Stored as Object and cast only inside onClick, so a target that doesn't match the action
     * fails with ClassCastException when clicked, not when the listener is built.
     */
    public final Object target;

    public MediaActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                IAPInsideActivity iapInsideActivity = (IAPInsideActivity) target;
                int initMarker = IAPInsideActivity.NO_FLAG;
                KotlinIntrinsics.checkNotNullParameter(iapInsideActivity, "this$0");
                IapHelper.logAnalyticsEvent(iapInsideActivity, "EX_inside_premium_screen_close");
                iapInsideActivity.dismissScreen();
                break;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Counted on every tap, before the permission check, so taps that only lead to a
                // permission request also raise the count.
                RecoverAppController.launchCount++;
                String[] permissions = PermissionsActivity.permissions;
                // hasAllPermissions gets a copy of the shared array, while the request below
                // passes the original array.
                if (!mainActivity.hasAllPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length))) {
                    // Request code 10 marks this request for the activity's permission result
                    // callback. This click ends here without navigating.
                    PermissionCompat.requestPermissions(mainActivity, permissions, 10);
                } else {
                    // On API levels above 29, the stored media folder URI must hold a granted
                    // permission. If it doesn't, the folder picker opens and the click returns
                    // before any navigation.
                    if (Build.VERSION.SDK_INT > 29) {
                        FileSaver fileSaver = FileSaver.INSTANCE;
                        if (!fileSaver.isUriPermissionGranted(mainActivity, PreferenceHelper.mediaFolderUri)) {
                            mainActivity.openMediaFolderPicker(mainActivity);
                            return;
                        }
                    }
                    // isNavigating stops repeated taps from launching twice. It is set true here,
                    // and nothing in this listener resets it.
                    if (!mainActivity.isNavigating) {
                        mainActivity.isNavigating = true;
                        // The business type is written both to preferences and, below, to the
                        // intent extras. The preference write comes before the analytics event, so
                        // an uninitialized prefs throws before anything is logged.
                        PreferenceHelper.isWhatsApp = false;
                        AppPrefs pref = mainActivity.prefs;
                        if (pref == null) {
                            KotlinIntrinsics.throwUninitialized("pref");
                            throw null;
                        }
                        pref.setWhatsAppType("WhatsAppBusiness");
                        IapHelper.logAnalyticsEvent(mainActivity, "Main_business_messages_media");
                        Intent deletedIntent = new Intent(mainActivity, DeletedContainerActivity.class);
                        deletedIntent.putExtra("IS_NOTIFICATION", false);
                        deletedIntent.putExtra("WHATSAPP_TYPE", "WhatsAppBusiness");
                        // SINGLE_TOP, so an instance already on top is reused instead of stacked again.
                        deletedIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The second argument is "01" for this button, while the status button in
                        // MultiActionClickListener2 passes "03".
                        mainActivity.launchWithAd(deletedIntent, "01");
                    }
                }
                break;
            }
            case 2: {
                PremiumActivity premiumActivity = (PremiumActivity) target;
                int initMarker = PremiumActivity.DEFAULT_STATE;
                KotlinIntrinsics.checkNotNullParameter(premiumActivity, "this$0");
                IapHelper.logAnalyticsEvent(premiumActivity, "EX_splash_premium_screen_close");
                premiumActivity.showOfferScreen();
                break;
            }
            case 3:
                // Opens customer support from the status saver screen. SINGLE_TOP reuses an
                // instance already on top instead of stacking a second one.
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) target;
                KotlinIntrinsics.checkNotNullParameter(statusSaverActivity, "this$0");
                Intent intent = new Intent(statusSaverActivity, CustomerSupportActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                statusSaverActivity.startActivity(intent);
                break;
            default:
                GalleryFragment galleryFragment = (GalleryFragment) target;
                KotlinIntrinsics.checkNotNullParameter(galleryFragment, "this$0");
                RecyclerView.Adapter adapter = null;
                // i is the loop index in both branches, and adapter is only ever filled from
                // imagesAdapter.
                int i = 0;
                // allSelected flips on each tap: false selects all images and true clears
                // them. The icon, selectionMode, the interstitial flag and resumeCount all follow
                // the same state.
                if (!galleryFragment.allSelected) {
                    galleryFragment.allSelected = true;
                    SelectAllBinding selectAllBinding = galleryFragment.binding;
                    KotlinIntrinsics.checkNotNull(selectAllBinding);
                    selectAllBinding.checkAll.setImageResource(R.drawable.ic_baseline_check_box_24);
                    // Selecting all sets resumeCount to the image count, so 12 images give
                    // resumeCount 12, and turns on showInterstitialOnResume. The clear branch
                    // resets these to 0 and false.
                    StatusSaverActivity.showInterstitialOnResume = true;
                    ArrayList images = galleryFragment.images;
                    if (images == null) {
                        KotlinIntrinsics.throwUninitialized("imagesArr");
                        throw null;
                    }
                    StatusSaverActivity.resumeCount = images.size();
                    galleryFragment.selectionMode = true;
                    ArrayList imagesToMark = galleryFragment.images;
                    if (imagesToMark == null) {
                        KotlinIntrinsics.throwUninitialized("imagesArr");
                        throw null;
                    }
                    // The size is read once, so the loop marks indexes 0 through size minus 1. For
                    // example, size 3 marks 0, 1 and 2 and stops when next reaches 3. An empty
                    // list skips the loop, so only the icon and flags change.
                    int size = imagesToMark.size();
                    if (size > 0) {
                        while (true) {
                            int next = i + 1;
                            ArrayList currentImages = galleryFragment.images;
                            if (currentImages == null) {
                                KotlinIntrinsics.throwUninitialized("imagesArr");
                                throw null;
                            }
                            ((MediaFile) currentImages.get(i)).marked = true;
                            if (next >= size) {
                                break;
                            } else {
                                i = next;
                            }
                        }
                    }
                    RecyclerView.Adapter imagesAdapter = galleryFragment.imagesAdapter;
                    if (imagesAdapter != null) {
                        adapter = imagesAdapter;
                    } else {
                        KotlinIntrinsics.throwUninitialized("imagesAdapter");
                        throw null;
                    }
                    // Redraws every row so each row's check state follows the new marked values.
                    adapter.notifyDataSetChanged();
                    break;
                } else {
                    // Clearing also ends selectionMode, which the delete action in
                    // MultiActionClickListener2 checks before it offers to delete.
                    galleryFragment.allSelected = false;
                    SelectAllBinding selectAllBinding2 = galleryFragment.binding;
                    KotlinIntrinsics.checkNotNull(selectAllBinding2);
                    selectAllBinding2.checkAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    galleryFragment.selectionMode = false;
                    StatusSaverActivity.showInterstitialOnResume = false;
                    StatusSaverActivity.resumeCount = 0;
                    ArrayList images = galleryFragment.images;
                    if (images == null) {
                        KotlinIntrinsics.throwUninitialized("imagesArr");
                        throw null;
                    }
                    int size2 = images.size();
                    if (size2 > 0) {
                        while (true) {
                            int next = i + 1;
                            ArrayList currentImages = galleryFragment.images;
                            if (currentImages == null) {
                                KotlinIntrinsics.throwUninitialized("imagesArr");
                                throw null;
                            }
                            ((MediaFile) currentImages.get(i)).marked = false;
                            if (next >= size2) {
                                break;
                            } else {
                                i = next;
                            }
                        }
                    }
                    RecyclerView.Adapter imagesAdapter = galleryFragment.imagesAdapter;
                    if (imagesAdapter != null) {
                        adapter = imagesAdapter;
                    } else {
                        KotlinIntrinsics.throwUninitialized("imagesAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
        }
    }
}
