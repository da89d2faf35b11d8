/*
 * Robolectric tests that start the home screen (MainActivity) and the screens it opens, then check
 * views, started intents, toasts, dialogs, shared preferences and scheduled work. Before each
 * test, the setup resets the static counters on RecoverAppController, pauses the choreographer and
 * reports a network to registered callbacks. home() then builds a resumed activity and drains the
 * main looper. Tests share state through the "WhatsDeletedPref" preferences, runtime permissions
 * and persisted URI grants, and all of these must be set before home() because the activity reads
 * them while starting. Drawer helpers lay out and animate the drawer by hand, since no frames are
 * drawn.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.billing.AppPrefs;
import app.recover.observer.PreferenceHelper;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.google.android.play.core.install.InstallState;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;
import com.app.recover.workemanager.PeriodicTimeWorker;
import com.google.android.material.navigation.NavigationView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The Robolectric application for the current test; each test gets a fresh one.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preference file whose keys the tests set before home starts ("isRated", "isReviewDone",
     * "workManagerRunningTime") and read after a click.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE);

    /**
     * Runs before every test, so no test depends on the counters or sessions left by another.
     */
    @Before
    public void phoneWithNetwork() {
        // Statics live as long as the process: start each test as a fresh process would.
        RecoverAppController.launchCount = 0;
        RecoverAppController.sessionCount = 0;
        RecoverAppController.homeNativeLoadCount = 0;
        RecoverAppController.adsShown = false;
        RecoverAppController.sessionTracker = null;
        // Home's pulse animations restart on each end: frames run only as the clock is moved on, else idle() never ends.
        ShadowChoreographer.setPaused(true);
        // Hands the active network to every callback already registered, so code waiting for
        // connectivity sees the device online.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
    }

    /**
     * setup() runs create, start, postCreate, resume and visible. The idle that follows runs tasks
     * those steps posted to the main looper, such as the rate popup. Each call builds a new
     * MainActivity, and earlier instances are not destroyed.
     */
    private ActivityController<MainActivity> home() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static void idle() {
        // idle() runs only tasks due at the current fake time. Delayed work needs idleFor to move
        // the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void rated() {
        // commit() writes synchronously, so the flag is in place before the next home() reads it.
        // Tests that skip this see the rate popup on start.
        prefs.edit().putBoolean("isRated", true).commit();
    }

    @Test
    public void homeShowsItsButtonsImagesAndDrawerAndHidesTheUnfilledAdSlot() throws Exception {
        rated();
        MainActivity home = home().get();
        // Each entry button and the name label must be visible on a rated home.
        for (int id : new int[]{R.id.btnStatus, R.id.btnDeleted, R.id.btnBusiness, R.id.btnBusinessStatus, R.id.txtName}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        // Sleeping in real time only helps if an image arrives from another thread, so the test
        // polls up to 40 times at 50 ms (about 2 s), draining the looper each time. It stops as
        // soon as statusBImage has a drawable.
        for (int step = 0; step < 40 && ((ImageView) home.findViewById(R.id.statusBImage)).getDrawable() == null; step++) {
            Thread.sleep(50);
            idle();
        }
        // statusBImage is the poll's signal, and the other three images are expected to be loaded
        // by the time it is.
        for (int id : new int[]{R.id.downloadImage, R.id.deletedImage, R.id.deletedBImage, R.id.statusBImage}) {
            assertNotNull(((ImageView) home.findViewById(id)).getDrawable());
        }
        assertNotNull(home.findViewById(R.id.nav_view));
        // The remove-ads row must stay hidden in this state.
        assertEquals(View.GONE, home.findViewById(R.id.layoutRemoveAds).getVisibility());
        // The ad stand-in has no fill: no ad is shown.
        assertEquals(View.GONE, home.findViewById(R.id.rlAds).getVisibility());
    }

    @Test
    public void anEntryButtonAsksTheStoragePermissionsAndADenialOpensTheAppSettings() {
        rated();
        MainActivity home = home().get();
        View btnDeleted = home.findViewById(R.id.btnDeleted);

        // No permissions are granted yet, so the tap must request them with request code 10.
        btnDeleted.performClick();
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        // Robolectric shows no permission dialog, so the denial for the first permission is fed
        // straight to the result callback.
        home.onRequestPermissionsResult(10, new String[]{PermissionsActivity.permissions[0]}, new int[]{PackageManager.PERMISSION_DENIED});
        // After a denial, home starts the app-details settings screen for a result and shows the
        // explaining toast.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        assertEquals(home.getString(R.string.allow_required_permissions_two), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachEntryButtonOpensItsScreenForItsAppOnceUntilHomeResumes() {
        rated();
        // Both runtime permissions and a persisted grant on the media-folder tree are in place, so
        // the buttons skip both the permission request and the folder picker.
        shadowOf(app).grantPermissions(PermissionsActivity.permissions);
        app.getContentResolver().takePersistableUriPermission(Uri.parse(PreferenceHelper.mediaFolderUri),
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ActivityController<MainActivity> controller = home();
        MainActivity home = controller.get();
        Object[][] buttons = {
                {R.id.btnDeleted, DeletedContainerActivity.class, "WhatsApp"},
                {R.id.btnStatus, StatusSaverActivity.class, "WhatsApp"},
                {R.id.btnBusiness, DeletedContainerActivity.class, "WhatsAppBusiness"},
                {R.id.btnBusinessStatus, StatusSaverActivity.class, "WhatsAppBusiness"},
        };
        for (Object[] button : buttons) {
            // Two taps in a row: the second must start nothing more.
            home.findViewById((Integer) button[0]).performClick();
            home.findViewById((Integer) button[0]).performClick();
            // The screen starts only after delayed work, so the clock is moved on 4 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), opened.getComponent().getClassName());
            assertNull("a second tap opens nothing more", shadowOf(home).getNextStartedActivity());
            // The type the screens read is the one the button saved.
            assertEquals(button[2], new AppPrefs(app).getWhatsAppType());
            // A pause and resume re-arms the buttons. Without it, the next button's tap would hit
            // the once-only guard the test checks.
            controller.pause().resume();
        }
    }

    /** Opens the drawer at once; the paused choreographer lays nothing out, so the test does. */
    private static DrawerLayout openDrawer(MainActivity home) {
        // Opens the drawer without animation: with the choreographer paused, nothing would drive
        // the slide.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // A 1080×1920 exact measure and layout give the drawer real bounds, so isDrawerVisible
        // reflects its offset.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 1080, 1920);
        return drawer;
    }

    /** Runs the drawer's slide frame by frame, as drawing would. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms cover about 960 ms of the close animation. computeScroll steps the
        // drawer's drag helper each frame, as drawing would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * Opens the drawer, fires the menu item, runs a second of posted work, lets the drawer finish
     * closing, then returns the intent the item started, or null if it started none.
     */
    private Intent nav(MainActivity home, int id) {
        DrawerLayout drawer = openDrawer(home);
        NavigationView navigationView = home.findViewById(R.id.nav_view);
        // performIdentifierAction returns true only if the menu has the item and it was handled.
        assertTrue(navigationView.getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(drawer);
        assertFalse("the item closes the drawer", drawer.isDrawerVisible(GravityCompat.START));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        rated();
        ActivityController<MainActivity> controller = home();
        MainActivity home = controller.get();
        // Share goes through a chooser, so the action checked is that of the wrapped intent.
        assertEquals(Intent.ACTION_SEND, nav(home, R.id.nav_share).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals(FAQActivity.class.getName(), nav(home, R.id.nav_faq).getComponent().getClassName());
        assertEquals(CustomerSupportActivity.class.getName(), nav(home, R.id.nav_feed).getComponent().getClassName());
        // Between some items, home is paused and resumed before the next item can open its screen,
        // as it would be after returning from one.
        controller.pause().resume();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS, nav(home, R.id.nav_gallery).getAction());
        controller.pause().resume();
        assertEquals(Intent.ACTION_VIEW, nav(home, R.id.nav_slideshow).getAction());
        controller.pause().resume();
        assertEquals(OnBoardingActivity.class.getName(), nav(home, R.id.nav_howToUse).getComponent().getClassName());
        // The consent item starts no activity at all.
        assertNull(nav(home, R.id.nav_consent));
        assertEquals(IAPInsideActivity.class.getName(), nav(home, R.id.nav_remove_ads).getComponent().getClassName());
        controller.pause().resume();
        assertEquals(Intent.ACTION_VIEW, nav(home, R.id.nav_more).getAction());
        // Cancel-subscription opens a URI whose path contains account/subscriptions.
        assertTrue(nav(home, R.id.nav_cancel_sub).getData().toString().contains("account/subscriptions"));
        controller.pause().resume();
        // The language item opens the language screen and finishes home, so it runs last.
        assertEquals(LanguageSelectionActivity.class.getName(), nav(home, R.id.nav_change).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void faqQuestionsExpandAndCollapseAndBackLeaves() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        // The click target is the question text's parent row, not the text itself.
        View question = (View) faq.binding.questionOne.getParent();
        assertEquals(View.GONE, faq.binding.answerOne.getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, faq.binding.answerOne.getVisibility());
        ((View) faq.binding.questionTextTwo.getParent()).performClick();
        // Opening the second answer collapses the first, so at most one of these two answers is
        // open.
        assertEquals(View.GONE, faq.binding.answerOne.getVisibility());
        assertEquals(View.VISIBLE, faq.binding.answerLayoutTwo.getVisibility());
        ((View) faq.binding.questionTextTwo.getParent()).performClick();
        // A second tap on the same question closes its answer again.
        assertEquals(View.GONE, faq.binding.answerLayoutTwo.getVisibility());
        faq.binding.imgBack.performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void feedbackSendsTheMessageByMail() {
        CustomerSupportActivity support = Robolectric.buildActivity(CustomerSupportActivity.class).setup().get();
        // An empty message field sends nothing.
        support.binding.btnSend.performClick();
        assertNull(shadowOf(support).getNextStartedActivity());
        support.binding.messageField.setText("It lost my chat");
        support.binding.btnSend.performClick();
        Intent mail = shadowOf(support).getNextStartedActivity();
        Intent inner = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail intent may be a chooser that wraps the real send intent. The body is read from
        // the inner intent when there is one, and only its start is checked, in case more text is
        // appended.
        assertTrue((inner != null ? inner : mail).getStringExtra(Intent.EXTRA_TEXT).startsWith("It lost my chat"));
        support.binding.imgBack.performClick();
        assertTrue(support.isFinishing());
    }

    @Test
    public void ratePopupLikeAsksForAReviewAndMarksRated() {
        // Without "isRated", starting home shows the rate popup.
        home();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.like).performClick();
        // The like tap posts work, so the looper is drained before checking the popup and the
        // flags.
        idle();
        assertFalse(popup.isShowing());
        assertTrue(prefs.getBoolean("isRated", false));
        assertTrue(prefs.getBoolean("isReviewDone", false));
    }

    @Test
    public void ratePopupLikeWithTheReviewDoneAndNoAppForTheStoreStillClosesAndMarksRated() {
        // With the review already done, the like tap takes a different path from the in-app
        // review.
        prefs.edit().putBoolean("isReviewDone", true).commit();
        home();
        // Called after home() starts, so only later startActivity calls that resolve to no
        // activity throw ActivityNotFoundException. The like tap must survive that and still close
        // the popup.
        shadowOf(app).checkActivities(true);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.like).performClick();
        assertFalse(popup.isShowing());
        assertTrue(prefs.getBoolean("isRated", false));
    }

    @Test
    public void homeDestroyedLetsGoOfItsNetworkCallback() {
        rated();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The count is taken before home starts, so callbacks registered elsewhere don't affect
        // the check.
        int before = shadowOf(cm).getNetworkCallbacks().size();
        ActivityController<MainActivity> controller = home();
        // Starting home registers exactly one callback, and destroying it must unregister that
        // same one.
        assertEquals(before + 1, shadowOf(cm).getNetworkCallbacks().size());
        controller.pause().stop().destroy();
        assertEquals(before, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void ratePopupDislikeMarksRatedACrossOnlyClosesAndItComesBackAfterTenClicks() {
        ActivityController<MainActivity> controller = home();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The cross may sit on either side, so the test taps whichever one is visible.
        popup.findViewById(popup.findViewById(R.id.crossLeft).getVisibility() == View.VISIBLE ? R.id.crossLeft : R.id.crossRight).performClick();
        assertFalse(popup.isShowing());
        // The cross only closes the popup and leaves "isRated" unset, so the popup can come back.
        assertFalse(prefs.getBoolean("isRated", false));

        controller.pause().resume();
        // An immediate pause and resume must not show a new popup.
        assertFalse("not again at once", ShadowDialog.getLatestDialog() != popup && ShadowDialog.getLatestDialog().isShowing());
        // Setting the static launch counter to 11 lets the next resume show the popup again.
        RecoverAppController.launchCount = 11;
        controller.pause().resume();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != popup && again.isShowing());
        again.findViewById(R.id.dislike).performClick();
        assertFalse(again.isShowing());
        // Dislike, unlike the cross, marks the app as rated.
        assertTrue(prefs.getBoolean("isRated", false));
    }

    @Test
    public void notificationAccessIsReboundRestartOpensItsSettingsLanguageOpensLanguages() {
        rated();
        ComponentName listener = new ComponentName(app, TechNotificationListener.class);
        // Lists the listener in the secure setting, so home finds notification access granted when
        // it starts.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        MainActivity home = home().get();
        // Home leaves the listener component explicitly enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(listener));

        // Restart opens the listener-detail settings for this component and asks the user by toast
        // to toggle it.
        home.findViewById(R.id.restart).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS, settings.getAction());
        assertEquals(listener.flattenToString(), settings.getStringExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME));
        assertEquals("Turn Off & then On Notification Service", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.language).performClick();
        assertEquals(LanguageSelectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenTwoBacksWithinTwoSecondsExit() {
        rated();
        MainActivity home = home().get();
        // With the drawer open, back must only close it: no exit toast, and no finishing.
        DrawerLayout drawer = openDrawer(home);
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertNull("no exit toast while the drawer closes", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // A fresh home instance, so the back-press timing starts clean.
        home = home().get();
        home.onBackPressed();
        // The first back press only shows the exit toast.
        assertEquals(home.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        // Three seconds is past the two-second window, so the next press starts a new window
        // instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.onBackPressed();
        assertFalse("more than 2 s apart", home.isFinishing());
        // A second press within the window finishes home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** As in a new process, WorkManager is not initialized yet. */
    private static void newProcess() throws Exception {
        // Drops the in-memory WorkManager singletons, including the private default instance
        // reached by reflection, so the next home start must set WorkManager up again.
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private WorkInfo periodicWork() throws Exception {
        // The unique work is named after PeriodicTimeWorker's class, and exactly one entry must
        // exist.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PeriodicTimeWorker.class.getName()).get();
        assertEquals(1, work.size());
        return work.get(0);
    }

    @Test
    public void periodicWorkIsScheduledForThePeriodicTimeWorkerAndUpdatedOnlyAfterFifteenMinutesWithoutARun() throws Exception {
        rated();
        newProcess();
        // The first start enqueues the periodic work, which must not be finished.
        home().destroy();
        WorkInfo first = periodicWork();
        assertFalse(first.getState().isFinished());

        // A last run 14 minutes ago is inside the 15-minute limit, so a restart keeps the work at
        // the same generation.
        prefs.edit().putLong("workManagerRunningTime", System.currentTimeMillis() - Duration.ofMinutes(14).toMillis()).commit();
        newProcess();
        home().destroy();
        assertEquals("kept", first.getGeneration(), periodicWork().getGeneration());

        // At 16 minutes the restart updates the work in place: its generation goes up by one and
        // its id stays the same.
        prefs.edit().putLong("workManagerRunningTime", System.currentTimeMillis() - Duration.ofMinutes(16).toMillis()).commit();
        newProcess();
        home().destroy();
        assertEquals("updated", first.getGeneration() + 1, periodicWork().getGeneration());
        assertEquals(first.getId(), periodicWork().getId());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null. contentEquals compares styled CharSequence text by its characters.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aDownloadedUpdateShowsTheSnackbarAndRestartCompletesIt() {
        rated();
        MainActivity home = home().get();
        // Single-element arrays let the anonymous subclass below record calls from inside.
        int[] completed = {0};
        Object[] unregistered = {null};
        // Replaces home's update manager with a subclass that counts calls to c and keeps the
        // listener passed to a.
        home.appUpdateManager = new f9.AppUpdateManager() {
            @Override
            public v7.i_2<Void> c() {
                completed[0]++;
                return super.c();
            }

            @Override
            public void a(j9.a_2 listener) {
                unregistered[0] = listener;
            }
        };
        View root = home.getWindow().getDecorView();
        // For the state built from 2, no RESTART action may appear yet.
        home.updateListener.a(new InstallState(2));
        idle();
        assertNull("still downloading", withText(root, "RESTART"));

        // The state built from 11 must show the snackbar within a second and hand home's listener
        // to a.
        home.updateListener.a(new InstallState(11));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(withText(root, "An update has just been downloaded."));
        assertEquals(home.updateListener, unregistered[0]);
        withText(root, "RESTART").performClick();
        // Tapping RESTART must reach c exactly once.
        assertEquals(1, completed[0]);
    }

    @Test
    public void withoutTheFolderGrantAnEntryButtonOpensThePickerAtAndroidMediaAndKeepsTheGrant() {
        rated();
        shadowOf(app).grantPermissions(PermissionsActivity.permissions);
        // Adds a mounted primary volume, so home can build the picker's starting location from it.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal",
                        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        MainActivity home = home().get();
        // Without a persisted folder grant, the tap opens the document-tree picker for a result.
        home.findViewById(R.id.btnBusinessStatus).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        Uri initial = picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        // The initial URI must be a document URI ending in the percent-encoded ":Android/media"
        // path.
        assertTrue(initial.toString(), initial.toString().contains("/document/") && initial.toString().endsWith("%3AAndroid%2Fmedia"));

        Uri tree = Uri.parse(PreferenceHelper.mediaFolderUri);
        // Returning the tree from the picker must leave it as the first persisted URI grant.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree, app.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        // With the grant kept, the next tap goes straight to the status screen after the delay.
        home.findViewById(R.id.btnBusinessStatus).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(StatusSaverActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theIapDialogShowsOnTheSecondOpenWhenRemoteConfigSaysSo() {
        rated();
        // The first open is used up, and the dialogs shown so far are counted.
        home().destroy();
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The replacement tracker's a answers true only for the "show_IAP_on_2nd_open" key.
        RecoverAppController.sessionTracker = new tasks.TopicTaskState(app) {
            @Override
            public boolean a(String key) {
                return key.equals("show_IAP_on_2nd_open");
            }
        };
        home();
        // The second open shows exactly one more dialog, which carries the close button.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.imgClose));
        home();
        // A third open must add no dialog, because the offer shows on the second open only.
        assertEquals("only the second open", dialogs + 1, ShadowDialog.getShownDialogs().size());
    }
}
