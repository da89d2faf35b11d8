/*
 * When AudioAdapter's player finishes a file, hands control back to the adapter's release(), the
 * same call the long-click listener makes to stop playback.
 */
package adapters;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioAdapter adapter;

    public PlaybackCompletionListener(AudioAdapter audioAdapter) {
        this.adapter = audioAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.adapter.release();
    }
}
