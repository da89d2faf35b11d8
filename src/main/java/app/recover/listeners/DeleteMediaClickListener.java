/*
 * Deletes the media file shown by DisplayMediaActivity when a dialog button is pressed. On success
 * it shows a toast, flags the gallery for reload and closes the activity.
 */
package app.recover.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.gallery.GalleryFragment;

import com.app.recover.activities.DisplayMediaActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DeleteMediaClickListener implements DialogInterface.OnClickListener {
    public final DisplayMediaActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        DisplayMediaActivity displayMediaActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(displayMediaActivity2, "this$0");
        // Cleared first, so the flag resets even when deletion fails or throws.
        displayMediaActivity2.isDialogShown = false;
        String path = displayMediaActivity2.mediaPath;
        Intrinsics.checkNotNull(path);
        File f = new File(path);
        try {
            // A missing file or a failed delete returns quietly, with no toast, and the activity
            // stays open. A null mediaPath throws at checkNotNull, which sits outside this try.
            if (!f.exists()) return;
            if (!f.delete()) return;
            Toast.makeText(displayMediaActivity2, "Media Deleted Successfully!", Toast.LENGTH_LONG).show();
            GalleryFragment.shouldReloadOnResume = true;
            displayMediaActivity2.finish();
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
    }

    public DeleteMediaClickListener(DisplayMediaActivity displayMediaActivity) {
        this.activity = displayMediaActivity;
    }
}
