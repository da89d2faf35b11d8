/*
 * Lists voice notes with a play icon, seek bar, duration and time label, and plays one note at a
 * time through a single static MediaPlayer. A tap on a row's play icon either pauses or resumes
 * the current note, or resets the previous row, releases the old player and starts the new note
 * through startPlayback. While a note plays, updateSeekBar and handleMessage keep re-sending
 * Handler messages with code 3698 every 100 ms to move the seek bar, and resetHolder cancels them.
 * Completion or a failed start ends in releasePlayer, which clears the static player and sets
 * playingPosition back to -1.
 */
package adapters;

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

import androidx.appcompat.widget.g1_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.recover.models.MediaFile;
import app.recover.observer.DeleteAllCallback;

public final class VoiceNoteAdapter extends RecyclerView.Adapter implements Handler.Callback {
    /**
     * The holder listens to its own play icon and seek bar; its constructor registers both.
     */
    public final class VoiceNoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        public ImageView playIcon;
        public final CardView cardMain;
        public final TextView audioLength;
        public final CardView deletedCard;
        public final TextView date;
        public SeekBar seekBar;

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onClick(View v) {
            // Taps are ignored while items are being selected.
            if (!DeletedContainerActivity.isResumedAdShown) {
                // The position is read at tap time and can differ from the position the row was
                // bound with.
                int clickedPosition = getAdapterPosition();
                VoiceNoteAdapter adapter = VoiceNoteAdapter.this;
                // On the playing row the tap toggles pause and start. If the player throws in its
                // current state, the catch starts the same note again from the beginning.
                if (clickedPosition == adapter.playingPosition) {
                    try {
                        if (VoiceNoteAdapter.mediaPlayer.isPlaying()) {
                            VoiceNoteAdapter.mediaPlayer.pause();
                        } else {
                            VoiceNoteAdapter.mediaPlayer.start();
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        MediaFile file = adapter.voiceNotes.get(adapter.playingPosition);
                        VoiceNoteAdapter.startPlayback(adapter, String.valueOf(file.path));
                    }
                } else {
                    // The position is recorded before the old player goes away. The old row is
                    // reset so it shows the play icon and a disabled seek bar.
                    adapter.playingPosition = getAdapterPosition();
                    if (VoiceNoteAdapter.mediaPlayer != null) {
                        VoiceNoteViewHolder previous = adapter.currentHolder;
                        if (previous != null) {
                            adapter.resetHolder(previous);
                        }
                        // The old player is released but the field is not nulled, because
                        // startPlayback replaces it straight away.
                        VoiceNoteAdapter.mediaPlayer.release();
                    }
                    adapter.currentHolder = this;
                    MediaFile file = adapter.voiceNotes.get(adapter.playingPosition);
                    VoiceNoteAdapter.startPlayback(adapter, String.valueOf(file.path));
                }
                // updateSeekBar reads currentHolder, so that field must be assigned before this
                // call. A note that failed to play has released the player.
                if (VoiceNoteAdapter.mediaPlayer != null) {
                    VoiceNoteAdapter.this.updateSeekBar();
                }
            }
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // z is true only for user drags, so the setProgress calls made by the update loop
            // never cause a seek.
            if (z) {
                mediaPlayer.seekTo(i);
            }
        }

        public VoiceNoteViewHolder(View view) {
            super(view);
            this.playIcon = view.findViewById(R.id.playIcon);
            this.cardMain = view.findViewById(R.id.cardMain);
            this.audioLength = view.findViewById(R.id.audioLength);
            this.deletedCard = view.findViewById(R.id.cardDeleted);
            this.date = view.findViewById(R.id.date);
            this.playIcon.setOnClickListener(this);
            this.seekBar = view.findViewById(R.id.seekBar);
            this.seekBar.setOnSeekBarChangeListener(this);
        }
    }

    public final Handler handler;
    /**
     * The holder showing the playing row. onViewRecycled sets it to null when that holder is
     * recycled.
     */
    public VoiceNoteViewHolder currentHolder;
    /**
     * This message code lets removeMessages cancel pending seek bar updates without touching other
     * messages.
     */
    public final int updateWhat;
    public List<MediaFile> voiceNotes;
    public DeleteAllCallback callback;
    /**
     * Holds -1 when no note is playing. releasePlayer restores that value.
     */
    public int playingPosition;

    /**
     * A static field, so one player is shared by every instance of the adapter. It is null after
     * releasePlayer.
     */
    public static MediaPlayer mediaPlayer;

    public VoiceNoteAdapter(List<MediaFile> list, DeleteAllCallback deleteAllCallback) {
        this.voiceNotes = list;
        this.callback = deleteAllCallback;
        this.updateWhat = 3698;
        this.playingPosition = -1;
        // A Handler built without a Looper binds to the current thread's Looper, so the adapter
        // must be created on a thread that has one.
        this.handler = new Handler(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.voice_note_layout, viewGroup, false);
        return new VoiceNoteViewHolder(inflate);

    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // A recycled holder that showed the playing row is detached so that updates stop drawing
        // into it. The next bind of playingPosition attaches a holder again. resetHolder runs
        // before the field is cleared because it compares against currentHolder to cancel
        // messages.
        if (playingPosition == viewHolder.getAdapterPosition()) {
            resetHolder(currentHolder);
            currentHolder = null;
        }

    }

    /**
     * Seconds are not zero-padded. 45,000 ms gives "0:45", 75,000 ms gives 1 minute and 75
     * seconds, then 75 minus 60 gives "1:15", and 65,000 ms gives "1:5".
     */
    public final String formatDuration(int i) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long j = (long) i;
        long minutes = timeUnit.toMinutes(j);
        long seconds = timeUnit.toSeconds(j);

        if (minutes == 0) {
            return "0:" + seconds;
        }
        if (seconds < 60) {
            return "";
        }
        seconds -= 60 * minutes;
        return minutes + ":" + seconds;
    }

    @Override
    public final int getItemCount() {
        return this.voiceNotes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoiceNoteViewHolder voiceNoteViewHolder = (VoiceNoteViewHolder) viewHolder;

        // This is a separate player used only to read the duration, released once it is read. The
        // shared static player is not touched.
        MediaPlayer mediaPlayer = new MediaPlayer();

        // Format the last modified time in a readable format
        Date lastModifiedTime = new Date(voiceNotes.get(position).lastModified);
        // Formats a 12-hour time with an AM/PM marker in the default locale, so a note modified at
        // 14:05 shows "02:05 PM".
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa");
        String formattedTime = formatter.format(lastModifiedTime);

        // Set the date TextView to the formatted time
        voiceNoteViewHolder.date.setText(formattedTime);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // A new player is not playing, so this reset, setDataSource and prepare sequence runs
            // on every bind.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(voiceNotes.get(position).path);
                mediaPlayer.prepare();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        TextView textView = voiceNoteViewHolder.audioLength;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The duration is read before the temporary player is released.
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        long j = (long) duration;
        long minutes = timeUnit.toMinutes(j);
        long seconds = timeUnit.toSeconds(j);
        StringBuilder sb = new StringBuilder();
        String str = "";
        // Uses the same arithmetic as formatDuration. 125,000 ms gives 2 minutes and 125 seconds,
        // then 125 minus 120 gives "2:5", so the label reads "0:0/2:5".
        if (minutes == 0) {
            sb.append("0:");
            sb.append(seconds);
            str = sb.toString();
        } else if (seconds >= 60) {
            seconds -= minutes * 60;
            sb.append(minutes);
            sb.append(':');
            sb.append(seconds);
            str = sb.toString();
        }
        textView.setText("0:0/" + str);
        // Rebinding the playing row attaches its holder again and restarts the updates. Any other
        // row is reset, because a recycled holder may still carry another row's progress and pause
        // icon.
        if (position == this.playingPosition) {
            this.currentHolder = voiceNoteViewHolder;
            updateSeekBar();
        } else {
            resetHolder(voiceNoteViewHolder);
        }
        try {
            // The overlay is set in both branches for the same recycling reason as the seek bar.
            if (voiceNotes.get(position).marked) {
                voiceNoteViewHolder.deletedCard.setVisibility(View.VISIBLE);
            } else {
                voiceNoteViewHolder.deletedCard.setVisibility(View.GONE);
            }
        } catch (NullPointerException th) {
            th.printStackTrace();
        }
        voiceNoteViewHolder.cardMain.setOnClickListener(new VoiceNoteClickListener(this, position, voiceNoteViewHolder));
        voiceNoteViewHolder.cardMain.setOnLongClickListener(new ImageLongClickListener(this, position, voiceNoteViewHolder));

    }

    public final void updateSeekBar() {
        // Needs currentHolder and the static player to be non-null. onClick checks the player
        // first, and the bind path calls this only when position equals playingPosition.
        currentHolder.seekBar.setMax(mediaPlayer.getDuration());
        currentHolder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
        currentHolder.seekBar.setEnabled(true);
        if (mediaPlayer.isPlaying()) {
            // The pending message is removed before a new one is sent, so only one update chain
            // runs at a time.
            this.handler.removeMessages(this.updateWhat);
            this.handler.sendEmptyMessageDelayed(this.updateWhat, 100L);
            currentHolder.playIcon.setImageResource(R.drawable.ic_baseline_pause_24);
            return;
        }
        // When paused, the loop stops and the icon goes back to play.
        this.handler.removeMessages(this.updateWhat);
        currentHolder.playIcon.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }

    // Moves the seek bar along with playback and schedules the next update.
    @Override
    public final boolean handleMessage(Message message) {
        // Returning false for other codes leaves those messages to other handling.
        if (message.what != this.updateWhat) {
            return false;
        }
        try {
            // If the player or currentHolder has gone null, the exception is logged and the loop
            // still reschedules itself below.
            currentHolder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Each tick schedules the next one 100 ms later. The chain keeps running until
        // updateSeekBar, while paused, or resetHolder removes the pending message.
        handler.sendEmptyMessageDelayed(this.updateWhat, 100);
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).postDelayed(new g1_2(this, 4), 1000L);
        return true;
    }

    public final void releasePlayer() {
        // Resets the playing row's UI, then releases the static player and clears it. The static
        // player must be non-null here. After a failed start it is, because startPlayback assigns
        // the field before prepare.
        VoiceNoteViewHolder it = this.currentHolder;
        if (it != null) {
            resetHolder(it);
        }
        mediaPlayer.release();
        VoiceNoteAdapter.mediaPlayer = null;
        // With -1 stored, the next tap on any row takes the start-new-note path in onClick.
        this.playingPosition = -1;
    }

    public final void resetHolder(VoiceNoteViewHolder holder) {
        try {
            // Only the current holder's update loop is cancelled. Any other holder just gets its
            // seek bar disabled and set to 0 and its play icon restored.
            if (holder == currentHolder) {
                handler.removeMessages(this.updateWhat);
            }
            holder.seekBar.setEnabled(false);
            holder.seekBar.setProgress(0);
            holder.playIcon.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        } catch (RuntimeException th) {
            th.printStackTrace();
        }

    }

    /**
     * Replaces the static player with a new one and starts it. prepare() blocks the caller until
     * the file is ready. A file that can't be played is logged and releases the player.
     */
    public static final void startPlayback(VoiceNoteAdapter voiceNoteAdapter, String str) {
        try {
            Objects.requireNonNull(voiceNoteAdapter);
            MediaPlayer mediaPlayer = new MediaPlayer();
            // The field is assigned before prepare, so if preparation fails releasePlayer releases
            // this new, unprepared player.
            VoiceNoteAdapter.mediaPlayer = mediaPlayer;

            mediaPlayer.reset();
            mediaPlayer.setDataSource(str);
            mediaPlayer.prepare();
            // The completion listener is attached after a successful prepare. It calls
            // releasePlayer when the note ends.
            mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener(voiceNoteAdapter));
            mediaPlayer.start();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            voiceNoteAdapter.releasePlayer();
        }

    }
}
