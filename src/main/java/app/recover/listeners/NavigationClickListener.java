/*
 * Routes a click to one of seven actions picked by actionId, casting host to the type that case
 * needs. The actions include opening customer support, leaving a premium screen, clearing a
 * selection list, launching another app and starting a save behind a progress dialog. With ads not
 * disabled, the save is replaced by the premium screen. The default case toggles password masking
 * on an EditText and keeps the cursor where it was.
 */
package app.recover.listeners;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.MediaListBinding;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.FAQActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.StatusSaverActivity;

import coroutines.Scopes;

import dispatch.MainDispatcherHolder;

import app.gallery.DeletedChildFragment;
import app.gallery.ImagesFragment;
import app.gallery.InitDeleteCoroutine;
import app.gallery.VideosFragment;

import app.billing.AppPrefs;
import app.billing.IapHelper;

import java.util.ArrayList;

import app.recover.models.MediaFile;

import runtime.CoroutineBuilders;
import runtime.KotlinIntrinsics;

import textfield.PasswordToggleDelegate;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 have their own cases. Any other value runs the password-toggle default, which
     * needs a PasswordToggleDelegate host.
     */
    public final int actionId;
    public final Object host;

    public NavigationClickListener(Object obj, int actionId) {
        this.actionId = actionId;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        // Stays null unless the default case turns masking on. A null transformation method shows
        // the text plainly.
        PasswordTransformationMethod method = null;
        Object obj = this.host;
        switch (action) {
            case 0:
                FAQActivity faQActivity = (FAQActivity) obj;
                KotlinIntrinsics.checkNotNullParameter(faQActivity, "this$0");
                Intent intent = new Intent(faQActivity, (Class<?>) CustomerSupportActivity.class);
                // SINGLE_TOP, so an open support screen on top is reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                faQActivity.startActivity(intent);
                return;
            case 1:
                IAPInsideActivity iAPInsideActivity = (IAPInsideActivity) obj;
                int noFlag = IAPInsideActivity.NO_FLAG;
                KotlinIntrinsics.checkNotNullParameter(iAPInsideActivity, "this$0");
                IapHelper.logAnalyticsEvent(iAPInsideActivity, "EX_inside_premium_screen_close");
                iAPInsideActivity.dismissScreen();
                return;
            case 2:
                StatusSaverActivity.openMediaFolderPicker((StatusSaverActivity) obj);
                return;
            case 3:
                DeletedChildFragment deletedChildFragment = (DeletedChildFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(deletedChildFragment, "this$0");
                try {
                    // Selection mode ends before the items are unmarked, and both happen before
                    // the adapter and layouts are refreshed.
                    deletedChildFragment.isSelectionVisible = false;
                    ArrayList<MediaFile> items = deletedChildFragment.items;
                    if (items == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                        throw null;
                    }
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        items.get(i).marked = false;
                    }
                    deletedChildFragment.notifyAdapter();
                    deletedChildFragment.hideShowLayouts();
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                ImagesFragment imagesFragment = (ImagesFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(imagesFragment, "this$0");
                AppPrefs appPrefs = imagesFragment.targetApp;
                KotlinIntrinsics.checkNotNull(appPrefs);
                // The package name is chosen the same way as elsewhere: the first only on an exact
                // match of the stored type.
                imagesFragment.launchAppIfInstalled(KotlinIntrinsics.areEqual(appPrefs.getWhatsAppType(), "WhatsApp") ? "com.whatsapp" : "com.whatsapp.w4b");
                return;
            case 5:
                VideosFragment videosFragment = (VideosFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(videosFragment, "this$0");
                // With ads disabled, the save runs straight away behind the progress dialog.
                // Otherwise the selection is closed and the premium screen is opened instead.
                if (RecoverAppController.adsDisabled) {
                    videosFragment.progressDialog.show();
                    CoroutineBuilders.launch(Scopes.create(MainDispatcherHolder.dispatcher), null, new InitDeleteCoroutine(videosFragment, null), 3);
                    return;
                }
                MediaListBinding mediaListBinding = videosFragment.binding;
                KotlinIntrinsics.checkNotNull(mediaListBinding);
                // performClick runs the cancel button's own listener, closing the selection before
                // the premium screen opens.
                mediaListBinding.cancelButton.performClick();
                RecoverAppController.adsShown = true;
                Intent intent2 = new Intent(videosFragment.a0(), PremiumActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                videosFragment.j0(intent2);
                return;
            default:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) obj;
                EditText editText = delegate.editText;
                if (editText != null) {
                    // The cursor position is saved because changing the transformation method
                    // resets the selection. getSelectionEnd gives -1 with no selection, so nothing
                    // is restored then.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText editText2 = delegate.editText;
                    // If the field is masked now, method stays null and the text becomes visible.
                    // Otherwise the shared PasswordTransformationMethod instance masks it.
                    if (editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editText2 = delegate.editText;
                    } else {
                        editText2 = delegate.editText;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    editText2.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the change so it matches the new masking state.
                    delegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
