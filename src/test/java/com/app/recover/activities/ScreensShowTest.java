/*
 * Draws real screens with Robolectric's native graphics and checks, from pixel colours, that
 * controls and text can be seen against what lies behind them. draw idles the looper and takes the
 * bitmap from StartRun.draw, pixel reads that bitmap at a view-relative offset, and standsOut and
 * readable compare two such colours with contrast. Some tests also check layout bounds or list
 * rows after drawing. One test installs a remote config in RecoverAppController.sessionTracker, so
 * it is cleared after each test.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.AppPrefs;
import app.gallery.MessagesFragment;
import com.app.recover.database.AppDatabase;
import com.app.recover.database.MessageRepository;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;
import java.time.Duration;
import java.util.Date;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import tasks.TopicTaskState;

/** Each screen drawn as the start runner draws it (1080 x 1920): what it holds can be seen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensShowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void defaultLook() {
        RecoverAppController.sessionTracker = null;
    }

    private static Bitmap draw(Activity activity) {
        // Half a second of looper time lets pending layout and posted work run first, so the
        // bitmap shows the settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return StartRun.draw(activity);
    }

    /**
     * getLocationInWindow turns the view-local (x, y) into window coordinates, which index the
     * drawn bitmap.
     */
    private static int pixel(Bitmap screen, View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return screen.getPixel(at[0] + x, at[1] + y);
    }

    /** The view's centre against its own corner, which shows what lies behind it. */
    private static void standsOut(Bitmap screen, View view) {
        assertTrue(contrast(pixel(screen, view, view.getWidth() / 2, view.getHeight() / 2), pixel(screen, view, 1, 1)) >= 3);
    }

    private static void readable(Bitmap screen, TextView text) {
        // The text itself is the failure message, so a failing case names the text that is hard to
        // read.
        assertTrue(text.getText().toString(), contrast(text.getCurrentTextColor(), pixel(screen, text, 1, 1)) >= 4.5);
    }

    /**
     * Ratio of relative luminances, (lighter + 0.05) / (darker + 0.05): 1 for equal colours, up to
     * (1 + 0.05) / (0 + 0.05) = 21 for white on black; the tests require 3 for controls, 4.5 for
     * text and 2 between checkbox states.
     */
    private static double contrast(int a, int b) {
        double la = Color.luminance(a), lb = Color.luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    @Test
    public void homeHeaderButtonsShowOnTheHeader() {
        ShadowChoreographer.setPaused(true); // home's pulse animations never let idle() end otherwise
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bitmap screen = draw(home);
        for (int id : new int[] {R.id.toggleBtn, R.id.restart, R.id.language, R.id.houseAd}) {
            standsOut(screen, home.findViewById(id));
        }
    }

    @Test
    public void deletedMessagesTabsAndSelectAllShowOnTheirBars() throws Exception {
        // A fresh database holds just the two inserted chats, so the list has rows to draw.
        AppDatabase.instance = null;
        new MessageRepository(app).insertMessage("Alice", "a", "May 01, 2024", "10:00", 2_000L, false, "WhatsApp", null);
        new MessageRepository(app).insertMessage("Bob", "b", "May 01, 2024", "10:01", 3_000L, false, "WhatsApp", null);
        DeletedContainerActivity activity = DeletedMessagesTest.openFromHome();
        MessagesFragment chats = DeletedMessagesTest.chats(activity);
        // Chats load asynchronously, so drawing waits until chatArr holds at least both of them.
        DeletedMessagesTest.waitFor(() -> chats.chatArr != null && chats.chatArr.size() >= 2);
        Bitmap screen = draw(activity);
        readable(screen, activity.binding.messagesTab);
        readable(screen, activity.binding.mediaTab);

        RecyclerView list = chats.binding.imagesRecycler;
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick(); // one of two: the bar, unchecked
        screen = draw(activity);
        // Samples checkAll at (24, 24) while unchecked, to compare with the same point once
        // everything is selected.
        int unchecked = pixel(screen, chats.binding.checkAll, 24, 24);
        chats.binding.checkAll.performClick(); // all: checked
        screen = draw(activity);
        standsOut(screen, chats.binding.checkAll);
        assertTrue(contrast(unchecked, pixel(screen, chats.binding.checkAll, 24, 24)) >= 2);
    }

    @Test
    public void premiumPriceAndPrivacyLinkReadInEveryLook() throws Exception {
        // Each look is set as "iap_screens_bg" in a new config before its screen is built, so the
        // three screens are checked separately.
        for (String look : new String[] {"white", "green", "black"}) {
            TopicTaskState config = new TopicTaskState(app);
            config.c.container = new fb.e_2(new JSONObject().put("iap_screens_bg", look), new Date(), null, null, 0L);
            RecoverAppController.sessionTracker = config;
            PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
            Bitmap screen = draw(premium);
            readable(screen, premium.binding.txtWeekly);
            readable(screen, premium.binding.privacyLink);
        }
    }

    @Test
    public void onboardingPageShowsAboveTheBarAtTheBottom() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        draw(onboarding);
        View pager = onboarding.findViewById(R.id.viewPager);
        View bar = onboarding.findViewById(R.id.bottom);
        // The bar must end at its parent's bottom and the pager exactly where the bar begins, with
        // the page title shown, of non-zero height and inside the pager.
        assertEquals(((View) bar.getParent()).getHeight(), bar.getBottom());
        assertEquals(bar.getTop(), pager.getBottom());
        View title = pager.findViewById(R.id.text_onboarding_title);
        assertTrue(title.isShown() && title.getHeight() > 0 && title.getBottom() < pager.getHeight());
    }

    @Test
    public void languageListShowsEveryLanguageAndMarksTheSavedOne() {
        // commit() writes "fr" at once, before the activity reads it, so French should be the
        // marked row.
        new AppPrefs(app).editor.putString("SelectedLanguage", "fr").commit();
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        draw(activity);
        RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
        int marked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue(row.findViewById(R.id.langName).isShown());
            if (row.findViewById(R.id.upLayout).isShown()) {
                marked++;
                assertEquals("French", ((TextView) row.findViewById(R.id.langName)).getText().toString());
            }
        }
        // All 14 languages must be laid-out children, exactly one of them marked.
        assertEquals(14, list.getChildCount());
        assertEquals(1, marked);
    }
}
