/*
 * Handles long presses for two adapters and selects between them by kind, which each constructor
 * fixes. On the first press of a selection it marks the pressed item, shows its overlay and sets
 * static state: resumeCounter and isResumedAdShown in DeletedContainerActivity, or resumeCount and
 * showInterstitialOnResume in StatusSaverActivity. It then recounts the marked items over the
 * whole list and reports empty, all or a partial count through the adapter's callback. The tap
 * listeners later read that static state to toggle more items.
 */
package adapters;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.StatusSaverActivity;

import java.util.ArrayList;

import app.recover.models.MediaFile;

/**
 * One long-click listener serves two adapters. kind 0 handles AudioAdapter rows and kind 1 handles
 * StatusVideosAdapter tiles. owner and target swap roles between the two constructors.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object owner;
    public final int position;
    public final Object target;

    public ItemLongClickListener(StatusVideosAdapter.ImageViewHolder imageViewHolder, StatusVideosAdapter videosAdapter, int i) {
        this.kind = 1;
        this.owner = imageViewHolder;
        this.target = videosAdapter;
        this.position = i;
    }

    public ItemLongClickListener(AudioAdapter audioAdapter, int i, AudioAdapter.AudioViewHolder audioViewHolder) {
        this.kind = 0;
        this.owner = audioAdapter;
        this.position = i;
        this.target = audioViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only the constructors set kind, to 0 or 1. Any value other than 0 takes the
        // StatusVideosAdapter branch.
        switch (kind) {
            case 0: {
                AudioAdapter audioAdapter = (AudioAdapter) owner;
                int i = position;
                AudioAdapter.AudioViewHolder audioViewHolder = (AudioAdapter.AudioViewHolder) target;
                try {
                    // Only a press made while the flag is false starts a selection. During a
                    // selection, later long presses mark nothing and only report the count again.
                    if (!DeletedContainerActivity.isResumedAdShown) {
                        // Playback through AudioAdapter's static player is stopped before the
                        // selection begins. A null player is skipped.
                        MediaPlayer mediaPlayer = AudioAdapter.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            audioAdapter.release();
                        }
                        // The counter starts at 1 because exactly one row, the pressed one, is
                        // marked here.
                        DeletedContainerActivity.resumeCounter = 1;
                        DeletedContainerActivity.isResumedAdShown = true;
                        audioAdapter.items.get(i).marked = true;
                        audioViewHolder.cardDeleted.setVisibility(View.VISIBLE);
                    }
                    // The items are read as Object and cast to MediaFile, so a non-MediaFile
                    // element would throw ClassCastException, which this catch does not handle.
                    ArrayList<Object> marked = new ArrayList<>();
                    for (Object obj : audioAdapter.items) {
                        if (((MediaFile) obj).marked) {
                            marked.add(obj);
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
                // Returning true consumes the long press, so Android does not also deliver a click
                // for the same gesture.
                return true;
            }
            default: {
                StatusVideosAdapter.ImageViewHolder imageViewHolder = (StatusVideosAdapter.ImageViewHolder) owner;
                StatusVideosAdapter videosAdapter = (StatusVideosAdapter) target;
                int i = position;
                try {
                    // Uses the same pattern as kind 0, but with StatusSaverActivity's static
                    // fields and the tile's deleteLayout.
                    if (!StatusSaverActivity.showInterstitialOnResume) {
                        StatusSaverActivity.resumeCount = 1;
                        StatusSaverActivity.showInterstitialOnResume = true;
                        imageViewHolder.deleteLayout.setVisibility(View.VISIBLE);
                        videosAdapter.images.get(i).marked = true;
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e("exception", "on Long CLick: " + e.getMessage());
                    e.printStackTrace();
                }
                // With 6 tiles and 6 marked this calls isArrayFilled. With none marked it calls
                // isArrayEmpty.
                ArrayList<MediaFile> marked = new ArrayList<>();
                for (MediaFile obj : videosAdapter.images) {
                    if (obj.marked) {
                        marked.add(obj);
                    }
                }
                if (marked.isEmpty()) {
                    videosAdapter.selectionCallback.isArrayEmpty();
                } else if (marked.size() == videosAdapter.images.size()) {
                    videosAdapter.selectionCallback.isArrayFilled();
                } else {
                    videosAdapter.selectionCallback.isArrayOther(marked.size());
                }
                return true;
            }
        }
    }
}
