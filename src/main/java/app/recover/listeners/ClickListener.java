/*
 * Handles taps for several screens in one View.OnClickListener. The kind given to the constructor
 * picks the branch, and the stored activity is cast to the type that branch expects, so a listener
 * built with a mismatched pair fails with ClassCastException on the first tap. The branches switch
 * the deleted-items screen to its media tab, share a video through a chooser, apply the saved
 * language, gate entry to the status saver behind permission checks, or close or go back from the
 * current screen. Three branches set a flag on their activity before acting so that repeated taps
 * do nothing, and this listener never clears those flags.
 */
package app.recover.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisplayMediaActivity;
import com.app.recover.activities.LanguageSelectionActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.PermissionAnimationActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.ShowClickedActivity;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.activities.SwipeActivity;

import app.recover.observer.PreferenceHelper;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.ChatBinding;
import storage.FileSaver;
import app.billing.AppPrefs;
import app.billing.IapHelper;

import java.io.File;
import java.util.Arrays;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own cases, and any other value falls
     * to the SwipeActivity case.
     */
    public final int kind;
    /**
     * Held as the common activity type and cast separately in each branch.
     */
    public final g.h_2 target;

    public ClickListener(g.h_2 activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeletedContainerActivity deletedActivity = (DeletedContainerActivity) this.target;
                // The previous tab's highlight is reset before the media tab is highlighted, so
                // only one tab looks selected.
                deletedActivity.resetTab();
                ChatBinding chatBinding = deletedActivity.binding;
                TextView mediaTextView = chatBinding.mediaTab;
                View viewMedia = chatBinding.viewMedia;
                deletedActivity.highlightTab(mediaTextView, viewMedia);
                ChatBinding chatBinding2 = deletedActivity.binding;
                // Page index 1 is the page paired with the media tab; the pager moves after the
                // tab styling, so both change on the same tap.
                chatBinding2.viewPager.setCurrentItem(1);
                IapHelper.logAnalyticsEvent(deletedActivity, "Media ");
                return;
            case 1:
                DisplayMediaActivity mediaActivity = (DisplayMediaActivity) this.target;
                // The flag is set before the chooser opens, so a second tap, whether while the
                // chooser is up or after returning, shares nothing.
                if (mediaActivity.isShareClicked) {
                    return;
                }
                mediaActivity.isShareClicked = true;
                // Share the video through the app's FileProvider
                Uri uriForFile = FileProvider.getUriForFile(mediaActivity,
                        "com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.provider",
                        new File(mediaActivity.mediaPath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // Without this flag the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mediaActivity.startActivity(Intent.createChooser(intent, "Share from!"));
                return;
            case 2:
                LanguageSelectionActivity languageActivity = (LanguageSelectionActivity) this.target;
                // isResumed works here as a once-only guard: the first tap applies the saved
                // language, and later taps return at once.
                if (languageActivity.isResumed) {
                    return;
                }
                languageActivity.isResumed = true;
                AppPrefs appPrefs = languageActivity.prefs;
                languageActivity.applyLanguage(appPrefs.getSelectedLanguage());
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) this.target;
                // Counted on every tap, including taps that only lead to a permission prompt.
                RecoverAppController.launchCount++;
                String[] permissions = PermissionsActivity.permissions;
                // Ask for the permissions first, then for folder access on newer Android versions
                if (!mainActivity.hasAllPermissions(mainActivity, Arrays.copyOf(permissions, permissions.length))) {
                    // requestPermissions receives the shared static array, while the check above
                    // got a copy; request code 10 identifies this request in the activity's result
                    // callback.
                    androidx.core.app.ActivityCompat.requestPermissions(mainActivity, permissions, 10);
                    return;
                } else if (Build.VERSION.SDK_INT > 29
                        && !FileSaver.isUriPermissionGranted(mainActivity, PreferenceHelper.mediaFolderUri)) {
                    // Reached when permissions are held, SDK_INT is above 29 (API 30 or higher)
                    // and there is no persisted access to the media folder URI; older versions
                    // skip this check.
                    mainActivity.openMediaFolderPicker(mainActivity);
                    return;
                } else if (!mainActivity.isNavigating) {
                    // Reached only once permissions and, where needed, folder access are in place;
                    // isNavigating stops a double tap from launching the screen twice.
                    mainActivity.isNavigating = true;
                    IapHelper.logAnalyticsEvent(mainActivity, "Main_wa_status");
                    AppPrefs appPrefs2 = mainActivity.prefs;
                    // The WhatsApp type is stored in preferences and in the static flag before the
                    // launch, so both are set when StatusSaverActivity starts.
                    appPrefs2.setWhatsAppType("WhatsApp");
                    PreferenceHelper.isWhatsApp = true;
                    Intent intent2 = new Intent(mainActivity, StatusSaverActivity.class);
                    // SINGLE_TOP, which reuses the instance already on top.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The launch goes through launchWithAd with placement tag "02" instead of a
                    // direct startActivity.
                    mainActivity.launchWithAd(intent2, "02");
                    return;
                } else {
                    return;
                }

            case 4:
                PermissionAnimationActivity animationActivity = (PermissionAnimationActivity) this.target;
                animationActivity.finish();
                return;
            case 5:
                ShowClickedActivity clickedActivity = (ShowClickedActivity) this.target;
                // Delegates to the activity's back handling instead of finishing it outright.
                clickedActivity.onBackPressed();
                return;
            default:
                SwipeActivity swipeActivity = (SwipeActivity) this.target;
                swipeActivity.finish();
                return;
        }
    }
}
