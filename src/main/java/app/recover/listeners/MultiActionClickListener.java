/*
 * Routes a click to one of seven screen actions, chosen by the actionId fixed when the listener is
 * built. host is cast to the type that case expects, so a listener built with an id and host that
 * don't match fails with ClassCastException only when the view is tapped. Several cases use a
 * boolean on the host as a one-shot guard, setting it before acting so quick repeat taps do
 * nothing. The actions range from a delete confirmation dialog and premium-screen exits to opening
 * the deleted-media screen, clearing a gallery selection and opening another app.
 */
package app.recover.listeners;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.SelectAllBinding;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisplayMediaActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.LanguageSelectionActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;

import compat.PermissionCompat;

import app.gallery.GalleryFragment;
import app.gallery.VideosFragment;

import app.billing.AppPrefs;
import app.billing.IapHelper;

import java.util.ArrayList;
import java.util.Arrays;

import app.recover.models.MediaFile;

import app.recover.observer.PreferenceHelper;

import runtime.KotlinIntrinsics;

import storage.FileSaver;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Cases 0 to 5 each expect a specific host type. Any other value falls to default, which
     * treats host as a VideosFragment.
     */
    public final int actionId;
    /**
     * Must be an instance of the type that the case picked by actionId casts to.
     */
    public final Object host;

    public MultiActionClickListener(Object obj, int actionId) {
        this.actionId = actionId;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        Object runningTask = this.host;
        switch (action) {
            case 0:
                DisplayMediaActivity displayMediaActivity = (DisplayMediaActivity) runningTask;
                KotlinIntrinsics.checkNotNullParameter(displayMediaActivity, "this$0");
                // The flag stops repeated taps from stacking several confirmation dialogs. Yes and
                // No clear it.
                if (!displayMediaActivity.isDialogShown) {
                    displayMediaActivity.isDialogShown = true;
                    // setCancelable(false) stops back and outside taps from closing the dialog, so
                    // it can only end through one of its two buttons. Without that, the flag could
                    // stay true and block every later delete.
                    AlertDialog dialog = new AlertDialog.Builder(displayMediaActivity).setTitle("Delete Media").setMessage("Are you sure you want to delete?").setCancelable(false).setPositiveButton(android.R.string.yes, new DeleteMediaClickListener(displayMediaActivity)).setNegativeButton(android.R.string.no, new DialogKindClickListener(displayMediaActivity, 0)).setIcon(android.R.drawable.ic_delete).create();
                    dialog.show();
                    return;
                }
                return;
            case 1:
                IAPInsideActivity iAPInsideActivity = (IAPInsideActivity) runningTask;
                int noFlag = IAPInsideActivity.NO_FLAG;
                KotlinIntrinsics.checkNotNullParameter(iAPInsideActivity, "this$0");
                IapHelper.logAnalyticsEvent(iAPInsideActivity, "EX_inside_premium_screen_close");
                iAPInsideActivity.dismissScreen();
                return;
            case 2:
                LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) runningTask;
                KotlinIntrinsics.checkNotNullParameter(languageSelectionActivity, "this$0");
                // isResumed works as a one-shot guard: the first tap applies the stored language
                // and later taps do nothing until something else clears it.
                if (!languageSelectionActivity.isResumed) {
                    languageSelectionActivity.isResumed = true;
                    AppPrefs appPrefs = languageSelectionActivity.prefs;
                    if (appPrefs != null) {
                        languageSelectionActivity.applyLanguage(appPrefs.getSelectedLanguage());
                        return;
                    } else {
                        // A null prefs ends in an exception, either the helper's own or the
                        // NullPointerException from throw null. No default language is applied.
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                }
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) runningTask;
                KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The count goes up on every tap, before the permission check, so taps that only
                // trigger a permission request are counted too.
                RecoverAppController.launchCount++;
                String[] strArr = PermissionsActivity.permissions;
                if (!mainActivity.hasAllPermissions(mainActivity, (String[]) Arrays.copyOf(strArr, strArr.length))) {
                    // Request code 10 is how the activity's permission result tells this request
                    // apart from others.
                    PermissionCompat.requestPermissions(mainActivity, strArr, 10);
                    return;
                }
                // At API 29 and below the deleted-media screen opens directly. Above 29 it also
                // needs a granted permission on mediaFolderUri. For example, on API 30 with no
                // grant, the folder picker opens instead, and nothing is logged and isNavigating
                // stays unchanged.
                if (!(Build.VERSION.SDK_INT > 29)) {
                    // The guard is set before the launch, so a second tap while the screen is
                    // opening launches nothing.
                    if (!mainActivity.isNavigating) {
                        mainActivity.isNavigating = true;
                        IapHelper.logAnalyticsEvent(mainActivity, "Main_wa_messages_media");
                        AppPrefs appPrefs2 = mainActivity.prefs;
                        if (appPrefs2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // The stored type and the static flag are both set before the intent is
                        // built, so the new screen can read either one.
                        appPrefs2.setWhatsAppType("WhatsApp");
                        PreferenceHelper.isWhatsApp = true;
                        Intent intent = new Intent(mainActivity, DeletedContainerActivity.class);
                        intent.putExtra("IS_NOTIFICATION", false);
                        intent.putExtra("WHATSAPP_TYPE", "WhatsApp");
                        // SINGLE_TOP, so an instance already on top is reused rather than stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mainActivity.launchWithAd(intent, "00");
                        return;
                    }
                    return;
                }
                FileSaver companion = FileSaver.INSTANCE;
                if (companion.isUriPermissionGranted(mainActivity, PreferenceHelper.mediaFolderUri)) {
                    // Same guard, prefs update and intent as the API 29 branch. Only the
                    // storage-permission check differs.
                    if (mainActivity.isNavigating) {
                        return;
                    }
                    mainActivity.isNavigating = true;
                    IapHelper.logAnalyticsEvent(mainActivity, "Main_wa_messages_media");
                    AppPrefs appPrefs3 = mainActivity.prefs;
                    if (appPrefs3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    appPrefs3.setWhatsAppType("WhatsApp");
                    PreferenceHelper.isWhatsApp = true;
                    Intent intent2 = new Intent(mainActivity, DeletedContainerActivity.class);
                    intent2.putExtra("IS_NOTIFICATION", false);
                    intent2.putExtra("WHATSAPP_TYPE", "WhatsApp");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mainActivity.launchWithAd(intent2, "00");
                    return;
                }
                // Reached only above API 29 when the folder URI has no granted permission.
                mainActivity.openMediaFolderPicker(mainActivity);
                return;
            case 4:
                PremiumActivity premiumActivity = (PremiumActivity) runningTask;
                int defaultState = PremiumActivity.DEFAULT_STATE;
                KotlinIntrinsics.checkNotNullParameter(premiumActivity, "this$0");
                IapHelper.logAnalyticsEvent(premiumActivity, "EX_splash_premium_screen_close");
                // Closing this screen leads on to the offer screen rather than simply leaving.
                premiumActivity.showOfferScreen();
                return;
            case 5:
                GalleryFragment galleryFragment = (GalleryFragment) runningTask;
                KotlinIntrinsics.checkNotNullParameter(galleryFragment, "this$0");
                // Any NullPointerException in the block is printed and the click ends there, so
                // hideShowLayouts is skipped.
                try {
                    galleryFragment.selectionMode = false;
                    galleryFragment.allSelected = false;
                    ArrayList<MediaFile> images = galleryFragment.images;
                    if (images == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesArr");
                        throw null;
                    }
                    int size = images.size();
                    // Every image is unmarked first, so the refresh below draws nothing as
                    // selected.
                    for (int i = 0; i < size; i++) {
                        images.get(i).marked = false;
                    }
                    SelectAllBinding selectAllBinding = galleryFragment.binding;
                    KotlinIntrinsics.checkNotNull(selectAllBinding);
                    // The adapter is refreshed only when the RecyclerView is not in a layout pass
                    // and its scroll state is 0 (idle), because notifyDataSetChanged during layout
                    // throws IllegalStateException. Otherwise the marks are still cleared, but
                    // this click does not redraw the list.
                    if (!selectAllBinding.imagesRecycler.isComputingLayout()) {
                        SelectAllBinding selectAllBinding2 = galleryFragment.binding;
                        KotlinIntrinsics.checkNotNull(selectAllBinding2);
                        if (selectAllBinding2.imagesRecycler.getScrollState() == 0) {
                            try {
                                RecyclerView.Adapter<?> adapter = galleryFragment.imagesAdapter;
                                if (adapter == null) {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                                    throw null;
                                }
                                adapter.notifyDataSetChanged();
                            } catch (RuntimeException e) {
                                Log.e("exception", "initDelete: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                    galleryFragment.hideShowLayouts();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return;
            default:
                VideosFragment videosFragment = (VideosFragment) runningTask;
                KotlinIntrinsics.checkNotNullParameter(videosFragment, "this$0");
                // loadPending is set before the other app is opened.
                videosFragment.loadPending = true;
                AppPrefs videoPrefs = videosFragment.appVariant;
                KotlinIntrinsics.checkNotNull(videoPrefs);
                // The first package name is used only when the stored type equals the literal
                // exactly. Any other value picks the second.
                videosFragment.openWhatsApp(KotlinIntrinsics.areEqual(videoPrefs.getWhatsAppType(), "WhatsApp") ? "com.whatsapp" : "com.whatsapp.w4b");
                return;
        }
    }
}
