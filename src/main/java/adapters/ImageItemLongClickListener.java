/*
 * Enters selection mode on a long press of a StatusImagesAdapter cell and reports the resulting
 * marked count to the adapter's callback.
 */
package adapters;

import android.util.Log;
import android.view.View;

import app.recover.models.MediaFile;

import com.app.recover.activities.StatusSaverActivity;

import java.util.ArrayList;

/**
 * A long press on a StatusImagesAdapter cell starts selection with this item marked.
 */
public final class ImageItemLongClickListener implements View.OnLongClickListener {
    public final StatusImagesAdapter.ImageGridViewHolder postHolder;
    public final StatusImagesAdapter adapter;
    public final int position;

    public ImageItemLongClickListener(StatusImagesAdapter.ImageGridViewHolder postHolder, StatusImagesAdapter adapter, int position) {
        this.postHolder = postHolder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View it) {
        try {
            // showInterstitialOnResume marks an active selection, so only the first long press
            // sets resumeCount to 1. Later long presses mark nothing until a plain tap outside
            // selection clears the flag.
            if (!StatusSaverActivity.showInterstitialOnResume) {
                StatusSaverActivity.resumeCount = 1;
                StatusSaverActivity.showInterstitialOnResume =true;
                postHolder.deleteLayout.setVisibility(View.VISIBLE);
                adapter.items.get(position).marked=true;
            }
        }
        catch (IndexOutOfBoundsException e) {
            Log.e("exception","on Long CLick: "+ e.getMessage());
            e.printStackTrace();
        }

        // The count is read from the list. With 5 items and 1 marked, isArrayOther(1) is called;
        // with a single-item list, its one mark calls isArrayFilled.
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

        // Returning true consumes the press, so no click follows.
        return true;
    }
}
