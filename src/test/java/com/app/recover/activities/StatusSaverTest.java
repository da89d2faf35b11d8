/*
 * Drives the status saver screen end to end under Robolectric, against real files written to the
 * emulated external storage. setUp registers StorageDocuments as the platform's external storage
 * documents authority and adds a mounted primary volume, so document URIs that the app builds
 * resolve to files under Environment.getExternalStorageDirectory(). Each test opens the activity
 * with a chosen app type, grants the media folder through the activity's own picker flow, switches
 * pager tabs, and taps tiles that were laid out by hand. Work the app does off the main thread is
 * waited for with idle(). Static state set by paid() or a test is reset in tearDown.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.app.ProgressDialog;
import app.billing.AppPrefs;
import app.billing.BillingManager;
import app.gallery.GalleryFragment;
import app.gallery.ImagesFragment;
import app.gallery.VideosFragment;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertFalse;
import app.recover.observer.PreferenceHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Several helpers set static fields (purchase, ads flag, session tracker, SDK_INT), so each test
 * relies on tearDown or its own finally block to put them back.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /** The phone's external storage documents provider, over the real files. */
    public static class StorageDocuments extends ContentProvider {
        /**
         * Maps a document URI to a file by dropping the first eight characters of its document id.
         * For example, the id primary:Android/media becomes Android/media under external storage.
         */
        static File file(Uri uri) {
            return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring(8));
        }

        @Override public boolean onCreate() { return true; }

        /**
         * Lists the children of the folder behind the URI. Each row holds three values: the
         * child's document id (parent id plus "/name"), its name and its last-modified time. The
         * caller's projection must therefore have exactly three columns in that order, because
         * MatrixCursor rejects rows of any other width.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            File[] files = file(uri).listFiles();
            // listFiles returns null for a missing folder or a plain file, so such a URI gives an
            // empty cursor rather than an exception.
            for (File f : files == null ? new File[0] : files) {
                cursor.addRow(new Object[]{DocumentsContract.getDocumentId(uri) + "/" + f.getName(), f.getName(), f.lastModified()});
            }
            return cursor;
        }

        /**
         * Always opens read-only, whatever mode is asked for, and throws FileNotFoundException
         * when the file is absent.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining provider operations are inert: no MIME type, no inserts, and zero rows
         * deleted or updated.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws IOException {
        // Grants every permission listed by PermissionsActivity up front, so no test passes
        // through the runtime permission flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsActivity.permissions);
        // Registering under this authority makes DocumentsContract URIs for external storage reach
        // StorageDocuments instead of a provider the test environment lacks.
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        // A mounted primary volume is added so the app finds a primary storage volume when it
        // looks one up.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal",
                        Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
        // Two statuses go to the first app's folder and one to the business app's folder. This is
        // why the images tab of the first type shows 1 item and the videos tab shows 1.
        status("com.whatsapp/WhatsApp", "a.jpg");
        status("com.whatsapp/WhatsApp", "b.mp4");
        status("com.whatsapp.w4b/WhatsApp Business", "c.jpg");
    }

    @After
    public void tearDown() {
        // These statics would otherwise carry a purchase, disabled ads or a remote config into the
        // next test.
        BillingClientImpl.testPurchase = null;
        RecoverAppController.adsDisabled = false;
        RecoverAppController.sessionTracker = null;
    }

    /**
     * Writes the file name as its own content, so a later assert can check that a saved copy came
     * from this exact source. Returns the file so a test can delete it.
     */
    private static File status(String app, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/media/" + app + "/Media/.Statuses");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(name.getBytes()); }
        return f;
    }

    /**
     * Roughly one second of real time in 20 steps: each step runs the main looper's queued work,
     * then sleeps 50 ms so the app's background threads can post their results. The final idle
     * runs whatever the last sleep let through.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the status saver as the home screen's status button does for this app type. */
    private static StatusSaverActivity open(String type) {
        // Both the stored type and the static flag are set, and the flag is true only for the
        // exact string "WhatsApp". This way code that reads either source sees the same app.
        new AppPrefs(RuntimeEnvironment.getApplication()).setWhatsAppType(type);
        PreferenceHelper.isWhatsApp = "WhatsApp".equals(type);
        // setup() takes the activity through create, start and resume, so its binding and tabs
        // exist when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusSaverActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return Robolectric.buildActivity(StatusSaverActivity.class, intent).setup().get();
    }

    /** Grants the Android/media tree through the activity's own button and picker. */
    private static void grant(StatusSaverActivity activity) {
        // The button must start an activity for result; if it does not, picked is null and the
        // next line throws.
        activity.binding.btnPermission.performClick();
        ShadowActivity.IntentForResult picked = shadowOf(activity).getNextStartedActivityForResult();
        // The picker's answer carries PreferenceHelper.mediaFolderUri, so the app receives the URI
        // it checks for. Idling afterwards lets the listing load.
        Intent result = new Intent().setData(Uri.parse(PreferenceHelper.mediaFolderUri));
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void statusSaverAsksForTheFolderThenShowsTheTabs() {
        StatusSaverActivity activity = open("WhatsApp");
        // Before the grant, the three tabs exist but only the permission panel is visible. After
        // it, the panels swap.
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, activity.binding.rlPermission.getVisibility());
        assertEquals(View.GONE, activity.binding.llPager.getVisibility());

        grant(activity);

        assertEquals(View.GONE, activity.binding.rlPermission.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llPager.getVisibility());
        RecyclerView images = activity.findViewById(R.id.imagesRecycler);
        // Only a.jpg counts: b.mp4 belongs to the videos tab and c.jpg to the business folder.
        assertEquals(1, images.getAdapter().getItemCount());
    }

    /**
     * Switches the pager, idles so the page's fragment is attached, then returns the first
     * attached fragment of the requested class. Otherwise it fails with an AssertionError.
     */
    private static <T extends androidx.fragment.app.Fragment> T page(StatusSaverActivity activity, int index, Class<T> kind) {
        activity.binding.viewPager.setCurrentItem(index);
        idle();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return kind.cast(f);
        }
        throw new AssertionError(kind + " not shown");
    }

    /**
     * Measures and lays the list out at 1080 x 1920 so it binds view holders. Without a layout
     * pass, findViewHolderForAdapterPosition finds no holder for the position.
     */
    private static View tile(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user who bought the app: the store reports the purchase and the app turns ads off. */
    private static void paid() throws Exception {
        // The fake billing client reports this purchase when billing starts. The assert then
        // confirms the app turned ads off before any screen is opened.
        BillingClientImpl.testPurchase = new Purchase("{\"purchaseToken\":\"s1\"}");
        BillingManager.instance.initBilling(RuntimeEnvironment.getApplication(), true, null);
        idle();
        assertTrue(RecoverAppController.adsDisabled);
    }

    private static File saved(String folder, String name) {
        // Saved copies land in Downloads/RecoverDeleted/<folder>/<name>; for example,
        // saved("StatusSaver", "a.jpg") is Downloads/RecoverDeleted/StatusSaver/a.jpg.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RecoverDeleted/" + folder + "/" + name);
    }

    @Test
    public void imagesTabSavesTheSelectedStatusForAPayingUser() throws Exception {
        paid();
        StatusSaverActivity activity = open("WhatsApp");
        grant(activity);
        ImagesFragment images = page(activity, 0, ImagesFragment.class);
        // A long press on the thumbnail starts selection and reveals the action bar.
        tile(images.binding.imagesRecycler, 0).findViewById(R.id.image_thumbnail).performLongClick();
        assertEquals(View.VISIBLE, images.binding.rlDelete.getVisibility());

        // In this tab the button bound as deleteImage is the one that saves. The assert reads back
        // the copy's bytes, which must equal "a.jpg".
        images.binding.deleteImage.performClick();
        idle();

        assertEquals("a.jpg", new String(java.nio.file.Files.readAllBytes(saved("StatusSaver", "a.jpg").toPath())));
    }

    @Test
    public void savingWithoutPurchaseOpensThePremiumScreen() {
        StatusSaverActivity activity = open("WhatsApp");
        grant(activity);
        ImagesFragment images = page(activity, 0, ImagesFragment.class);
        tile(images.binding.imagesRecycler, 0).findViewById(R.id.image_thumbnail).performLongClick();
        images.binding.deleteImage.performClick();
        idle();

        // Without paid(), the same press starts PremiumActivity, writes nothing and hides the
        // selection bar again.
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(saved("StatusSaver", "a.jpg").exists());
        assertEquals(View.GONE, images.binding.rlDelete.getVisibility());
    }

    @Test
    public void videosTabSavesTheSelectedVideoBehindAProgressDialog() throws Exception {
        paid();
        StatusSaverActivity activity = open("WhatsApp");
        grant(activity);
        VideosFragment videos = page(activity, 1, VideosFragment.class);
        RecyclerView list = (RecyclerView) videos.binding.videosRecycler;
        assertEquals(1, list.getAdapter().getItemCount());
        tile(list, 0).findViewById(R.id.image_thumbnail).performLongClick();

        ((View) videos.binding.saveButton).performClick();
        // The progress dialog is checked right after the click, before any idle, because it is
        // shown while the copy is still running. After idle it must be dismissed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        idle();

        assertEquals("b.mp4", new String(java.nio.file.Files.readAllBytes(saved("StatusSaver", "b.mp4").toPath())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videosTabSavesTheSelectedVideoOnApi29() throws Exception {
        paid();
        // SDK_INT is forced to 29 through reflection. On this path the test opens the screen
        // without calling grant and still expects one video to save. The finally block sets
        // SDK_INT to 35 so a failing assert cannot leave 29 for later tests.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            StatusSaverActivity activity = open("WhatsApp");
            VideosFragment videos = page(activity, 1, VideosFragment.class);
            tile((RecyclerView) videos.binding.videosRecycler, 0).findViewById(R.id.image_thumbnail).performLongClick();

            ((View) videos.binding.saveButton).performClick();
            idle();

            assertEquals("b.mp4", new String(java.nio.file.Files.readAllBytes(saved("StatusSaver", "b.mp4").toPath())));
            // Besides the copied bytes, the API 29 path must show the "File Saved" toast, close
            // the selection layout and dismiss the dialog.
            assertEquals("File Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, videos.binding.selectionLayout.getVisibility());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void videosTabRefreshedAfterItsLastVideoIsGoneListsNone() throws Exception {
        StatusSaverActivity activity = open("WhatsApp");
        grant(activity);
        VideosFragment videos = page(activity, 1, VideosFragment.class);
        RecyclerView list = (RecyclerView) videos.binding.videosRecycler;
        assertEquals(1, list.getAdapter().getItemCount());
        // status() rewrites b.mp4 and returns it, so the delete removes the only video before the
        // refresh.
        status("com.whatsapp/WhatsApp", "b.mp4").delete();
        pull((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) videos.binding.refreshLayout);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void imagesTabOnApi29ClosesItsProgressWhenTheSaveFolderCannotBeMade() throws Exception {
        paid();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A plain file named RecoverDeleted sits where the save folder must go, so the folder
        // cannot be created. The test only checks that the progress dialog was shown and then
        // closed.
        assertTrue(new File(downloads, "RecoverDeleted").createNewFile()); // a file where the folder goes
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            ImagesFragment images = page(open("WhatsApp"), 0, ImagesFragment.class);
            tile(images.binding.imagesRecycler, 0).findViewById(R.id.image_thumbnail).performLongClick();
            images.binding.deleteImage.performClick();
            idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void savedTabListsTheBusinessSavesAndDeletesTheSelectedAfterConfirming() throws Exception {
        // One business save exists before opening, so the saved tab starts with 1 item. new.jpg is
        // added later and the refresh brings the count to 2.
        File old = saved("StatusSaverBusiness", "old.jpg");
        old.getParentFile().mkdirs();
        old.createNewFile();
        StatusSaverActivity activity = open("WhatsAppBusiness");
        grant(activity);
        GalleryFragment gallery = page(activity, 2, GalleryFragment.class);
        assertEquals(1, gallery.binding.imagesRecycler.getAdapter().getItemCount());
        saved("StatusSaverBusiness", "new.jpg").createNewFile();
        pull(gallery.binding.swipeRefresh);
        assertEquals(2, gallery.binding.imagesRecycler.getAdapter().getItemCount());
        // A long press on the first tile starts selection and a tap on the second adds it, so the
        // delete acts on both files. Here the whole item view is pressed, not a thumbnail.
        tile(gallery.binding.imagesRecycler, 0).performLongClick();
        tile(gallery.binding.imagesRecycler, 1).performClick();

        gallery.binding.deleteImage.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(old.exists() || saved("StatusSaverBusiness", "new.jpg").exists());
        assertEquals(0, gallery.binding.imagesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void tappingAStatusImageOpensItAndItsSaveButtonSavesIt() {
        StatusSaverActivity activity = open("WhatsApp");
        grant(activity);
        ImagesFragment images = page(activity, 0, ImagesFragment.class);
        // A plain tap, unlike a long press, opens SaveMediaActivity. That activity is then built
        // from the intent the tap started, so it gets the same extras. Its save button writes the
        // copy with no paid() call.
        tile(images.binding.imagesRecycler, 0).findViewById(R.id.image_thumbnail).performClick();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveMediaActivity.class.getName(), shown.getComponent().getClassName());

        SaveMediaActivity media = Robolectric.buildActivity(SaveMediaActivity.class, shown).setup().get();
        media.findViewById(R.id.imageSave).performClick();
        idle();

        assertTrue(saved("StatusSaver", "a.jpg").exists());
    }

    /** Pulls the list down, as the user's swipe does. */
    private static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        idle();
    }

    @Test
    public void headerButtonsOpenFaqHowToAndSupportAndBackCloses() {
        StatusSaverActivity activity = open("WhatsApp");
        activity.binding.imFAQ.performClick();
        // Each click is checked right away, since getNextStartedActivity hands out started intents
        // one at a time in start order.
        assertEquals(FAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.imgHowTo.performClick();
        assertEquals(com.app.recover.onboarding.OnBoardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.feedBack.performClick();
        assertEquals(CustomerSupportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imagesTabRefreshesSelectsAllClearsAndOpensTheChatApp() throws Exception {
        StatusSaverActivity activity = open("WhatsApp");
        grant(activity);
        ImagesFragment images = page(activity, 0, ImagesFragment.class);
        status("com.whatsapp/WhatsApp", "d.png");
        // Adding d.png and refreshing makes two images, so select-all and clear are tested across
        // more than one item.
        pull(images.binding.swipeRefreshLayout);
        assertEquals(2, images.binding.imagesRecycler.getAdapter().getItemCount());

        tile(images.binding.imagesRecycler, 0).findViewById(R.id.image_thumbnail).performLongClick();
        images.binding.checkAll.performClick();
        assertTrue(images.getImagesArr().get(0).marked && images.getImagesArr().get(1).marked);
        images.binding.crossBtn.performClick();
        assertFalse(images.getImagesArr().get(0).marked || images.getImagesArr().get(1).marked);
        assertEquals(View.GONE, images.binding.rlDelete.getVisibility());

        images.binding.openWhatsApp.performClick();
        // With no such package installed, the button only shows a toast. Installing the package
        // and a MAIN/LAUNCHER resolution for it makes the second click start an activity in that
        // package.
        assertEquals("WhatsApp not installed on your device", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.content.pm.PackageInfo chat = new android.content.pm.PackageInfo();
        chat.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(chat);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(main, resolve("com.whatsapp"));
        images.binding.openWhatsApp.performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    /**
     * Builds the smallest ResolveInfo with an activity: package pkg and class pkg + ".Main". This
     * gives the launch intent a component to check.
     */
    private static android.content.pm.ResolveInfo resolve(String pkg) {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        return info;
    }

    @Test
    public void tappingAStatusVideoOpensItPlaying() {
        StatusSaverActivity activity = open("WhatsApp");
        grant(activity);
        VideosFragment videos = page(activity, 1, VideosFragment.class);
        tile((RecyclerView) videos.binding.videosRecycler, 0).findViewById(R.id.image_thumbnail).performClick();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveMediaActivity.class.getName(), shown.getComponent().getClassName());

        SaveMediaActivity media = Robolectric.buildActivity(SaveMediaActivity.class, shown).setup().get();
        // For a video, the opened screen shows the player and hides both the still image and the
        // delete button.
        assertEquals(View.VISIBLE, media.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.GONE, media.findViewById(R.id.imageStatus).getVisibility());
        assertEquals(View.GONE, media.findViewById(R.id.imageDelete).getVisibility());
    }

    @Test
    public void unpaidEntryShowsTheIapDialogEveryCounterEntriesWhenRemoteAsksForIt() throws Exception {
        // Installs a remote config as the session tracker, with the in-app purchase dialog asked
        // for on a counter of 2, and zeroes the load count. With these values, the first unpaid
        // entry shows no dialog and the second shows one.
        tasks.TopicTaskState config = new tasks.TopicTaskState(RuntimeEnvironment.getApplication());
        config.c.container = new fb.e_2(new org.json.JSONObject(
                "{\"show_IAP_on_straight_click\":\"dialog\",\"iap_straight_click_counter\":\"2\"}"), new java.util.Date(), null, null, 0L);
        RecoverAppController.sessionTracker = config;
        RecoverAppController.adLoadCount = 0;
        open("WhatsApp");
        assertEquals(null, ShadowDialog.getLatestDialog());
        open("WhatsApp");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
