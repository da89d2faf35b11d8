/*
 * Follows the start route screen by screen, from the splash through premium or language,
 * disclaimer, permissions, interests and onboarding to home. Each test builds one screen with
 * Robolectric, acts on it and checks the next activity it started, while the end-to-end test
 * builds every screen from the intent its predecessor started. The splash routes on a thread in
 * real time, so awaitNext mixes looper time with real sleeps. RecoverAppController statics are
 * reset before each test, and a test that changes purchase or ads state restores it itself.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.billing.AppPrefs;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.onboarding.OnBoardingActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStatics() {
        // Tests set adsShown to mean a screen was opened from home, so it starts false;
        // timeoutMillis and nativeAdData are reset because earlier tests and splash runs change
        // them.
        RecoverAppController.adsShown = false;
        RecoverAppController.timeoutMillis = 1;
        RecoverAppController.nativeAdData = null;
    }

    /** Launches the app's launcher activity, lets the network arrive, and waits for the screen it leaves to. */
    private Intent splashLeadsTo() throws InterruptedException {
        // The package manager's launcher intent is what the system would hand the splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Each network callback the splash registered is told the active network is available, as
        // a connected device would report it.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        return awaitNext(splash);
    }

    private static Intent awaitNext(Activity activity) throws InterruptedException {
        // Up to 40 rounds of 500 ms looper time and a 100 ms real sleep, so 20 s of looper time
        // and at least 4 s real before null is returned and target fails.
        for (int step = 0; step < 40; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100); // the splash's route thread runs in real time
        }
        return null;
    }

    private static String target(Intent intent) {
        assertNotNull("no screen started", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstStartSplashLeavesByTheRemoteRouteCodeToPremium() throws Exception {
        // On a first start the splash is expected to go to the premium screen.
        assertEquals(PremiumActivity.class.getName(), target(splashLeadsTo()));
        assertEquals(0L, RecoverAppController.timeoutMillis); // remote "onboarding_control_2": no default, type default 0
    }

    @Test
    public void laterStartAfterPremiumWasSeenGoesThroughTheLoadingDialogToLanguage() throws Exception {
        // With the premium screen marked as seen, the route goes to language selection instead.
        new AppPrefs(app).setPremiumSeen();
        assertEquals(LanguageSelectionActivity.class.getName(), target(splashLeadsTo()));
    }

    @Test
    public void languageListsSearchesPicksAndGoesOnByRouteCode() {
        RecoverAppController.timeoutMillis = 5;
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
        assertEquals(14, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.searchText)).setText("germ");
        // Typing "germ" must narrow the 14 languages to one after 600 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse("the list lays out again", list.isLayoutSuppressed());
        // Measured and laid out by hand at 1080 x 1920 so the filtered row exists as a child to
        // click.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertEquals("de", new AppPrefs(app).getSelectedLanguage());

        // Next must apply the picked language to the default locale and move on to the disclaimer.
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals(DisclaimerActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void languageOpenedFromHomeGoesBackHome() {
        // With adsShown set, as when opened from home, Next returns to home.
        RecoverAppController.adsShown = true;
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals(MainActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void disclaimerProceedsToPermissions() {
        DisclaimerActivity activity = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals(PermissionsActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void permissionsAskOpenTheGuideOverSettingsAndGoOnWhenGranted() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        activity.findViewById(R.id.btnContinue).performClick();
        // Before anything is granted, Continue starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity()); // nothing granted: stays

        // The storage switch requests permissions with code 10; the notification switch opens the
        // listener settings and a guide screen, both drained from the started-intent queue below.
        activity.storageSwitch.performClick();
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.notificationSwitch.performClick();
        List<String> opened = new ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Explicit intents are recorded by class name, implicit ones by action.
            opened.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        assertTrue(opened.toString(), opened.contains(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS));
        assertTrue(opened.toString(), opened.contains(PermissionAnimationActivity.class.getName()));

        // Once all of PermissionsActivity.permissions are granted and the listener is enabled in
        // the secure setting, written as "package/class", Continue goes on to interests.
        shadowOf(app).grantPermissions(PermissionsActivity.permissions);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + TechNotificationListener.class.getName());
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals(InterestActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void interestCardsToggleTheirTicksAndNextGoesToOnboarding() {
        InterestActivity activity = Robolectric.buildActivity(InterestActivity.class).setup().get();
        int[][] cards = {{R.id.cardWAMessages, R.id.tickWAMessages}, {R.id.cardWAStatus, R.id.tickWAStatus},
                {R.id.cardWAMedia, R.id.tickWAMedia}, {R.id.cardBusinessMessages, R.id.tickBusinessMessages},
                {R.id.cardBusinessStatus, R.id.tickBusinessStatus}, {R.id.cardBusinessMedia, R.id.tickBusinessMedia}};
        // Each card must switch its tick to the filled drawable on one click and back to the white
        // one on the next.
        for (int[] card : cards) {
            ImageView tick = activity.findViewById(card[1]);
            activity.findViewById(card[0]).performClick();
            assertEquals(R.drawable.ic_interest_tick, shadowOf(tick.getDrawable()).getCreatedFromResId());
            activity.findViewById(card[0]).performClick();
            assertEquals(R.drawable.ic_interest_tick_white, shadowOf(tick.getDrawable()).getCreatedFromResId());
        }
        // Next must count a visit in "howToUseCount" and open onboarding.
        activity.findViewById(R.id.btn_next_step).performClick();
        assertEquals(1, new AppPrefs(app).prefs.getInt("howToUseCount", 0));
        assertEquals(OnBoardingActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void onboardingPagesThroughFiveAndTheEndButtonGoesHomeOnFirstRun() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        // Four Next clicks reach pages 1 to 4; on the last page the end text shows and Next is
        // gone.
        for (int page = 1; page < 5; page++) {
            activity.findViewById(R.id.btn_next_step).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_end).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_next_step).getVisibility());
        activity.findViewById(R.id.btn_next_step).performClick(); // on the last page: the end button
        assertEquals(MainActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void onboardingEndRoutesByVisitCountAndNotificationAccess() {
        // A stored visit count of 4 with no listener access sends the end button to permissions.
        new AppPrefs(app).editor.putInt("howToUseCount", 4).commit();
        OnBoardingActivity noAccess = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        noAccess.findViewById(R.id.text_end).performClick();
        assertEquals(PermissionsActivity.class.getName(), target(shadowOf(noAccess).getNextStartedActivity()));

        RecoverAppController.adsShown = true; // opened from home, access on: back to home
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + TechNotificationListener.class.getName());
        OnBoardingActivity withAccess = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        withAccess.findViewById(R.id.text_end).performClick();
        // With adsShown and the listener enabled, the end button finishes the screen and starts
        // nothing.
        assertTrue(withAccess.isFinishing());
        assertEquals(null, shadowOf(withAccess).getNextStartedActivity());
    }

    @Test
    public void firstStartReachesHomeThroughTheScreensItAsks() throws Exception {
        Intent next = splashLeadsTo();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        // The continue control is pressed after a second of looper time, as in PremiumTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        premium.binding.tryLimited.performClick(); // continue with ads

        next = shadowOf(premium).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), target(next));
        // Permissions and listener access are granted before the permissions screen is built, so
        // its Continue goes on at once.
        shadowOf(app).grantPermissions(PermissionsActivity.permissions);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + TechNotificationListener.class.getName());
        Activity permissions = Robolectric.buildActivity(PermissionsActivity.class, next).setup().get();
        permissions.findViewById(R.id.btnContinue).performClick();

        next = shadowOf(permissions).getNextStartedActivity();
        Activity interest = Robolectric.buildActivity(InterestActivity.class, next).setup().get();
        interest.findViewById(R.id.cardWAMessages).performClick();
        interest.findViewById(R.id.btn_next_step).performClick();

        next = shadowOf(interest).getNextStartedActivity();
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        // Five clicks: four page turns, then the end on the last page, which leads home.
        for (int page = 0; page < 5; page++) onboarding.findViewById(R.id.btn_next_step).performClick();

        assertEquals(MainActivity.class.getName(), target(shadowOf(onboarding).getNextStartedActivity()));
    }

    @Test
    public void splashBannerShowsOnlyWhileAdsAreOn() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi); // online: consent, then ads start
        RecoverAppController.adsDisabled = false;
        LoadingActivity withAds = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // With ads on, the banner container must be visible.
        assertEquals(View.VISIBLE, withAds.binding.linearLayoutAds.getVisibility());

        BillingClientImpl.testPurchase = new Purchase("{\"purchaseToken\":\"s1\"}"); // a user who bought
        try {
            // With a purchase set, building the splash must turn ads off and hide the banner.
            LoadingActivity adsOff = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            assertTrue(RecoverAppController.adsDisabled);
            assertEquals(View.GONE, adsOff.binding.linearLayoutAds.getVisibility());
        } finally {
            // freshStatics does not reset testPurchase or adsDisabled, so they are restored here
            // even when an assertion fails.
            BillingClientImpl.testPurchase = null;
            RecoverAppController.adsDisabled = false;
        }
    }
}
