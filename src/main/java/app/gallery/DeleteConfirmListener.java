/*
 * Handles the positive button of a delete-confirmation dialog for one of two screens, and the
 * constructor used decides which. For a gallery, each marked entry whose file deletes is removed
 * from its images list, and then its adapter and layouts refresh. For a deleted-files fragment,
 * each marked item is mapped to a file under the app's external RecoverDeleted folder. That folder
 * is Deleted when the stored WhatsApp type is "WhatsApp" and DeletedBusiness otherwise. Each
 * removal is reported to the fragment one position at a time, and selection mode ends once the
 * scan reaches the end of the list.
 */
package app.gallery;

import android.content.DialogInterface;
import android.view.View;

import app.billing.AppPrefs;
import app.recover.models.MediaFile;
import app.recover.observer.PreferenceHelper;

import com.app.recover.activities.DeletedContainerActivity;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.databinding.RecoveredFilesBinding;

import runtime.KotlinIntrinsics;

import text.Strings;

import java.io.File;
import java.util.ArrayList;

/**
 * Exactly one of fragment and gallery is non-null, fixed by the constructor used, and onClick
 * takes the gallery path whenever gallery is set.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeletedChildFragment fragment;

    public final GalleryFragment gallery;

    /**
     * Builds the deleted-files variant, so onClick works on the fragment's items, binding and
     * preferences.
     */
    public DeleteConfirmListener(DeletedChildFragment fragment) {
        this.fragment = fragment;
        this.gallery = null;
    }

    /** The saved-statuses gallery: deletes each marked file, drops it from the list and hides the delete bar. */
    public DeleteConfirmListener(GalleryFragment gallery) {
        this.fragment = null;
        this.gallery = gallery;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (gallery != null) {
            // Walks from the last index down so that removing an entry never shifts one not yet
            // visited. An entry leaves the list only when it is marked and File.delete returns
            // true, so a file that fails to delete stays listed and marked.
            for (int index = gallery.images.size() - 1; index >= 0; index--) {
                if (gallery.images.get(index).marked && new File(gallery.images.get(index).path).delete()) {
                    gallery.images.remove(index);
                }
            }
            gallery.imagesAdapter.notifyDataSetChanged();
            gallery.hideShowLayouts();
            return;
        }
        DeletedChildFragment fragment = this.fragment;
        // Cleared first, so the fragment stops counting the dialog as open even if a later step
        // throws.
        fragment.isDialogShowing = false;
        int index = 0;
        // The loop ends by return once index reaches the list size. The break fires only when
        // items is null, and that leads to the uninitialized-property exception after the loop.
        while (true) {
            ArrayList<MediaFile> items = fragment.items;
            if (items == null) {
                break;
            }
            if (index < items.size()) {
                ArrayList<MediaFile> items1 = fragment.items;
                if (items1 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                    throw null;
                }
                if (items1.get(index).marked) {
                    AppPrefs appPrefs = fragment.appPrefs;
                    KotlinIntrinsics.checkNotNull(appPrefs);
                    File file;
                    if (KotlinIntrinsics.areEqual(appPrefs.getWhatsAppType(), "WhatsApp")) {
                        File externalFilesDir = fragment.Y().getExternalFilesDir("/RecoverDeleted");
                        KotlinIntrinsics.checkNotNull(externalFilesDir);
                        String deletedPath = Strings.concat(externalFilesDir.getAbsolutePath(), "/Deleted/");
                        File deletedDir = new File(deletedPath);
                        ArrayList<MediaFile> items2 = fragment.items;
                        if (items2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                            throw null;
                        }
                        String name = items2.get(index).name;
                        KotlinIntrinsics.checkNotNull(name);
                        file = new File(deletedDir, name);
                    } else {
                        PreferenceHelper preferenceHelper = fragment.preferenceHelper;
                        String businessPath;
                        if (preferenceHelper != null) {
                            File externalFilesDir = preferenceHelper.context.getExternalFilesDir("/RecoverDeleted");
                            KotlinIntrinsics.checkNotNull(externalFilesDir);
                            String path = Strings.concat(externalFilesDir.getAbsolutePath(), "/DeletedBusiness/");
                            businessPath = new File(path).toString();
                            KotlinIntrinsics.checkNotNullExpressionValue(businessPath, "File(context.getExternal\u2026tedBusiness/\").toString()");
                        } else {
                            businessPath = null;
                        }
                        ArrayList<MediaFile> items2 = fragment.items;
                        if (items2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                            throw null;
                        }
                        String name = items2.get(index).name;
                        KotlinIntrinsics.checkNotNull(name);
                        // When preferenceHelper is null, businessPath is null, and java.io.File
                        // then treats name alone as the path.
                        file = new File(businessPath, name);
                    }
                    try {
                        // Only a file that both exists and is deleted leaves the list; otherwise
                        // the item stays and the scan moves on to the next index.
                        if (file.exists() && file.delete()) {
                            ArrayList<MediaFile> items3 = fragment.items;
                            if (items3 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                                throw null;
                            }
                            items3.remove(index);
                            ArrayList<MediaFile> items4 = fragment.items;
                            if (items4 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
                                throw null;
                            }
                            // Passes the size after the removal: removing index 1 from five items
                            // reports position 1 and size 4.
                            fragment.notifyItemsRemoved(index, items4.size());
                            // Steps back so that index++ re-examines the slot the next item just
                            // moved into. With [A marked, B marked, C], deleting A leaves [B, C];
                            // index goes 0, then -1, then 0 again, so B is checked.
                            index--;
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                index++;
                continue;
            }
            // Reached once every item has been checked. Selection mode ends as in hideShowLayouts:
            // the bar is GONE and the counter returns to 0.
            fragment.isSelectionVisible = false;
            RecoveredFilesBinding recoveredFilesBinding = fragment.binding;
            KotlinIntrinsics.checkNotNull(recoveredFilesBinding);
            recoveredFilesBinding.rlDelete.setVisibility(View.GONE);
            DeletedContainerActivity.isResumedAdShown = false;
            DeletedContainerActivity.resumeCounter = 0;
            return;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("arrList");
        throw null;
    }
}
