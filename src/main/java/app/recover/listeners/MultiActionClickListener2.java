/*
 * Runs one of seven click behaviours, chosen by the action number set at construction, with the
 * target cast to the type that branch expects. Actions 0 and 3 log an event and close a premium
 * screen, and action 1 checks permissions and folder access before opening the status saver for
 * the business type. Actions 2 and 4 open support and FAQ screens, and action 5 asks to confirm
 * deleting selected gallery media. Any other value clears the video fragment's marks, refreshes
 * its list when that is possible and updates its layouts. The numbers don't line up with
 * MediaActionClickListener: support is 2 here and 3 there.
 */
package app.recover.listeners;

import app.billing.AppPrefs;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.DeleteConfirmListener;
import app.gallery.GalleryFragment;
import app.gallery.VideosFragment;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.MediaListBinding;
import compat.PermissionCompat;
import app.billing.IapHelper;
import app.recover.observer.PreferenceHelper;
import app.recover.models.MediaFile;
import runtime.KotlinIntrinsics;
import storage.FileSaver;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.StatusSaverActivity;

import java.util.Arrays;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch. Values of 6 or more, and negatives, fall to the VideosFragment default.
     */
    public final int action;
    /**
     * Cast inside each branch, so a target of the wrong type for its action throws
     * ClassCastException only when clicked.
     */
    public final Object target;

    public MultiActionClickListener2(Object target, int action) {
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
                // Counted before the permission check, as with the messages button, so taps that
                // end in a permission request still count.
                RecoverAppController.launchCount++;
                String[] permissions = PermissionsActivity.permissions;
                if (!mainActivity.hasAllPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length))) {
                    PermissionCompat.requestPermissions(mainActivity, permissions, 10);
                } else {
                    if (Build.VERSION.SDK_INT > 29) {
                        FileSaver fileSaver = FileSaver.INSTANCE;
                        // On API levels above 29 without a granted folder URI, the picker opens
                        // and the click returns without navigating.
                        if (!fileSaver.isUriPermissionGranted(mainActivity, PreferenceHelper.mediaFolderUri)) {
                            mainActivity.openMediaFolderPicker(mainActivity);
                            return;
                        }
                    }
                    if (!mainActivity.isNavigating) {
                        mainActivity.isNavigating = true;
                        PreferenceHelper.isWhatsApp = false;
                        // The event is logged before prefs is checked, unlike the messages path,
                        // so it is recorded even when prefs is uninitialized and the next step
                        // throws.
                        IapHelper.logAnalyticsEvent(mainActivity, "Main_business_status_media");
                        AppPrefs pref = mainActivity.prefs;
                        if (pref == null) {
                            // throw null makes sure execution never reaches setWhatsAppType
                            // without a pref.
                            KotlinIntrinsics.throwUninitialized("pref");
                            throw null;
                        }
                        pref.setWhatsAppType("WhatsAppBusiness");
                        Intent statusIntent = new Intent(mainActivity, StatusSaverActivity.class);
                        // SINGLE_TOP, so an instance already on top is reused instead of stacked again.
                        statusIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Passes "03" to launchWithAd, while the messages button passes "01".
                        mainActivity.launchWithAd(statusIntent, "03");
                    }
                }
                break;
            }
            case 2:
                // Opens the same support screen as MediaActionClickListener action 3, but from the
                // permissions screen.
                PermissionsActivity activity = (PermissionsActivity) target;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, CustomerSupportActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            case 3: {
                PremiumActivity premiumActivity = (PremiumActivity) target;
                int initMarker = PremiumActivity.DEFAULT_STATE;
                KotlinIntrinsics.checkNotNullParameter(premiumActivity, "this$0");
                IapHelper.logAnalyticsEvent(premiumActivity, "EX_splash_premium_screen_close");
                premiumActivity.showOfferScreen();
                break;
            }
            case 4:
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) target;
                KotlinIntrinsics.checkNotNullParameter(statusSaverActivity, "this$0");
                Intent intent2 = new Intent(statusSaverActivity, FAQActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                statusSaverActivity.startActivity(intent2);
                break;
            case 5: {
                GalleryFragment galleryFragment = (GalleryFragment) target;
                KotlinIntrinsics.checkNotNullParameter(galleryFragment, "this$0");
                // selectionMode is turned on by the select-all toggle. When it is off, only a
                // toast is shown and no dialog opens.
                if (galleryFragment.selectionMode) {
                    Context context = galleryFragment.getContext();
                    // getContext returns null while the fragment is detached, and then the click
                    // does nothing. The toast branch uses requireContext, which throws in that
                    // state.
                    if (context != null) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                        builder.setTitle("Delete Media");
                        builder.setMessage("Are you sure you want to delete?");
                        // Only the yes button acts, through a DeleteConfirmListener that holds the
                        // fragment. The no button just closes the dialog.
                        builder.setPositiveButton(android.R.string.yes, new DeleteConfirmListener(galleryFragment));
                        builder.setNegativeButton(android.R.string.no, null);
                        builder.setIcon(android.R.drawable.ic_delete);
                        builder.show();
                    }
                } else {
                    Toast.makeText(galleryFragment.requireContext(), "Please Select First!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                VideosFragment videosFragment = (VideosFragment) target;
                KotlinIntrinsics.checkNotNullParameter(videosFragment, "this$0");
                Throwable error;
                // Labeled block: break refresh skips only notifyDataSetChanged, and
                // hideShowLayouts below still runs.
                refresh: {
                    try {
                        // isLoading is cleared first, before any check in this block can skip or
                        // return.
                        videosFragment.isLoading = false;
                        // getImages() is called on each bound check and each access, so every step
                        // reads the list currently held by the fragment.
                        for (int i = 0; i < videosFragment.getImages().size(); i++) {
                            ((MediaFile) videosFragment.getImages().get(i)).marked = false;
                        }
                        // Skip the adapter refresh while the list is laying out or scrolling
                        MediaListBinding binding = videosFragment.binding;
                        KotlinIntrinsics.checkNotNull(binding);
                        if (binding.videosRecycler.isComputingLayout()) {
                            break refresh;
                        }
                        MediaListBinding currentBinding = videosFragment.binding;
                        KotlinIntrinsics.checkNotNull(currentBinding);
                        // Any other state than idle skips the refresh.
                        if (currentBinding.videosRecycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            break refresh;
                        }
                    } catch (NullPointerException exception) {
                        // A NullPointerException from unmarking or from the binding checks is
                        // printed, and the method returns, so hideShowLayouts is skipped as well.
                        error = exception;
                        error.printStackTrace();
                        return;
                    }
                    try {
                        RecyclerView.Adapter adapter = videosFragment.adapter;
                        // A missing adapter throws a NullPointerException. The RuntimeException
                        // handler below catches it, so the click still reaches hideShowLayouts.
                        if (adapter == null) {
                            KotlinIntrinsics.throwUninitialized("statusVideoAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                    } catch (RuntimeException exception) {
                        try {
                            // The adapter error is only logged, and execution carries on to
                            // hideShowLayouts. Only a NullPointerException thrown while logging
                            // ends the click early.
                            Log.e("exception", "initDelete: " + exception.getMessage());
                            exception.printStackTrace();
                        } catch (NullPointerException logException) {
                            error = logException;
                            error.printStackTrace();
                            return;
                        }
                    }
                }
                try {
                    // Runs after a refresh, after a skipped refresh, or after a logged adapter
                    // error. Its own NullPointerException is printed below.
                    videosFragment.hideShowLayouts();
                    return;
                } catch (NullPointerException exception) {
                    error = exception;
                }
                error.printStackTrace();
                return;
            }
        }
    }
}
