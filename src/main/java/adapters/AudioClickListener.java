/*
 * Handles a tap on an audio row in AudioAdapter. While the static counter
 * DeletedContainerActivity.resumeCounter is positive, it flips the row's marked flag and its
 * cardDeleted overlay and moves the counter by one. Otherwise it clears isResumedAdShown and sets
 * the counter to zero. It then recounts the marked items across the whole list and reports the
 * result through the adapter's callBack. The counter and flag are static and are shared with
 * ItemLongClickListener, which sets them to start a selection.
 */
package adapters;

import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;

import java.util.ArrayList;

import app.recover.models.MediaFile;

public final class AudioClickListener implements View.OnClickListener {
    public final AudioAdapter owner;
    public final int position;
    public final AudioAdapter.AudioViewHolder holder;

    public AudioClickListener(AudioAdapter audioAdapter, int i, AudioAdapter.AudioViewHolder audioViewHolder) {
        this.owner = audioAdapter;
        this.position = i;
        this.holder = audioViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AudioAdapter audioAdapter = owner;
        AudioAdapter.AudioViewHolder audioViewHolder = holder;
        try {
            // A positive counter means a selection is running; the kind 0 long-click sets it to 1
            // when it marks the first row.
            if (DeletedContainerActivity.resumeCounter > 0) {
                if (audioAdapter.items.get(position).marked) {
                    audioViewHolder.cardDeleted.setVisibility(View.GONE);
                    audioAdapter.items.get(position).marked = false;
                    // The counter is decremented before the comparison, so unmarking the last
                    // marked row takes it from 1 to 0 and calls hideShowLayouts.
                    if (--DeletedContainerActivity.resumeCounter == 0) {
                        audioAdapter.callBack.hideShowLayouts();
                    }
                } else {
                    audioViewHolder.cardDeleted.setVisibility(View.VISIBLE);
                    audioAdapter.items.get(position).marked = true;
                    DeletedContainerActivity.resumeCounter++;
                }
            } else {
                // With no selection running, a tap only resets the shared state and changes no
                // flag.
                DeletedContainerActivity.isResumedAdShown = false;
                DeletedContainerActivity.resumeCounter = 0;
            }
            // The count reported below comes from the flags, not from resumeCounter. With 4 of 10
            // rows marked it reports isArrayOther(4).
            ArrayList<MediaFile> marked = new ArrayList<>();
            for (MediaFile file : audioAdapter.items) {
                if (file.marked) {
                    marked.add(file);
                }
            }
            if (marked.isEmpty()) {
                audioAdapter.callBack.isArrayEmpty();
            } else if (marked.size() == audioAdapter.items.size()) {
                audioAdapter.callBack.isArrayFilled();
            } else {
                audioAdapter.callBack.isArrayOther(marked.size());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
