/*
 * When the static voice-note player finishes, calls releasePlayer so the row's UI resets and
 * playingPosition returns to -1 for the next tap.
 */
package adapters;

import android.media.MediaPlayer;

public final class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceNoteAdapter adapter;

    public VoicePlaybackCompletionListener(VoiceNoteAdapter voiceNoteAdapter) {
        this.adapter = voiceNoteAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.adapter.releasePlayer();
    }
}
