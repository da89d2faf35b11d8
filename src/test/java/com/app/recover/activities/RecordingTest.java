/*
 * Tests how the notification listener records chat messages: each test feeds
 * StatusBarNotifications straight into a created TechNotificationListener, then reads the app's
 * Room database with raw SQL. Saving runs off the main thread, so waitRows polls a query while
 * idling the main looper, and settle only waits where nothing should be saved. The database and
 * the local broadcast manager live in statics, so both are cleared before each test and the
 * database is closed after; the listener service is created in setup and destroyed in teardown.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import androidx.lifecycle.LiveData;
import com.app.recover.database.AppDatabase;
import data.ChatItem;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private static final String WA = "com.whatsapp";
    private ServiceController<TechNotificationListener> service;
    /**
     * Starts at 10 and rises with every post, so no two posted notifications share an id.
     */
    private int id = 10;

    @Before
    public void startListener() throws Exception {
        // The local broadcast manager keeps the first test's application, as it keeps the process's one on a phone.
        Field manager = o1.a_2.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        // A null singleton makes the app open a new database for this test, which the demo-chat
        // test relies on to see only the seeded rows and its own.
        AppDatabase.instance = null;
        // create() runs only the service's onCreate; tests call onNotificationPosted themselves
        // rather than going through a system binding.
        service = Robolectric.buildService(TechNotificationListener.class).create();
    }

    @After
    public void stopListener() {
        service.destroy();
        // Closed only if something opened it during the test; the reference is dropped either way
        // so the next test starts with none.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    /** Posts a notification as the system would, with the sender's picture as large icon. */
    private void post(String pkg, String title, String text) {
        Context context = RuntimeEnvironment.getApplication();
        // The 4 x 4 large icon is what the picture test expects back, decoded from the saved PNG
        // with width 4.
        Notification notification = new Notification.Builder(context, "chat").setContentTitle(title).setContentText(text)
                .setLargeIcon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).build();
        // The package is passed as both package and op package, with uid and pid 0, the shared tag
        // "t" and the current time, so only the rising id tells posts apart.
        service.get().onNotificationPosted(new StatusBarNotification(pkg, pkg, id++, "t", 0, 0, notification,
                UserHandle.getUserHandleForUid(0), null, System.currentTimeMillis()));
    }

    /**
     * Returns each row as its columns joined by '|', such as "Hi|0|" plus the app type for a
     * message row; while no database has been opened it returns an empty list, so polling before
     * the first save does not fail.
     */
    private List<String> rows(String sql, String... args) {
        List<String> rows = new ArrayList<>();
        if (AppDatabase.instance == null) return rows;
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder(c.getString(0));
                for (int i = 1; i < c.getColumnCount(); i++) row.append('|').append(c.getString(i));
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /** Lets the listener's thread, the local broadcast and the saving coroutine run until the query gives n rows. */
    private List<String> waitRows(int n, String sql, String... args) throws InterruptedException {
        // Polls for at most 30 seconds of real time; a timeout is not thrown, the short list is
        // returned and the caller's assertion fails on it.
        long end = System.currentTimeMillis() + 30000;
        while (rows(sql, args).size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // After n rows appear, a further pause and idle let any extra save land, so an unwanted
        // repeat shows up as an extra row instead of being missed.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return rows(sql, args);
    }

    /** Gives notifications that save nothing time to be handled. */
    private void settle() throws InterruptedException {
        // About half a second of sleeps plus main-looper runs, used where the expected result is
        // no row and so there is nothing to poll for.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * One row per chat, looked up by chat name: uid, last message and app type.
     */
    private static final String CHAT = "SELECT uid, message, whatsAppType FROM User WHERE userName = ?";
    /**
     * A chat's messages in insertion order, with the deletedMedia flag that marks a recorded
     * deletion.
     */
    private static final String MESSAGES = "SELECT m.message, m.deletedMedia, m.AppType FROM Messages m JOIN User u ON m.userId = u.uid WHERE u.userName = ? ORDER BY m.id";

    @Test
    public void chatAppNotificationsBecomeChatAndMessageRows() throws Exception {
        post(WA, "Alice", "Hi");
        List<String> chat = waitRows(1, CHAT, "Alice");
        assertEquals(1, chat.size());
        // Demo chats are seeded first, so the uid is not fixed and only the end of the row is
        // compared.
        assertTrue(chat.get(0).endsWith("|Hi|WhatsApp"));
        assertEquals(List.of("Hi|0|WhatsApp"), waitRows(1, MESSAGES, "Alice"));

        // The business package records under its own app type, in a separate chat.
        post("com.whatsapp.w4b", "Bob", "Hello");
        assertTrue(waitRows(1, CHAT, "Bob").get(0).endsWith("|Hello|WhatsAppBusiness"));
        assertEquals(List.of("Hello|0|WhatsAppBusiness"), waitRows(1, MESSAGES, "Bob"));
    }

    @Test
    public void secondMessageUpdatesTheChatAndJoinsIt() throws Exception {
        post(WA, "Alice", "Hi");
        waitRows(1, MESSAGES, "Alice");
        post(WA, "Alice", "How are you");
        // A second text from the same sender joins the existing chat and becomes the chat's last
        // message.
        assertEquals(List.of("Hi|0|WhatsApp", "How are you|0|WhatsApp"), waitRows(2, MESSAGES, "Alice"));
        List<String> chat = rows("SELECT message FROM User WHERE userName = ?", "Alice");
        assertEquals(List.of("How are you"), chat);
    }

    @Test
    public void groupTitlesGoToTheGroupWithTheSender() throws Exception {
        // Group titles are split at the colon with the "(n messages)" count dropped, so both posts
        // go to one "Family" chat, each message prefixed by its sender in bold markup.
        post(WA, "Family (2 messages): Bob", "Hello");
        waitRows(1, MESSAGES, "Family");
        post(WA, "Family: Carol", "Hey");
        assertEquals(List.of("<b>Bob: </b> <br> Hello|0|WhatsApp", "<b>Carol: </b> <br> Hey|0|WhatsApp"),
                waitRows(2, MESSAGES, "Family"));
        assertEquals(1, rows(CHAT, "Family").size());
    }

    @Test
    public void ignoredTitlesCallTextsAndRepeatsAreNotSaved() throws Exception {
        post(WA, "Alice", "Hi");
        waitRows(1, MESSAGES, "Alice");
        // Between the saved "Hi" and "Bye" come a repeat, an app-name title with a status text and
        // two call texts; none may add a message, and the full list of user names checks that
        // neither the app-name title nor the incoming caller got a chat.
        post(WA, "Alice", "Hi");
        post(WA, "WhatsApp", "Checking for new messages");
        post(WA, "Alice", "Missed voice call");
        post(WA, "Dan", "Incoming voice call");
        settle();
        post(WA, "Alice", "Bye");

        assertEquals(List.of("Hi|0|WhatsApp", "Bye|0|WhatsApp"), waitRows(2, MESSAGES, "Alice"));
        assertEquals(List.of("Demo Chat", "Demo Chat", "Alice"), rows("SELECT userName FROM User ORDER BY uid"));
    }

    @Test
    public void deletedMessageRecordsThePreviousText() throws Exception {
        // When a chat's text becomes the deleted notice, a second row repeats the last saved text
        // with deletedMedia set to 1.
        post(WA, "Alice", "Secret");
        waitRows(1, MESSAGES, "Alice");
        post(WA, "Alice", "This message was deleted");
        assertEquals(List.of("Secret|0|WhatsApp", "Secret|1|WhatsApp"), waitRows(2, MESSAGES, "Alice"));
    }

    @Test
    public void sendersPictureIsSavedAsPngAndTheChatPointsToIt() throws Exception {
        post(WA, "Alice", "Hi");
        List<String> dp = waitRows(1, "SELECT userDp FROM User WHERE userName = ?", "Alice");
        // The picture is written as "<name>.png" under the external "UsersDP" files directory, and
        // the chat stores that absolute path.
        File png = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("/UsersDP"), "Alice.png");
        assertEquals(List.of(png.getAbsolutePath()), dp);
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        assertNotNull(saved);
        assertEquals(4, saved.getWidth());
    }

    @Test
    public void otherAppsAreIgnored() throws Exception {
        // The later chat-app post gives the listener a save to wait for, so the "Eve" query runs
        // after the listener has handled a later notification.
        post("org.telegram.messenger", "Eve", "Hi");
        settle();
        post(WA, "Alice", "Hi");
        waitRows(1, MESSAGES, "Alice");
        assertEquals(List.of(), rows(CHAT, "Eve"));
    }

    @Test
    public void newDatabaseHoldsTheDemoChatsAndTheScreensReadChatsFromIt() throws Exception {
        post(WA, "Alice", "Hi");
        waitRows(1, MESSAGES, "Alice");
        // The two demo chats have uids 1 and 2, one per app type, and hold four messages; the
        // first one's picture is a data URI whose base64 part must decode into a bitmap.
        assertEquals(List.of("1|WhatsApp", "2|WhatsAppBusiness"), rows("SELECT uid, whatsAppType FROM User WHERE userName = 'Demo Chat'"));
        assertEquals(4, rows("SELECT id FROM Messages WHERE userId IN (1, 2)").size());
        String picture = rows("SELECT userDp FROM User WHERE uid = 1").get(0);
        byte[] png = android.util.Base64.decode(picture.substring("data:image/png;base64,".length()), android.util.Base64.DEFAULT);
        assertNotNull(android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length));

        // No lifecycle owner exists in the test, so the LiveData is observed forever and the loop
        // idles up to 1500 rounds of 20 ms until a list arrives.
        LiveData<List<ChatItem>> chats = AppDatabase.instance.chatDao().getChats("WhatsApp");
        List<String> names = new ArrayList<>();
        chats.observeForever(list -> { names.clear(); for (ChatItem item : list) names.add(item.name + "|" + item.userId); });
        for (int i = 0; i < 1500 && names.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Alice, uid 3, is expected before the demo chat.
        assertEquals(List.of("Alice|3", "Demo Chat|1"), names);
    }

    @Test
    public void mediaNotificationStartsTheMediaWatchers() throws Exception {
        // A text ending in "Photo" must start the directory watchers, seen only through their log;
        // the loop waits up to 30 seconds of real time.
        post(WA, "Alice", "\uD83D\uDCF7 Photo");
        for (int i = 0; i < 1500 && !watching(); i++) Thread.sleep(20);
        assertTrue(watching());
    }

    /** The recursive media watcher logs each directory observer it starts. */
    private static boolean watching() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("recursive")) if (item.msg.equals("for Loop Start ")) return true;
        return false;
    }
}
