/*
 * Starts selection on a long press of an ImagesAdapter cell, then reports the marked count to the
 * adapter's callback the same way GalleryClickListener does.
 */
package adapters;

import android.util.Log;
import android.view.View;

import app.recover.models.MediaFile;

import com.app.recover.activities.StatusSaverActivity;

import java.util.ArrayList;

public final class GalleryLongClickListener implements View.OnLongClickListener{
    public final ImagesAdapter.ImageViewHolder postHolder;
    public final ImagesAdapter adapter;
    public final int position;

    public GalleryLongClickListener(ImagesAdapter.ImageViewHolder postHolder, ImagesAdapter adapter, int position) {
        this.postHolder = postHolder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View it) {
        try {
            // Only the first long press of a selection acts. It sets resumeCount to 1 and sets
            // showInterstitialOnResume, so later long presses are ignored until a plain-tap open
            // resets that flag.
            if (!StatusSaverActivity.showInterstitialOnResume) {
                StatusSaverActivity.resumeCount = 1;
                Log.e("SaveMedia","Selected New "+StatusSaverActivity.resumeCount);
                StatusSaverActivity.showInterstitialOnResume =true;
                postHolder.deleteLayout.setVisibility(View.VISIBLE);
                adapter.items.get(position).marked=true;
            }
        }
        catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // The count comes from the list, so the report reflects existing marks even when the guard
        // skipped marking.
        ArrayList<MediaFile> markedFiles = new ArrayList<>();
        for (MediaFile file : adapter.items) {
            if (file.marked) {
                markedFiles.add(file);
            }
        }
        if (markedFiles.isEmpty()) {
            adapter.callback.isArrayEmpty();
        }else{
            if(markedFiles.size() ==adapter.items.size()){
                adapter.callback.isArrayFilled();

            }else{
                adapter.callback.isArrayOther(markedFiles.size());
            }
        }

        // Returning true consumes the press, so no plain click follows it.
        return true;
    }
}
