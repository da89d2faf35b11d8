/*
 * Handles a tap on a voice-note row's card. While the static counter
 * DeletedContainerActivity.resumeCounter is positive, it flips the note's marked flag and its
 * deletedCard overlay and moves the counter by one. With no selection running it clears
 * isResumedAdShown and sets the counter to zero. Afterwards it reports how many of the adapter's
 * notes are marked through the adapter's DeleteAllCallback. Like AudioClickListener, it depends on
 * a long press having set the counter to start a selection.
 */
package adapters;

import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;

import java.util.ArrayList;

import app.recover.models.MediaFile;

public final class VoiceNoteClickListener implements View.OnClickListener {
    public final VoiceNoteAdapter owner;
    public final int position;
    public final VoiceNoteAdapter.VoiceNoteViewHolder holder;

    public VoiceNoteClickListener(VoiceNoteAdapter voiceNoteAdapter, int i, VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder) {
        this.owner = voiceNoteAdapter;
        this.position = i;
        this.holder = voiceNoteViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VoiceNoteAdapter voiceNoteAdapter = owner;
        VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder = holder;
        try {
            // A positive counter means a selection started by a long press is running.
            if (DeletedContainerActivity.resumeCounter > 0) {
                if (voiceNoteAdapter.voiceNotes.get(position).marked) {
                    voiceNoteViewHolder.deletedCard.setVisibility(View.GONE);
                    voiceNoteAdapter.voiceNotes.get(position).marked = false;
                    // Unmarking the last marked note takes the counter from 1 to 0 and calls
                    // hideShowLayouts.
                    if (--DeletedContainerActivity.resumeCounter == 0) {
                        voiceNoteAdapter.callback.hideShowLayouts();
                    }
                } else {
                    voiceNoteViewHolder.deletedCard.setVisibility(View.VISIBLE);
                    voiceNoteAdapter.voiceNotes.get(position).marked = true;
                    DeletedContainerActivity.resumeCounter++;
                }
            } else {
                // With no selection running, the tap only resets the shared state and marks
                // nothing.
                DeletedContainerActivity.isResumedAdShown = false;
                DeletedContainerActivity.resumeCounter = 0;
            }
            // The count is recomputed from the flags. With 2 of 4 notes marked this reports
            // isArrayOther(2).
            ArrayList<MediaFile> arrayList = new ArrayList<>();
            for (MediaFile obj : voiceNoteAdapter.voiceNotes) {
                if (obj.marked) {
                    arrayList.add(obj);
                }
            }
            if (arrayList.isEmpty()) {
                voiceNoteAdapter.callback.isArrayEmpty();
            } else if (arrayList.size() == voiceNoteAdapter.voiceNotes.size()) {
                voiceNoteAdapter.callback.isArrayFilled();
            } else {
                voiceNoteAdapter.callback.isArrayOther(arrayList.size());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
