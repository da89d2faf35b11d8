/*
 * Drives the media tab of the deleted-messages screen under Robolectric. backup writes empty files
 * into the folder the app reads for the chosen app type, openMediaTab starts
 * DeletedContainerActivity and switches to the media tab, and section taps one of the five tab bar
 * entries and waits until that page has loaded and laid out its list. Tests then click rows and
 * bar buttons and check started intents, viewer state, the adapters' shared media players,
 * selection, and the files left on disk. Loading happens off the main thread, so every UI wait
 * goes through waitFor rather than a single looper idle.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisplayMediaActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import adapters.AudioAdapter;
import adapters.VoiceNoteAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The media tab of the deleted-messages screen, on files put in the backup folders the app reads. */
@RunWith(RobolectricTestRunner.class)
public class DeletedMediaTest {
    /**
     * Application context used to find the backup folders and to resolve string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can drive the activity's lifecycle after setup, as the voice note test does
     * with pause().
     */
    private ActivityController<DeletedContainerActivity> controller;
    /**
     * Set by openMediaTab, so section can only be called after it; section reads this fragment's
     * tab bar, view pager and child fragment manager.
     */
    private HomeFragment home;

    /** As in a new process: no selection, and no FileProvider roots cached from an earlier test's storage folder. */
    @Before
    public void freshProcess() throws Exception {
        // These are static fields on the activity, so without the reset a value left by an earlier
        // test would carry over; the row test asserts an exact resumeCounter after its selection
        // taps.
        DeletedContainerActivity.resumeCounter = 0;
        DeletedContainerActivity.isResumedAdShown = false;
        // The cache field is private, so it is reached by reflection. Clearing it makes the next
        // content URI be built from this test's storage folder rather than from roots resolved for
        // an earlier one, which the share and document tests rely on.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Files are created empty: only their names matter for classification. The type "WhatsApp"
     * selects the Deleted folder and any other string selects DeletedBusiness, so
     * backup("WhatsAppBusiness", "x.jpg") lands in DeletedBusiness.
     */
    private File backup(String type, String... names) throws Exception {
        // The same RecoverDeleted parent under the app's external files folder that the backup
        // tests read their copies from.
        File dir = new File(app.getExternalFilesDir("/RecoverDeleted"), type.equals("WhatsApp") ? "Deleted" : "DeletedBusiness");
        // Creates the folder on first use; when it already exists mkdirs returns false, which is
        // harmless here.
        dir.mkdirs();
        for (String name : names) {
            File f = new File(dir, name);
            f.createNewFile();
            // ShadowMediaPlayer only accepts data sources it has been told about. Each file is
            // registered as a 5000 ms clip with no preparation delay, so rows can read a duration
            // and players can start.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        return dir;
    }

    /**
     * Polls up to 100 rounds: each advances the main looper clock by 50 ms and sleeps 10 ms in
     * real time so background loaders can progress. That is at most about 5 s of looper time and 1
     * s of wall time.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Checked once more after the loop so a timeout fails the test here instead of letting it
        // continue on an unloaded screen.
        assertTrue(done.getAsBoolean());
    }

    /** Opens the deleted-messages screen as home does and taps its media tab. */
    private DeletedContainerActivity openMediaTab(String type) {
        // Same extras home sends: not opened from a notification, and the app type that picks
        // which backup folder is listed.
        Intent intent = new Intent(app, DeletedContainerActivity.class).putExtra("IS_NOTIFICATION", false).putExtra("WHATSAPP_TYPE", type);
        // setup() runs the activity through create, start, resume and becoming visible.
        controller = Robolectric.buildActivity(DeletedContainerActivity.class, intent).setup();
        DeletedContainerActivity activity = controller.get();
        activity.binding.mediaTab.performClick();
        // The media tab's fragment is attached asynchronously, so the test waits until a
        // HomeFragment is resumed before using it.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isResumed()));
        // If the fragment manager holds more than one HomeFragment, the last one in its list is
        // kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        return activity;
    }

    /** Taps a section of the media tab bar (0 images ... 4 audio) and waits until its files are listed. */
    private DeletedChildFragment section(int index) {
        // The array order is the section order used by index, from images at 0 through audio at 4.
        // The click goes to each icon's parent, the clickable container.
        View[] tabs = {home.binding.tabBar.ivImages, home.binding.tabBar.videoIcon, home.binding.tabBar.voiceIcon, home.binding.tabBar.ivDocs, home.binding.tabBar.ivAudio};
        ((View) tabs[index].getParent()).performClick();
        // The tap moves the pager at once; only the page's content loads later.
        assertEquals(index, home.binding.viewPager.getCurrentItem());
        // One-element array so the lambda below can hand the found page out.
        DeletedChildFragment[] page = new DeletedChildFragment[1];
        waitFor(() -> {
            // A page is matched by its view model's selected section, which counts from 1, so
            // index 0 (images) is section 1 and index 4 (audio) is section 5. It counts as loaded
            // only once the files LiveData holds a value, even an empty one.
            for (Fragment f : home.getChildFragmentManager().getFragments())
                if (f instanceof DeletedChildFragment && ((DeletedChildFragment) f).childViewModel != null
                        && ((DeletedChildFragment) f).childViewModel.getSelectedSection() == index + 1) page[0] = (DeletedChildFragment) f;
            return page[0] != null && page[0].childViewModel.getFiles().getValue() != null;
        });
        RecyclerView list = page[0].binding.recyclerView;
        // Then waits until the list has laid out one child per adapter item; a page with no
        // adapter passes at once.
        waitFor(() -> list.getAdapter() == null || list.getChildCount() == list.getAdapter().getItemCount());
        return page[0];
    }

    private static void idle() {
        // Advances the main looper by 100 ms so work posted by a dialog button, such as a delete
        // and a finish, runs before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void mediaTabListsEachKindOfBackedUpFileInItsSection() throws Exception {
        // One file per kind. The expected order follows the sections, so the test treats .opus as
        // a voice note and .mp3 as audio.
        backup("WhatsApp", "photo.jpg", "clip.mp4", "note.opus", "paper.pdf", "song.mp3");
        openMediaTab("WhatsApp");
        String[] expected = {"photo.jpg", "clip.mp4", "note.opus", "paper.pdf", "song.mp3"};
        for (int i = 0; i < 5; i++) {
            DeletedChildFragment page = section(i);
            // Exactly one item per section shows that each file is kept out of the other four
            // sections.
            assertEquals(1, page.items.size());
            assertEquals(expected[i], page.items.get(0).name);
            assertEquals(1, page.binding.recyclerView.getAdapter().getItemCount());
            assertEquals(View.GONE, page.binding.llNothing.getVisibility());
            // Page titles come from TabTitles.tabTitles in the same index order as the tab bar.
            assertEquals(app.getString(adapters.TabTitles.tabTitles[i]), home.binding.viewPager.getAdapter().getPageTitle(i));
        }
    }

    @Test
    public void sectionWithoutFilesShowsTheEmptyViewEvenBeforeTheFolderExists() throws Exception {
        // No backup call is made for the business type, so its folder must not exist yet.
        File business = new File(app.getExternalFilesDir("/RecoverDeleted"), "DeletedBusiness");
        assertFalse(business.exists());
        openMediaTab("WhatsAppBusiness");
        // Sections 0 and 3 (images and documents) must both show the empty view without throwing
        // on the missing folder.
        assertEquals(View.VISIBLE, section(0).binding.llNothing.getVisibility());
        assertEquals(View.VISIBLE, section(3).binding.llNothing.getVisibility());
    }

    @Test
    public void tappingAnImageOpensTheViewerWhoseDeleteRemovesTheFile() throws Exception {
        File dir = backup("WhatsApp", "photo.jpg");
        DeletedContainerActivity activity = openMediaTab("WhatsApp");
        section(0).binding.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayMediaActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(new File(dir, "photo.jpg").getAbsolutePath(), open.getStringExtra("EXTRA_COMPLETE_PATH"));
        assertEquals("photo.jpg", open.getStringExtra("EXTRA_FILE_NAME"));
        // The default passed is true, so reading false shows the extra was set to false for an
        // image; the video test reads true with a false default.
        assertFalse(open.getBooleanExtra("EXTRA_MEDIA_TYPE", true));

        DisplayMediaActivity viewer = Robolectric.buildActivity(DisplayMediaActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.imgDisplay).getVisibility());
        viewer.findViewById(R.id.imgShare).performClick();
        // Share starts a chooser; the file intent is inside it under EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // A content scheme means the file is shared through the FileProvider, which is why the
        // provider cache is cleared before each test.
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // No, then delete again: the confirm dialog comes back, and Yes deletes the file.
        viewer.findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Clears the latest dialog so the next getLatestDialog can only return a dialog shown by
        // the second delete tap.
        ShadowDialog.reset();
        viewer.findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(dir, "photo.jpg").exists());
        // After a confirmed delete the viewer closes itself.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void tappingAVideoOpensTheViewerPlayingIt() throws Exception {
        backup("WhatsApp", "clip.mp4");
        DeletedContainerActivity activity = openMediaTab("WhatsApp");
        section(1).binding.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The default passed is false, so true shows the extra marks this as a video.
        assertTrue(open.getBooleanExtra("EXTRA_MEDIA_TYPE", false));
        DisplayMediaActivity viewer = Robolectric.buildActivity(DisplayMediaActivity.class, open).setup().get();
        // For a video the image view is hidden and the video view plays instead.
        assertEquals(View.GONE, viewer.findViewById(R.id.imgDisplay).getVisibility());
        assertTrue(viewer.videoView.isPlaying());
    }

    @Test
    public void voiceNotesPlayAndPauseOneAtATimeAndBothPlayersStopWhenTheScreenPauses() throws Exception {
        // Two voice notes so switching between notes can be tested, and one audio file for the
        // separate audio player.
        backup("WhatsApp", "a.opus", "b.opus", "song.mp3");
        openMediaTab("WhatsApp");
        RecyclerView voice = section(2).binding.recyclerView;
        voice.getChildAt(0).findViewById(R.id.playIcon).performClick();
        // The adapter's player is static, so one field is shared by all voice note rows.
        android.media.MediaPlayer first = VoiceNoteAdapter.mediaPlayer;
        assertTrue(first.isPlaying());
        // A second tap on the same row pauses rather than restarting.
        voice.getChildAt(0).findViewById(R.id.playIcon).performClick();
        assertFalse(first.isPlaying());
        voice.getChildAt(1).findViewById(R.id.playIcon).performClick();
        // Tapping another row releases the first player (END state) and replaces the static field
        // with a new one.
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(first)).getState());
        assertTrue(VoiceNoteAdapter.mediaPlayer.isPlaying());

        RecyclerView audio = section(4).binding.recyclerView;
        audio.getChildAt(0).findViewById(R.id.playIcon).performClick();
        assertTrue(AudioAdapter.mediaPlayer.isPlaying());
        // Pausing the activity must stop both the audio and the voice note players, each held in
        // its own static field.
        controller.pause();
        assertFalse(AudioAdapter.mediaPlayer.isPlaying());
        assertFalse(VoiceNoteAdapter.mediaPlayer.isPlaying());
    }

    @Test
    public void rowsReleaseTheirDurationPlayersAndANoteThatCannotBeReadOrIsGoneFromTheListDoesNotCrash() throws Exception {
        // Records every MediaPlayer the app creates, including any that rows use only to read a
        // duration.
        java.util.List<android.media.MediaPlayer> created = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        // Two files of each kind so one can fail while the other still plays.
        File dir = backup("WhatsApp", "a.opus", "gone.opus", "song.mp3", "gone.mp3");
        openMediaTab("WhatsApp");
        RecyclerView voice = section(2).binding.recyclerView;
        RecyclerView audio = section(4).binding.recyclerView;
        // Once both lists are built, every player created so far must be released.
        for (android.media.MediaPlayer player : created)
            assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(player)).getState());

        // Two of the files become unreadable after they were listed.
        for (String name : new String[] {"gone.opus", "gone.mp3"})
            ShadowMediaPlayer.addException(DataSource.toDataSource(new File(dir, name).getAbsolutePath()), new java.io.IOException("unreadable"));

        VoiceNoteAdapter notes = (VoiceNoteAdapter) voice.getAdapter();
        // The test does not fix the list order, so it finds which row holds gone.opus.
        int gone = notes.voiceNotes.get(0).name.equals("gone.opus") ? 0 : 1;
        voice.getChildAt(gone).findViewById(R.id.playIcon).performClick();
        // A note whose player cannot be prepared leaves no player behind rather than throwing out
        // of the click.
        assertEquals(null, VoiceNoteAdapter.mediaPlayer);
        voice.getChildAt(1 - gone).findViewById(R.id.playIcon).performClick();
        assertTrue(VoiceNoteAdapter.mediaPlayer.isPlaying());
        AudioAdapter songs = (AudioAdapter) audio.getAdapter();
        // Same rule for the audio list: the unreadable song leaves AudioAdapter.mediaPlayer null.
        audio.getChildAt(songs.items.get(0).name.equals("gone.mp3") ? 0 : 1).findViewById(R.id.playIcon).performClick();
        assertEquals(null, AudioAdapter.mediaPlayer);

        // In selection, a tap on a row whose note has left the list before the row is rebound.
        voice.getChildAt(0).findViewById(R.id.cardMain).performLongClick();
        // Removes the second note from the adapter's list without notifying it, so the row at
        // position 1 is still bound but points past the end of the one-item list.
        notes.voiceNotes.remove(1);
        voice.getChildAt(1).findViewById(R.id.cardMain).performClick();
        // Reaching this assert shows the tap on the stale row did not throw; the counter reads 1
        // after the long press and that tap.
        assertEquals(1, DeletedContainerActivity.resumeCounter);
    }

    @Test
    public void tappingADocumentOpensItWithItsTypeThroughTheFileProvider() throws Exception {
        backup("WhatsApp", "paper.pdf");
        DeletedContainerActivity activity = openMediaTab("WhatsApp");
        // The tap target is the document card inside the row, not the row itself.
        section(3).binding.recyclerView.getChildAt(0).findViewById(R.id.cardDoc).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The MIME type given to the viewer app follows the file's extension, here pdf.
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void longPressSelectsAndTheConfirmedDeleteRemovesTheSelectedFiles() throws Exception {
        // Three images so the test can select two and keep one.
        File dir = backup("WhatsApp", "a.jpg", "b.jpg", "c.jpg");
        openMediaTab("WhatsApp");
        DeletedChildFragment page = section(0);
        RecyclerView list = page.binding.recyclerView;
        // A long press enters selection mode and shows the delete bar.
        list.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, page.binding.rlDelete.getVisibility());
        page.binding.checkAll.performClick();
        assertTrue(page.items.stream().allMatch(f -> f.marked));
        // The cross button clears every mark and leaves selection mode.
        page.binding.crossImage.performClick();
        assertTrue(page.items.stream().noneMatch(f -> f.marked));
        assertEquals(View.GONE, page.binding.rlDelete.getVisibility());

        list.getChildAt(0).performLongClick();
        // Second round: rows 0 and 2 are marked, row 1 is not.
        list.getChildAt(2).performClick();
        page.binding.deleteImage.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, page.items.size());
        assertEquals(1, list.getAdapter().getItemCount());
        // The surviving item must still be on disk and be the only file left in the folder.
        assertTrue(new File(dir, page.items.get(0).name).exists());
        assertEquals(1, dir.list().length);
        assertEquals(View.GONE, page.binding.rlDelete.getVisibility());
    }
}
