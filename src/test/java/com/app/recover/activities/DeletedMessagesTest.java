/*
 * Tests the chats tab of the deleted-messages screen and the chat screen it opens, using rows
 * written through MessageRepository and UserRepository into the Room database. Each test inserts
 * chats with chat, opens DeletedContainerActivity as home would with openFromHome, finds the
 * MessagesFragment with chats, and polls with waitFor until the adapter's filtered list holds the
 * expected names. row forces a layout so a view holder exists before it is clicked, and pull fires
 * the refresh listener as a swipe would. freshState drops the database singleton and the
 * activity's static counters, so no test sees another's data.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import adapters.ChatAdapter;
import app.gallery.MessagesFragment;
import com.app.recover.database.AppDatabase;
import com.app.recover.database.MessageRepository;
import com.app.recover.database.UserRepository;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import data.ChatItem;
import data.UserEntity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeletedMessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshState() {
        AppDatabase.instance = null; // each test gets its own RecoverDb file
        // Static flags on the activity; the selection test asserts resumeCounter equals exactly 2,
        // so it must start at 0.
        DeletedContainerActivity.isResumedAdShown = false;
        DeletedContainerActivity.resumeCounter = 0;
    }

    /**
     * Inserts one message for the name with a fixed date and time string, the given timestamp and
     * the given app type. It returns the message count for that name and type, which the last test
     * passes as the chat's user id.
     */
    private int chat(String name, String text, long time, String type) {
        MessageRepository chats = new MessageRepository(app);
        chats.insertMessage(name, text, "May 01, 2024", "10:00", time, false, type, null);
        return chats.getMessageCount(name, type);
    }

    /**
     * Up to 100 rounds, each advancing the main looper by 100 ms and sleeping 50 ms in real time:
     * at most 10 s of looper time and 5 s of wall time.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50); // Room's queries run on its own threads in real time
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * What home's "deleted messages" button starts (MultiActionClickListener 3). Home itself is not launched here: its
     * endless icon animations never let a paused main looper go idle.
     */
    static DeletedContainerActivity openFromHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the app type in preferences as well, matching the extra sent below.
        new app.billing.AppPrefs(app).setWhatsAppType("WhatsApp");
        Intent intent = new Intent(app, DeletedContainerActivity.class)
                .putExtra("IS_NOTIFICATION", false).putExtra("WHATSAPP_TYPE", "WhatsApp")
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return Robolectric.buildActivity(DeletedContainerActivity.class, intent).setup().get();
    }

    static MessagesFragment chats(DeletedContainerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessagesFragment) return (MessagesFragment) f;
        }
        // Fails with a clear message when the chats tab was never attached.
        throw new AssertionError("no chats tab");
    }

    /**
     * Reads filteredItems, the list after any search, which is what the rows show.
     */
    private static List<String> names(MessagesFragment fragment) {
        List<String> names = new ArrayList<>();
        for (ChatItem item : fragment.recoveredChatsAdapter.filteredItems) names.add(item.name);
        return names;
    }

    private static View row(MessagesFragment fragment, int position) {
        RecyclerView list = fragment.binding.imagesRecycler;
        // A RecyclerView with no layout has no view holders, so findViewHolderForAdapterPosition
        // would return null; a 1080 by 1920 layout creates holders for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A pull: the spinner shows and the layout's own refresh listener hears it. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        layout.setRefreshing(true);
        // The refresh listener is private, so it is reached by reflection. setRefreshing(true)
        // comes first so a test can wait for the spinner to stop as the sign that the refresh
        // ended.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void homeButtonOpensTheChatsOfThatAppWithNameMessageAndTime() throws Exception {
        // The bold tags must not reach the row: the message view shows "see you soon".
        chat("Alice", "see you <b>soon</b>", 2_000L, "WhatsApp");
        // A business chat, which must not appear in the chat app's list.
        chat("Bob", "business talk", 3_000L, "WhatsAppBusiness");
        DeletedContainerActivity activity = openFromHome();
        MessagesFragment fragment = chats(activity);
        waitFor(() -> fragment.recoveredChatsAdapter != null && names(fragment).contains("Alice"));

        assertFalse(names(fragment).contains("Bob"));
        View alice = row(fragment, names(fragment).indexOf("Alice"));
        assertEquals(View.VISIBLE, alice.getVisibility());
        assertEquals("Alice", ((TextView) alice.findViewById(R.id.name)).getText().toString());
        assertEquals("see you soon", ((TextView) alice.findViewById(R.id.message)).getText().toString());
        // Only checks that some time text is shown, since its format is not fixed here.
        assertFalse(((TextView) alice.findViewById(R.id.times)).getText().toString().isEmpty());
    }

    @Test
    public void tabsSwitchByTapAndBySwipe() {
        DeletedContainerActivity activity = openFromHome();
        activity.binding.mediaTab.performClick();
        // The tab tap moves the pager and swaps the underline views: media visible, messages
        // invisible.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.viewMedia.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.viewMessages.getVisibility());

        // Setting the item directly triggers the pager's page change callback, which is all a
        // finished swipe does.
        activity.binding.viewPager.setCurrentItem(0); // as a swipe ends
        assertEquals(View.VISIBLE, activity.binding.viewMessages.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.viewMedia.getVisibility());
        activity.binding.viewPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, activity.binding.viewMedia.getVisibility());
        activity.binding.messagesTab.performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void headerButtonsOpenFaqHowToAndSupport() {
        DeletedContainerActivity activity = openFromHome();
        // Each header button starts its own screen, checked in turn from the queue of started
        // activities.
        activity.binding.imFAQ.performClick();
        assertEquals(FAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.imgHowTo.performClick();
        assertEquals("com.app.recover.onboarding.OnBoardingActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.feedBack.performClick();
        assertEquals(CustomerSupportActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForARatingOnceThenLeaves() {
        DeletedContainerActivity activity = openFromHome();
        activity.onBackPressed(); // the back key
        shadowOf(Looper.getMainLooper()).idle();
        // The first back shows the rating popup instead of finishing.
        assertFalse(activity.isFinishing());
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.crossLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());

        // Once the popup has been shown and closed, a second back finishes the activity.
        activity.onBackPressed(); // the back key
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchSelectAndDeleteRemovesThoseChatsFromTheDatabase() throws Exception {
        chat("Alice", "a", 2_000L, "WhatsApp");
        chat("Bob", "b", 3_000L, "WhatsApp");
        chat("Carol", "c", 4_000L, "WhatsApp");
        DeletedContainerActivity activity = openFromHome();
        MessagesFragment fragment = chats(activity);
        waitFor(() -> fragment.recoveredChatsAdapter != null && names(fragment).contains("Carol"));

        // Remembered so its deletion can be checked at the end, whichever chat sorts first.
        String newest = names(fragment).get(0);
        row(fragment, 0).performLongClick();
        assertEquals(View.VISIBLE, fragment.binding.rlDelete.getVisibility());
        // The search ignores case: "AR" matches "Carol" but neither "Alice" nor "Bob", leaving one
        // row.
        fragment.binding.searchHere.setText("AR");
        waitFor(() -> names(fragment).equals(List.of("Carol")));
        row(fragment, 0).performClick(); // adds Carol to the selection
        assertEquals(2, DeletedContainerActivity.resumeCounter);
        // Clearing the search brings every chat back while the selection made under the filter
        // stays.
        fragment.binding.searchHere.setText("");
        waitFor(() -> names(fragment).contains("Bob"));
        fragment.binding.deleteImage.performClick(); // the bar's trash button
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !names(fragment).contains("Carol"));

        MessageRepository db = new MessageRepository(app);
        assertEquals(0, db.getMessageCount(newest, "WhatsApp"));
        assertEquals(0, db.getMessageCount("Carol", "WhatsApp"));
        // Bob was never selected, so his messages must remain in the database.
        assertTrue(db.getMessageCount("Bob", "WhatsApp") > 0);
        // After the delete the selection bar is hidden.
        assertEquals(View.GONE, fragment.binding.rlDelete.getVisibility());
    }

    @Test
    public void searchFilteringOffTheMainThreadLeavesTheShownRowsUntilItsResultsArePublished() throws Exception {
        chat("Alice", "a", 2_000L, "WhatsApp");
        chat("Bob", "b", 3_000L, "WhatsApp");
        MessagesFragment fragment = chats(openFromHome());
        waitFor(() -> fragment.recoveredChatsAdapter != null && names(fragment).contains("Bob"));
        int shown = fragment.recoveredChatsAdapter.getItemCount();
        ChatAdapter adapter = fragment.recoveredChatsAdapter;
        // performFiltering is run directly on the test thread, standing in for the filter's worker
        // thread. Without publishResults the adapter must keep showing the same rows.
        adapter.new ChatFilter(adapter).performFiltering("Bob");
        assertEquals(shown, adapter.getItemCount());
    }

    @Test
    public void chatsRemovedFromTheDatabaseLeaveTheListEmpty() throws Exception {
        chat("Alice", "a", 2_000L, "WhatsApp");
        MessagesFragment fragment = chats(openFromHome());
        waitFor(() -> fragment.recoveredChatsAdapter != null && names(fragment).contains("Alice"));
        // Deletes straight through the DAO behind the fragment's back; the list is copied first so
        // the live one can change while the loop runs.
        for (ChatItem item : new ArrayList<>(fragment.recoveredChatsAdapter.filteredItems)) AppDatabase.instance.chatDao().deleteChat(String.valueOf(item.userId), "WhatsApp");
        // The fragment observes the database, so the empty view must appear without a refresh.
        waitFor(() -> fragment.binding.noMedia.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // One more idle lets the list drop its last rows before the child count is read.
        assertEquals(0, ((RecyclerView) fragment.binding.imagesRecycler).getChildCount());
    }

    @Test
    public void selectAllThenClearLeavesNothingSelected() throws Exception {
        chat("Alice", "a", 2_000L, "WhatsApp");
        DeletedContainerActivity activity = openFromHome();
        MessagesFragment fragment = chats(activity);
        waitFor(() -> fragment.recoveredChatsAdapter != null && names(fragment).contains("Alice"));
        row(fragment, 0).performLongClick();
        fragment.binding.checkAll.performClick();
        // chatArr holds every chat, not only the filtered ones, so select all must mark all of
        // them.
        for (ChatItem item : fragment.chatArr) assertTrue(item.selected);
        fragment.binding.crossImage.performClick(); // the bar's cross button
        for (ChatItem item : fragment.chatArr) assertFalse(item.selected);
        assertEquals(View.GONE, fragment.binding.rlDelete.getVisibility());
    }

    @Test
    public void pullToRefreshShowsChatsRecordedSince() throws Exception {
        DeletedContainerActivity activity = openFromHome();
        MessagesFragment fragment = chats(activity);
        waitFor(() -> fragment.recoveredChatsAdapter != null);
        // Inserted after the list loaded, so it may only appear after the pull.
        chat("Dave", "late", 5_000L, "WhatsApp");
        pull(fragment.binding.swipeRefresh);
        waitFor(() -> names(fragment).contains("Dave") && !fragment.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void tappingAChatOpensItsMessagesInOrderWithTheDeletedOnesApart() throws Exception {
        // Returned count serves as the user id that links the messages below to Alice's chat.
        int uid = chat("Alice", "second", 2_000L, "WhatsApp");
        UserRepository messages = new UserRepository(app);
        messages.insertUser(new UserEntity(uid, "second", 2_000L, "May 01, 2024", "10:02", "WhatsApp", true, false));
        // Inserted after "second" but with an earlier timestamp.
        messages.insertUser(new UserEntity(uid, "first", 1_000L, "May 01, 2024", "10:01", "WhatsApp", false, false));
        DeletedContainerActivity activity = openFromHome();
        MessagesFragment fragment = chats(activity);
        waitFor(() -> fragment.recoveredChatsAdapter != null && names(fragment).contains("Alice"));

        row(fragment, names(fragment).indexOf("Alice")).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecoveredActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Alice", open.getStringExtra("EXTRA_USER_NAME"));
        RecoveredActivity chat = Robolectric.buildActivity(RecoveredActivity.class, open).setup().get();
        ListView list = chat.findViewById(R.id.messagesList);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Messages are ordered by timestamp, so "first" (1000) comes before "second" (2000)
        // despite the insert order.
        assertEquals("first", chat.adapter.getItem(0).message);
        TextView first = list.getAdapter().getView(0, null, list).findViewById(android.R.id.text1);
        TextView deleted = list.getAdapter().getView(1, null, list).findViewById(android.R.id.text1);
        // The two rows differ in their flags, and their text colours must differ too.
        assertFalse(first.getCurrentTextColor() == deleted.getCurrentTextColor());

        // A message added while the chat is open appears only after a pull.
        messages.insertUser(new UserEntity(uid, "third", 3_000L, "May 01, 2024", "10:03", "WhatsApp", false, false));
        pull(chat.swipeRefresh);
        waitFor(() -> list.getAdapter().getCount() == 3 && !chat.swipeRefresh.isRefreshing());

        chat.findViewById(R.id.imgBack).performClick();
        assertTrue(chat.isFinishing());
    }
}
