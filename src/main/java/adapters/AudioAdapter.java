/*
 * Lists audio files in a RecyclerView and plays one of them at a time through a single static
 * MediaPlayer. Each bound row shows a duration label, a 12-hour modified time, a play/pause icon,
 * a seek bar and a marked overlay. selectedPosition and selectedHolder record which row owns the
 * player. A tap on another row releases the current player before startPlayback builds the next
 * one, because startPlayback does not release. While playing, handleMessage re-sends itself every
 * 100 ms to move the selected seek bar, until updateSeekBar or resetHolder removes the pending
 * message. Completion or a failed load calls release, which resets that row and clears the
 * selection.
 */
package adapters;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AudioAdapter extends RecyclerView.Adapter implements Handler.Callback {
    /**
     * Adapter position of the row that owns the player, or -1 when no row does; the constructor
     * and release set it to -1.
     */
    public int selectedPosition;
    /**
     * Static, so every adapter instance shares it. startPlayback creates it, release nulls it, and
     * the view holders' seek bars and taps drive it directly.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Holder currently showing the playing row. onBindViewHolder reattaches it when that position
     * is bound again, and onViewRecycled clears it when that view is recycled.
     */
    public AudioViewHolder selectedHolder;
    /**
     * Message code that handleMessage answers; progress ticks are queued and removed by this code
     * alone.
     */
    public final int progressMessage;
    public final Handler handler;
    public List<MediaFile> items;
    public DeleteAllCallback callBack;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only progress messages are handled here; returning false for any other code lets the
        // Handler fall back to its own dispatch.
        if (msg.what == progressMessage) {
            try {
                // Progress and the bar's max are both in milliseconds, because updateSeekBar sets
                // the max from getDuration. A null holder or player, or a player in a state that
                // rejects the call, throws here; that is logged and the tick continues.
                selectedHolder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
            } catch (RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
            // Re-queuing itself keeps a 100 ms loop alive, so the loop ends only when
            // updateSeekBar or resetHolder removes the message.
            handler.sendEmptyMessageDelayed(progressMessage, 100);
            int time = 1000;
            // Each tick also posts a task to the main looper 1000 ms later through a fresh
            // Handler; removing progressMessage does not cancel these posts.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new androidx.fragment.app.d_2(this, 3), time);
            return true;
        }
        return false;
    }

    public AudioAdapter(List<MediaFile> list, DeleteAllCallback mCallBack) {
        items = list;
        callBack = mCallBack;
        progressMessage = 1845;
        selectedPosition = -1;
        // Handler(Callback) binds to the looper of the constructing thread, so the adapter must be
        // created on a thread that has a looper, such as the main thread. Its messages then come
        // back to handleMessage.
        handler = new Handler(this);
    }

    public final void resetHolder(@SuppressLint("RecyclerView") AudioViewHolder audioViewHolder) {
        try {
            // Ticks stop only when the holder being reset is the selected one, so resetting some
            // other reused row does not halt the playing row's updates.
            if (audioViewHolder == selectedHolder) {
                handler.removeMessages(progressMessage);
            }
            // A disabled bar keeps a row that does not own the player from seeking, since
            // onProgressChanged always seeks the shared player.
            audioViewHolder.seekBar.setEnabled(false);
            audioViewHolder.seekBar.setProgress(0);
            audioViewHolder.playIcon.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires non-null selectedHolder and mediaPlayer. Setting the max to the duration keeps the
     * bar in the same millisecond units as getCurrentPosition and seekTo.
     */
    public final void updateSeekBar() {
        selectedHolder.seekBar.setMax(mediaPlayer.getDuration());
        selectedHolder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
        selectedHolder.seekBar.setEnabled(true);
        if (mediaPlayer.isPlaying()) {
            // Clearing before sending keeps only one tick pending; a second pending message would
            // double the update rate.
            handler.removeMessages(progressMessage);
            handler.sendEmptyMessageDelayed(progressMessage, 100);
            selectedHolder.playIcon.setImageResource(R.drawable.ic_baseline_pause_24);
            return;
        }
        // When the player is paused or stopped, the loop is halted and the play icon is shown.
        handler.removeMessages(progressMessage);
        selectedHolder.playIcon.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.audio_layout, viewGroup, false);
        return new AudioViewHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // The cast holds because onCreateViewHolder creates only AudioViewHolder instances.
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        // A local player is prepared only to read this file's duration, then released. It shadows the shared
        // static field.
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(items.get(i).path);
                mediaPlayer.prepare();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        TextView textView = audioViewHolder.audioLength;
        // toMinutes holds whole minutes. For 125000 ms it is 2, toSeconds is 125, and the label
        // reads "0:0/2:5". Seconds are not zero-padded.
        long toMinutes = TimeUnit.MILLISECONDS.toMinutes(mediaPlayer.getDuration());
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(mediaPlayer.getDuration());
        mediaPlayer.release();
        String sb;
        if (toMinutes != 0) {
            if (toSeconds < 60) {
                sb = "";
            } else {
                long j = 60;
                // j2 is the seconds left after the whole minutes. For 185000 ms, toMinutes is 3
                // and toSeconds is 185, so j2 is 185 - 180 = 5 and sb is "3:5".
                long j2 = toSeconds - (j * toMinutes);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(toMinutes);
                sb2.append(':');
                sb2.append(j2);
                sb = sb2.toString();
            }
        } else {
            sb = "0:" + toSeconds;
        }
        // The prefix is a fixed elapsed part, and the duration text follows it.
        StringBuilder sb3 = new StringBuilder("0:0/");
        sb3.append(sb);
        textView.setText(sb3.toString());
        Date date = new Date(items.get(i).lastModified);
        // The "hh:mm aa" pattern gives a 12-hour time with an AM/PM marker in the default locale
        // and drops the date, so a file changed at 14:05 shows "02:05 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
        String format = simpleDateFormat.format(date);
        audioViewHolder.date.setText(format);

        // A rebound selected row takes over as selectedHolder and is synced with the player. Every
        // other row is reset, so a reused view does not keep another file's progress or pause
        // icon.
        if (i == selectedPosition) {
            selectedHolder = audioViewHolder;
            updateSeekBar();
        } else {
            resetHolder(audioViewHolder);
        }
        try {
            // Marked items show the cardDeleted overlay; unmarked ones hide it.
            if (items.get(i).marked) {
                audioViewHolder.cardDeleted.setVisibility(View.VISIBLE);
            } else {
                audioViewHolder.cardDeleted.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Both listeners capture the bind-time position i, so they act on that index until the row
        // is bound again.
        audioViewHolder.cardMain.setOnClickListener(new AudioClickListener(this, i, audioViewHolder));
        audioViewHolder.cardMain.setOnLongClickListener(new ItemLongClickListener(this, i, audioViewHolder));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        // Only recycling the selected row matters. Ticks stop and selectedHolder is cleared, so
        // updates never reach a view that is reused for another position, while the player itself
        // keeps playing.
        if (selectedPosition == audioViewHolder.getAdapterPosition()) {
            resetHolder(selectedHolder);
            selectedHolder = null;
        }
    }

    public final void release() {
        // Clears the row's UI and the selection, but selectedHolder itself stays set. Expects
        // mediaPlayer to be non-null. It is called on completion and by startPlayback after a
        // failed load.
        AudioViewHolder audioViewHolder = selectedHolder;
        if (audioViewHolder != null) {
            resetHolder(audioViewHolder);
        }
        mediaPlayer.release();
        mediaPlayer = null;
        selectedPosition = -1;
    }

    /**
     * Uses the same label rule as onBindViewHolder. For example, 45000 ms gives "0:45", and 61000
     * ms gives toMinutes 1 and toSeconds 61, so the result is "1:1".
     */
    public final String formatDuration(int millis) {
        long toMinutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        if (toMinutes == 0) {
            return "0:" + toSeconds;
        }
        if (toSeconds < 60) {
            return "";
        }
        return toMinutes + ":" + (toSeconds - 60 * toMinutes);
    }

    public final class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        public ImageView playIcon;
        public SeekBar seekBar;
        public final CardView cardMain;
        public final TextView audioLength;
        public final CardView cardDeleted;
        public final TextView date;

        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // Only user drags seek, since z is the fromUser flag. The progress set by each tick
            // arrives with z false, so a tick never seeks the player onto its own position.
            if (z) {
                mediaPlayer.seekTo(i);
            }
        }

        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        public AudioViewHolder(View view) {
            super(view);
            this.playIcon = view.findViewById(R.id.playIcon);
            this.cardMain = view.findViewById(R.id.cardMain);
            this.audioLength = view.findViewById(R.id.audioLength);
            this.cardDeleted = view.findViewById(R.id.cardDeleted);
            this.date = view.findViewById(R.id.date);
            // The play icon routes its taps to this holder's onClick; cardMain gets separate
            // listeners in onBindViewHolder.
            this.playIcon.setOnClickListener(this);
            this.seekBar = view.findViewById(R.id.seekBar);
            this.seekBar.setOnSeekBarChangeListener(this);
        }

        public final void onClick(View view) {
            // Taps are ignored while DeletedContainerActivity.isResumedAdShown is true; the
            // long-click handlers raise that flag when marking begins.
            if (!DeletedContainerActivity.isResumedAdShown) {
                // A tap on the row that already owns the player toggles between pause and resume.
                if (getAdapterPosition() == selectedPosition) {
                    try {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            mediaPlayer.start();
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        // The player is gone (e.g. released after completion), so start it anew
                        startPlayback(AudioAdapter.this, String.valueOf(items.get(selectedPosition).path));
                    }
                } else {
                    int adapterPosition = getAdapterPosition();
                    // A different row was tapped. The old row is reset and its player released
                    // before startPlayback replaces the static field.
                    selectedPosition = adapterPosition;
                    if (mediaPlayer != null) {
                        AudioViewHolder audioViewHolder = selectedHolder;
                        if (audioViewHolder != null) {
                            resetHolder(audioViewHolder);
                        }
                        mediaPlayer.release();
                    }
                    selectedHolder = this;
                    startPlayback(AudioAdapter.this, String.valueOf(items.get(selectedPosition).path));
                }
                // The failure path in startPlayback runs release, which nulls mediaPlayer and sets
                // selectedPosition to -1, so this check skips the seek-bar sync in that case.
                if (mediaPlayer != null) {
                    updateSeekBar();
                }
            }

        }
    }

    /**
     * Replaces the static player without releasing the old one, so callers release first.
     * prepare() runs synchronously. A file that can't be read is logged and releases the player.
     */
    public static final void startPlayback(AudioAdapter adapter, String mediaPath) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mediaPath);
            mediaPlayer.prepare();
            // The listener is registered after prepare and before start. On completion, release
            // resets the row and drops the player, and because selectedPosition becomes -1 the
            // next tap on that row goes through the new-selection branch.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    adapter.release();
                }
            });
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            adapter.release();
        }
    }
}
