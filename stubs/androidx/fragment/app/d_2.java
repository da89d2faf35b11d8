// Stands in for the merged lambda class androidx.fragment.app.d_2 (a Runnable chosen by kind). Kind 3 is AudioAdapter's lambda, posted
// one second after each playback tick: it writes the elapsed/total label "m:s/m:s" with the adapter's own formatDuration, the form its
// rows start with ("0:0/<length>").
package androidx.fragment.app;

import adapters.AudioAdapter;

public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) throw new IllegalStateException("kind " + kind);
        AudioAdapter adapter = (AudioAdapter) target;
        // Like the adapter's own tick, a holder or player that is gone by now is only logged.
        try {
            adapter.selectedHolder.audioLength.setText(adapter.formatDuration(AudioAdapter.mediaPlayer.getCurrentPosition()) + "/" + adapter.formatDuration(AudioAdapter.mediaPlayer.getDuration()));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
