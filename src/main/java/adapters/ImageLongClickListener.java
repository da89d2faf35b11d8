/*
 * Starts marking mode on a long press, for either an image thumbnail or a voice note, chosen by
 * the kind value that each constructor sets. The first long press marks its item, sets
 * resumeCounter to 1 and raises isResumedAdShown, so later taps toggle marks. Later long presses
 * only report the marked count to the DeleteAllCallback.
 */
package adapters;

import android.media.MediaPlayer;
import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;

import java.util.List;
import java.util.stream.Collectors;

public final class ImageLongClickListener implements View.OnLongClickListener {
    /**
     * 0 for an image row, 1 for a voice-note row. source and target swap roles between the two
     * kinds, so the casts in onLongClick must match the constructor that was used.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final int position;

    public boolean onLongClick(View view) {
        switch (kind){
            case 0: {
                ImageAdapter.ImageViewHolder postHolder = (ImageAdapter.ImageViewHolder) target;
                ImageAdapter adapter = (ImageAdapter) source;
                try {
                    if (!DeletedContainerActivity.isResumedAdShown) {
                        DeletedContainerActivity.resumeCounter = 1;
                        DeletedContainerActivity.isResumedAdShown = true;
                        postHolder.deleteLayout.setVisibility(View.VISIBLE);
                        adapter.items.get(position).marked = true;
                    }
                    // In this branch the report sits inside the try, so an out-of-range position
                    // skips it; the voice-note branch reports regardless.
                    setSelected(adapter.items, adapter.callBack);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press, so the view does not also deliver a
                // click.
                return true;
            }

            default: {
                VoiceNoteAdapter adapter = (VoiceNoteAdapter) target;
                VoiceNoteAdapter.VoiceNoteViewHolder holder = (VoiceNoteAdapter.VoiceNoteViewHolder) source;
                try {
                    if (!DeletedContainerActivity.isResumedAdShown) {
                        MediaPlayer mediaPlayer = VoiceNoteAdapter.mediaPlayer;
                        // Before the note is marked, playback is stopped through releasePlayer,
                        // but only if the shared player exists and is playing.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()){
                            adapter.releasePlayer();
                        }
                        DeletedContainerActivity.resumeCounter = 1;
                        DeletedContainerActivity.isResumedAdShown = true;
                        adapter.voiceNotes.get(position).marked = true;
                        holder.deletedCard.setVisibility(View.VISIBLE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // The callback runs outside the try, so it still fires after a caught index error.
                setSelected(adapter.voiceNotes, adapter.callback);
                return true;
            }
        }
    }

    public ImageLongClickListener(VoiceNoteAdapter voiceNoteAdapter, int i, VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder) {
        kind = 1;
        target = voiceNoteAdapter;
        position = i;
        source = voiceNoteViewHolder;
    }

    private void setSelected(List<MediaFile> items, DeleteAllCallback callBack) {
        List selected = items.stream().filter((item) -> item.marked).collect(Collectors.toList());
        if (selected.isEmpty()) {
            callBack.isArrayEmpty();
        } else if (selected.size() == items.size()) {
            callBack.isArrayFilled();
        } else {
            callBack.isArrayOther(selected.size());
        }
    }

    public ImageLongClickListener(ImageAdapter.ImageViewHolder postHolder, ImageAdapter adapter, int position) {
        kind = 0;
        target = postHolder;
        source = adapter;
        this.position = position;
    }

}
