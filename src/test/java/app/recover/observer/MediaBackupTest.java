/*
 * Tests how the chat app's and the business variant's media is backed up, under Robolectric with
 * Kernel in place of FileObserver. Kernel records each started watch with its path, and report
 * delivers the MOVED_TO and CLOSE_WRITE events to the watches on a file's folder. A posted
 * notification from a chat app's package starts the watching. Tests wait until the folder of
 * interest is watched, create the file, register matching document content with the content
 * resolver, report the event, then poll for the copy in Deleted or DeletedBusiness. Other tests
 * cover the deletion counters in shared preferences, the periodic worker and the foreground
 * service.
 */
package app.recover.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.TechNotificationListener;
import com.app.recover.classes.FileObserverService;
import com.app.recover.workemanager.PeriodicTimeWorker;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import observer.SingleFileObserver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowFileObserver;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaBackupTest.Kernel.class)
public class MediaBackupTest {
    /**
     * Prefix of the content URIs for documents in the granted Android/media tree; document()
     * appends an encoded path below Android/media, so "com.whatsapp%2F...%2FIMG-1.jpg" names that
     * image.
     */
    static final String DOCS = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2F";

    /** The host's file watch reports no moves and no finished writes; this reports them as the kernel would. */
    @Implements(FileObserver.class)
    public static class Kernel extends ShadowFileObserver {
        /**
         * Static, so setUp clears it before each test. A thread-safe list, since the test thread
         * scans it while waiting for watches to start.
         */
        static final List<Kernel> watches = new CopyOnWriteArrayList<>();
        /**
         * The shadowed FileObserver, used by report to call the app's own onEvent.
         */
        @RealObject FileObserver real;
        /**
         * Path as given to the constructor; watching and report compare it as a plain string with
         * File.getPath and File.getParent.
         */
        String dir;

        @Implementation
        protected void __constructor__(String path, int mask) {
            dir = path;
            // Keeps the shadow's own construction, so the host watch it sets up still runs beside
            // the events reported here.
            super.__constructor__(path, mask);
        }

        @Implementation
        protected synchronized void startWatching() throws IOException {
            // Added to the list only after the superclass call returns, so a watch that fails to
            // start is never reported to.
            super.startWatching();
            watches.add(this);
        }

        static boolean watching(File dir) {
            return watches.stream().anyMatch(k -> k.dir.equals(dir.getPath()));
        }

        /**
         * Calls onEvent synchronously on the test thread for each watch whose folder is the file's
         * parent, passing only the file name, as FileObserver does for a watched folder. A file in
         * a subfolder reaches only a watch on that subfolder.
         */
        static void report(int event, File file) {
            for (Kernel k : watches) if (k.dir.equals(file.getParent())) k.real.onEvent(event, file.getName());
        }
    }

    Application app;
    TechNotificationListener listener;
    File wa, business, deleted, deletedBusiness;

    @Before
    public void setUp() {
        Kernel.watches.clear();
        app = RuntimeEnvironment.getApplication();
        // Creates the notification listener whose onNotificationPosted starts the watches in each
        // test.
        listener = Robolectric.setupService(TechNotificationListener.class);
        File storage = Environment.getExternalStorageDirectory();
        // Media folders of the chat app and of its business variant under Android/media on
        // external storage.
        wa = new File(storage, "Android/media/com.whatsapp/WhatsApp/Media");
        business = new File(storage, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media");
        // Backup folders the copies must land in: Deleted for the chat app and DeletedBusiness for
        // the business variant.
        deleted = new File(app.getExternalFilesDir("/RecoverDeleted"), "Deleted");
        deletedBusiness = new File(app.getExternalFilesDir("/RecoverDeleted"), "DeletedBusiness");
    }

    /**
     * Besides the package, tests vary only the notification text, such as a photo, a file or a
     * voice message.
     */
    void post(String pkg, String text) {
        Notification n = new Notification.Builder(app, "chat").setContentTitle("Ann").setContentText(text).build();
        // Arguments are package, op package, id 7, no tag, uid 1000, initial pid 0, the
        // notification, the user for uid 0, no group key, and post time 1.
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 7, null, 1000, 0, n, UserHandle.getUserHandleForUid(0), null, 1L));
    }

    /**
     * Up to 200 rounds of a main looper idle and a 50 ms sleep, about 10 s of wall time, since
     * copies run on background threads.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static File file(File dir, String name, String content) throws IOException {
        dir.mkdirs();
        // Creates the folder if needed and writes the content, replacing any earlier file of that
        // name.
        return Files.write(new File(dir, name).toPath(), content.getBytes()).toFile();
    }

    static String read(File file) {
        try {
            // Returns "" for a missing or unreadable file, so the waitFor predicates can compare
            // with equals without throwing.
            return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
        } catch (IOException e) {
            return "";
        }
    }

    /** The external storage provider serves the chat app's document under the granted Android/media tree. */
    void document(String relativeUri, String content) {
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse(DOCS + relativeUri), () -> new ByteArrayInputStream(content.getBytes()));
    }

    @Test
    public void mediaMovedIntoTheChatAppsFolderIsBackedUp() throws Exception {
        File images = new File(wa, "WhatsApp Images");
        images.mkdirs();
        post("com.whatsapp", "📷 Photo");
        waitFor(() -> Kernel.watching(images));

        File photo = file(images, "IMG-1.jpg", "photo");
        // The same bytes are registered as the document, so the copy can read them through the
        // content resolver.
        document("com.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp%20Images%2FIMG-1.jpg", "photo");
        Kernel.report(FileObserver.MOVED_TO, photo);

        waitFor(() -> read(new File(deleted, "IMG-1.jpg")).equals("photo"));
    }

    @Test
    public void onApi29ACopyThatFailsLeavesLaterMediaBackedUp() throws Exception {
        File images = new File(wa, "WhatsApp Images");
        images.mkdirs();
        deleted.mkdirs();
        post("com.whatsapp", "📷 Photo");
        waitFor(() -> Kernel.watching(images));
        // Set only after the watch is running, so only the copy path sees API 29.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            File gone = file(images, "IMG-1.jpg", "gone");
            // The file is deleted before its event is reported, so its copy fails.
            gone.delete(); // already gone when its copy runs
            Kernel.report(FileObserver.MOVED_TO, gone);
            // Gives the failing copy time to finish before the next event arrives.
            Thread.sleep(1000);
            // No document is registered for IMG-2; on API 29 the test expects the copy to succeed
            // without one.
            Kernel.report(FileObserver.MOVED_TO, file(images, "IMG-2.jpg", "photo"));
            waitFor(() -> read(new File(deleted, "IMG-2.jpg")).equals("photo"));
        } finally {
            // Set back to 35 so the changed SDK level does not reach later tests.
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void deletedMediaIsClassifiedAndRecorded() throws Exception {
        // One file per category plus f.xyz, whose unknown extension must not add a sixth deleted_
        // key.
        String[] names = {"a.jpg", "b.mp4", "c.opus", "d.mp3", "e.pdf", "f.xyz"};
        for (String name : names) file(wa, name, name);
        post("com.whatsapp", "📄 File");
        // The file notification is expected to watch the Media folder itself.
        waitFor(() -> Kernel.watching(wa));

        // No report call: deletions come through the shadow's own host watch, which does deliver
        // them.
        for (String name : names) new File(wa, name).delete();

        Context prefs = app;
        String[] categories = {"Image", "Video", "Voice Note", "Audio", "Document"};
        // Exactly five deleted_ keys, one for each category.
        waitFor(() -> prefs.getSharedPreferences("WhatsDeletedPref", 0).getAll().keySet().stream().filter(k -> k.startsWith("deleted_")).count() == 5);
        for (String category : categories) {
            // Each category's count key must read 1, from deleted_WhatsApp_Image through
            // deleted_WhatsApp_Document; the category is the assert message so a failure names it.
            assertEquals(category, 1, prefs.getSharedPreferences("WhatsDeletedPref", 0).getInt("deleted_WhatsApp_" + category, 0));
        }
    }

    @Test
    public void eachObserverWorksForItsOwnAppAndOutlivesAFailedCopy() throws Exception {
        File images = new File(wa, "WhatsApp Images");
        File statuses = new File(wa, ".Statuses");
        File businessImages = new File(business, "WhatsApp Business Images");
        File old = file(images, "old.jpg", "old");
        statuses.mkdirs();
        businessImages.mkdirs();
        post("com.whatsapp", "📷 Photo");
        post("com.whatsapp.w4b", "📷 Photo");
        // Both apps' watches must be running before any event is reported.
        waitFor(() -> Kernel.watching(statuses) && Kernel.watching(businessImages));
        // The static flag now names the business variant, yet the chat app's events must still go
        // to Deleted. This shows each observer uses its own app rather than this shared flag.
        TechNotificationListener.isWhatsApp = false; // as after the business app's notification

        // The chat app's own observer backs up into Deleted and records the deletion as the chat app's.
        document("com.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2Fs.jpg", "status");
        Kernel.report(FileObserver.MOVED_TO, file(statuses, "s.jpg", "status"));
        document("com.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp%20Images%2FIMG-2.jpg", "photo");
        Kernel.report(FileObserver.MOVED_TO, file(images, "IMG-2.jpg", "photo"));
        old.delete();
        waitFor(() -> read(new File(deleted, "IMG-2.jpg")).equals("photo"));
        waitFor(() -> app.getSharedPreferences("WhatsDeletedPref", 0).getInt("deleted_WhatsApp_Image", 0) == 1);
        // A status file is reported and has a document, but it must not be backed up.
        assertFalse(new File(deleted, "s.jpg").exists());

        // A copy that fails (the document is gone) leaves the business observer working.
        Kernel.report(FileObserver.MOVED_TO, file(businessImages, "gone.jpg", "gone"));
        // The failure is seen as a log entry starting with "Exception" under the
        // RecursiveFileObserver tag.
        waitFor(() -> ShadowLog.getLogsForTag("RecursiveFileObserver").stream().anyMatch(l -> l.msg.startsWith("Exception")));
        document("com.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2FWhatsApp%20Business%20Images%2FIMG-3.jpg", "business");
        // The next business event must still be copied, so the failed copy did not stop the
        // observer.
        Kernel.report(FileObserver.MOVED_TO, file(businessImages, "IMG-3.jpg", "business"));
        waitFor(() -> read(new File(deletedBusiness, "IMG-3.jpg")).equals("business"));
    }

    @Test
    public void voiceMessageWatchesTheNewestVoiceNoteFolder() throws Exception {
        File voiceNotes = new File(wa, "WhatsApp Voice Notes");
        File older = new File(voiceNotes, "202401");
        File newest = new File(voiceNotes, "202402");
        older.mkdirs();
        newest.mkdirs();
        // The older folder is dated far back, so 202402, left with the current time, is the newest
        // by last-modified time.
        older.setLastModified(1_000_000L);
        post("com.whatsapp", "🎤 Voice message (0:03)");
        // The voice message notification starts a SingleFileObserver rather than the folder-tree
        // watches.
        waitFor(() -> Kernel.watches.stream().anyMatch(k -> k.real instanceof SingleFileObserver));

        // CLOSE_WRITE, since the note is written in place rather than moved in.
        Kernel.report(FileObserver.CLOSE_WRITE, file(newest, "PTT-1.opus", "voice"));

        waitFor(() -> read(new File(deleted, "PTT-1.opus")).equals("voice"));
        // The single-file watch must be on the newest subfolder.
        assertEquals(newest.getPath(), Kernel.watches.stream().filter(k -> k.real instanceof SingleFileObserver).findFirst().get().dir);
    }

    @Test
    public void periodicWorkerStoresItsRunTimeBacksUpBothAppsAndSucceeds() throws Exception {
        // Both packages are installed so the worker finds both apps.
        for (String pkg : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        file(new File(wa, "WhatsApp Video"), "VID-1.mp4", "video");
        // A status file, which the worker must skip.
        file(new File(wa, ".Statuses"), "status.jpg", "status");
        file(new File(business, "WhatsApp Business Documents"), "a.pdf", "doc");

        // doWork is called directly on the test thread; the single-thread executor is only what
        // the builder needs.
        PeriodicTimeWorker worker = TestWorkerBuilder.from(app, PeriodicTimeWorker.class, Executors.newSingleThreadExecutor()).build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        // The run time is stored as a long; anything above 0 shows it was written.
        assertTrue(app.getSharedPreferences("WhatsDeletedPref", 0).getLong("workManagerRunningTime", 0) > 0);
        // The backups are done when the worker reports success.
        assertEquals("video", read(new File(deleted, "VID-1.mp4")));
        assertEquals("doc", read(new File(deletedBusiness, "a.pdf")));
        assertFalse(new File(deleted, "status.jpg").exists());
    }

    @Test
    public void detectingMediaServiceRunsInTheForegroundWithItsNotification() {
        // Creates the service and sends a first start command with flags 0 and start id 1.
        ServiceController<FileObserverService> controller = Robolectric.buildService(FileObserverService.class).create().startCommand(0, 1);
        FileObserverService service = controller.get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Detecting Media", shown.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // One timer runs: a second start replaces the first, and the end of the service stops it.
        FileObserverService.Timer first = service.timer;
        // A second start must cancel the first timer's coroutine scope and leave the new one
        // active.
        controller.startCommand(0, 2);
        assertFalse(kotlinx.coroutines.CoroutineScopeKt.isActive(first.scope));
        assertTrue(kotlinx.coroutines.CoroutineScopeKt.isActive(service.timer.scope));
        // Destroying the service must cancel the current timer's scope as well.
        controller.destroy();
        assertFalse(kotlinx.coroutines.CoroutineScopeKt.isActive(service.timer.scope));
    }
}
