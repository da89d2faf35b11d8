// Stands in for the merged lambda class androidx.appcompat.widget.g1_2 (a Runnable chosen by kind). Kind 4 is VoiceNoteAdapter's lambda,
// posted one second after each playback tick: it writes the elapsed/total label "m:s/m:s" with the adapter's own formatDuration.
package androidx.appcompat.widget;

import adapters.VoiceNoteAdapter;

public final class g1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) throw new IllegalStateException("kind " + kind);
        VoiceNoteAdapter adapter = (VoiceNoteAdapter) target;
        // Like the adapter's own tick, a holder or player that is gone by now is only logged.
        try {
            adapter.currentHolder.audioLength.setText(adapter.formatDuration(VoiceNoteAdapter.mediaPlayer.getCurrentPosition()) + "/" + adapter.formatDuration(VoiceNoteAdapter.mediaPlayer.getDuration()));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
