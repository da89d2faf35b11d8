/*
 * Tests the paid-plan screens and dialogs under Robolectric. The store is replaced by an in-memory
 * BillingClientImpl subclass, and purchases are simulated through the static
 * BillingClientImpl.testPurchase. A test usually fills the BillingManager product fields with
 * storeAnswersProducts, may install remote config keys with remote(), then builds a screen and
 * clicks through it. Results are read from the "isAppInPurchase" preference,
 * RecoverAppController.adsDisabled, the latest Robolectric dialog and the next started activity.
 * All of this state is static or process-wide, so reset() clears it before each test and
 * noPurchase() clears the purchase after.
 */
package com.app.recover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.billing.BillingManager;
import app.billing.BillingSetupListener;
import app.billing.IapHelper;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tasks.TopicTaskState;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests read the "isAppInPurchase" flag from this file with the opposite default to the value
     * they expect, so an assertion also fails when the key was never written, not only when it
     * holds the wrong value.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("WhatsDeletedPref", 0);

    @Before
    public void reset() {
        // Static fields survive from one test to the next in a run, so the purchase, the four
        // product-details slots, the remote config and the ads flag go back to empty here;
        // otherwise products answered in one test would replace the fallback price another test
        // expects.
        BillingClientImpl.testPurchase = null;
        BillingManager.pendingDetailsE = BillingManager.lowPriceDetails = BillingManager.fiftyOffDetails = BillingManager.lifetimeDetails = null;
        RecoverAppController.sessionTracker = null;
        RecoverAppController.adsDisabled = false;
        // Set to the same value before every test so none depends on what an earlier test left in
        // it.
        RecoverAppController.timeoutMillis = 1;
    }

    @After
    public void noPurchase() {
        // Cleared after each test too, so a purchase set here is not left for later tests,
        // including ones in other classes.
        BillingClientImpl.testPurchase = null;
    }

    /** A remote config as fetched from the server and activated. */
    private void remote(String json) throws Exception {
        // The JSON is wrapped in an fb.e_2 dated now and stored in config.c.container, and the
        // config is published as RecoverAppController.sessionTracker; anything reading it after
        // this call sees these keys, and a later call replaces the whole object, so keys from
        // earlier calls are not merged in.
        TopicTaskState config = new TopicTaskState(app);
        config.c.container = new fb.e_2(new JSONObject(json), new Date(), null, null, 0L);
        RecoverAppController.sessionTracker = config;
    }

    /**
     * Builds a d_2 with one subscription offer whose token is "token-" plus the id and one pricing
     * phase per given price, in order; with no prices, as for the in-app product, the phase list
     * is empty.
     */
    private static d_2 product(String id, String type, String... prices) {
        d_2 details = new d_2();
        details.c = id;
        details.productType = type;
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        for (String price : prices) {
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase();
            phase.formattedPrice = price;
            // phases.isEmpty() holds only for the first price, so only a product with exactly two
            // prices gets "P7D" there: ("Free", "$2.49") gives Free/P7D then $2.49/P1W, while a
            // single price gives just P1W.
            phase.billingPeriod = phases.isEmpty() && prices.length == 2 ? "P7D" : "P1W";
            phases.add(phase);
        }
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails();
        offer.offerToken = "token-" + id;
        offer.pricingPhases = new ProductDetails.PricingPhases();
        offer.pricingPhases.pricingPhaseList = phases;
        details.subscriptionOfferDetails = Arrays.asList(offer);
        return details;
    }

    /** The store answers the app's product queries with its four products, through the app's own setup listener. */
    private boolean[] storeAnswersProducts() throws Exception {
        boolean[] called = {false};
        BillingManager.billingClient = new BillingClientImpl(app, new app.recover.listeners.MultiCallback(app)) {
            @Override
            public void L(e_2 params, billingapi.ProductDetailsListener listener) {
                ArrayList<d_2> answer = new ArrayList<>();
                // Answers come in request order: an "inapp" product gets no phases, an id ending
                // in "7trial" gets a free phase then $2.49, and any other subscription gets $0.99
                // then $1.99.
                for (Object p : params.productList) {
                    String id = ((e_2.b_2) p).productId;
                    answer.add("inapp".equals(((e_2.b_2) p).productType) ? product(id, "inapp")
                            : id.endsWith("7trial") ? product(id, "subs", "Free", "$2.49") : product(id, "subs", "$0.99", "$1.99"));
                }
                // Only a query whose first product is "inapp" gets a one-time price, set on its
                // first answer; the lifetime dialog test expects this $19.99.
                if ("inapp".equals(((e_2.b_2) params.productList.get(0)).productType)) {
                    answer.get(0).oneTimePurchaseOfferDetails = new ProductDetails.OneTimePurchaseOfferDetails();
                    answer.get(0).oneTimePurchaseOfferDetails.formattedPrice = "$19.99";
                }
                listener.onPurchasesResult(answer);
            }
        };
        new BillingSetupListener(() -> { called[0] = true; return null; }, app).onBillingSetupFinished(BillingResults.OK);
        return called;
    }

    /**
     * Advances the main looper clock by millis and runs every task due in that span, so the
     * screens' delayed steps happen without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Consumes one started intent: null when none is pending, Object.class when the intent names
     * no component, otherwise the started class.
     */
    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? Object.class : classOf(intent);
    }

    /**
     * ClassNotFoundException is checked, so it is wrapped in an AssertionError to fail the test
     * without every caller declaring it.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void premiumScreenShowsFallbackPriceAndItsContinueGoesOnAfterBillingAnswersUnpaid() {
        // With the product fields null from reset(), the screen is expected to show its fallback
        // weekly price.
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();

        assertEquals("$ 3.99/Week", activity.binding.txtWeekly.getText().toString());
        assertTrue(BillingManager.isSubsChecked && BillingManager.isInAppChecked);
        assertFalse(prefs.getBoolean("isAppInPurchase", true));
        idle(1000);
        assertEquals(View.VISIBLE, activity.binding.tryLimited.getVisibility());
        activity.binding.btnSub.performClick();
        // With no product loaded, the subscribe button starts nothing.
        assertNull(next(activity));
        activity.binding.tryLimited.performClick();
        assertEquals(DisclaimerActivity.class, next(activity));
    }

    @Test
    public void storeProductsFillThePlansAndAPurchaseTurnsAdsOffAndIsFoundOnTheNextStart() throws Exception {
        // Once the setup callback has run, the three BillingManager product fields are expected to
        // hold the low-price, fifty-off and lifetime ids.
        boolean[] called = storeAnswersProducts();
        assertTrue(called[0]);
        assertEquals("recover.weekly.low.price", BillingManager.lowPriceDetails.c);
        assertEquals("recover.weekly.fifty.off", BillingManager.fiftyOffDetails.c);
        assertEquals("whatsdeleted_remove_ads", BillingManager.lifetimeDetails.c);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals("START FREE TRIAL", activity.binding.txtStart.getText().toString());
        assertEquals("$2.49/Week after FREE 7-day trial", activity.binding.txtWeekly.getText().toString());

        // The first click runs with testPurchase null and must leave the flag false; the second,
        // with a purchase set, must write it, turn ads off and move on to LoadingActivity.
        activity.binding.btnSub.performClick();
        assertFalse(prefs.getBoolean("isAppInPurchase", true));
        BillingClientImpl.testPurchase = new Purchase("{\"purchaseToken\":\"t1\"}");
        activity.binding.btnSub.performClick();
        assertTrue(prefs.getBoolean("isAppInPurchase", false));
        assertTrue(RecoverAppController.adsDisabled);
        assertEquals(LoadingActivity.class, next(activity));

        // Clearing the flag and running the application's onCreate again acts as the next start;
        // ads must come back off because testPurchase still holds the purchase.
        RecoverAppController.adsDisabled = false;
        ((RecoverAppController) app).onCreate();
        assertTrue(RecoverAppController.adsDisabled);
    }

    @Test
    public void lifetimeOfferDialogRevealsItsCloseThenTheLoadingAdLeadsToTheNextScreen() throws Exception {
        storeAnswersProducts();
        // Sends the premium screen's exit to a lifetime-type dialog whose cross is shown after a
        // delay of "2" and placed on the right.
        remote("{\"splash_iap_next_screen\":\"dialog\",\"offer_screen_type\":\"life_time\",\"show_iap_dialog_cross\":\"true\","
                + "\"iap_dialog_close_btn_show_delay\":\"2\",\"IAP_Design_Control\":\"cross_right\"}");
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle(1000);
        activity.binding.crossBtn.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.imgClose);
        assertEquals("Only $19.99 for the Lifetime Premium Access!",
                ((TextView) dialog.findViewById(R.id.discountPrice)).getText().toString());
        // The close starts hidden; 2500 ms of looper time is enough for the configured delay to
        // pass.
        assertFalse(close.getVisibility() == View.VISIBLE);
        idle(2500);
        assertEquals(View.VISIBLE, close.getVisibility());
        // Closing the offer dismisses it and opens a loading dialog, found by its loadingImg; 3100
        // ms later it is gone and the disclaimer has been started.
        close.performClick();
        assertFalse(dialog.isShowing());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.loadingImg));
        idle(3100);
        assertFalse(loading.isShowing());
        assertEquals(DisclaimerActivity.class, next(activity));
    }

    @Test
    public void discountOfferDialogShowsTheLowPriceAndItsBuyBuysThatPlan() throws Exception {
        storeAnswersProducts();
        // No cross key is set here, so the dialog's close stays GONE.
        remote("{\"splash_iap_next_screen\":\"dialog\",\"offer_screen_type\":\"low_price\"}");
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        activity.binding.tryLimited.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The price is the first phase of the low-price product from storeAnswersProducts.
        assertEquals("Only $0.99 to Try", ((TextView) dialog.findViewById(R.id.discountPrice)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.imgClose).getVisibility());
        BillingClientImpl.testPurchase = new Purchase("{\"purchaseToken\":\"t2\"}");
        dialog.findViewById(R.id.btnSub).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("isAppInPurchase", false));
    }

    @Test
    public void removeAdsScreenShowsItsPlanAndItsCloseEndsIt() throws Exception {
        storeAnswersProducts();
        IAPInsideActivity activity = Robolectric.buildActivity(IAPInsideActivity.class).setup().get();
        // The remove-ads screen shows the trial plan; buying with no purchase set leaves the flag
        // false, and its other control finishes the screen.
        assertEquals("$2.49/Week after FREE 7-day trial", activity.binding.txtWeekly.getText().toString());
        activity.binding.btnSub.performClick();
        assertFalse(prefs.getBoolean("isAppInPurchase", true));
        activity.binding.tryLimited.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscriptionOfferScreensBuyTheirPlanAndCloseOnToThePermissions() throws Exception {
        storeAnswersProducts();
        // "activity" sends the premium exit to a separate offer screen of the given type; the
        // intent it starts is reused to build that screen.
        remote("{\"splash_iap_next_screen\":\"activity\",\"offer_screen_type\":\"fifty_off\"}");
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        premium.binding.tryLimited.performClick();
        Intent offer = shadowOf(premium).getNextStartedActivity();
        assertEquals(SubscriptionOfferActivity.class, classOf(offer));

        SubscriptionOfferActivity fifty = Robolectric.buildActivity(SubscriptionOfferActivity.class, offer).setup().get();
        fifty.findViewById(R.id.imgClose).performClick();
        assertEquals(PermissionsActivity.class, next(fifty));

        // The new config replaces the earlier one, so this screen, built without an intent, sees
        // only the low_price type.
        remote("{\"offer_screen_type\":\"low_price\"}");
        SubscriptionOfferActivity low = Robolectric.buildActivity(SubscriptionOfferActivity.class).setup().get();
        BillingClientImpl.testPurchase = new Purchase("{\"purchaseToken\":\"t3\"}");
        low.findViewById(R.id.btnSub).performClick();
        assertTrue(prefs.getBoolean("isAppInPurchase", false));
    }

    @Test
    public void iapDialogShowsThePlanClosesAndIsNotShownToABuyer() throws Exception {
        storeAnswersProducts();
        Activity home = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        // line2 shows the trial plan's second phase.
        IapHelper.showIapDialog(home, "demo_chat");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Then $2.49/Week", ((TextView) dialog.findViewById(R.id.line2)).getText().toString());
        // The cross key is installed only before the second dialog, whose close must then dismiss
        // it.
        remote("{\"show_iap_dialog_cross\":\"true\"}");
        IapHelper.showIapDialog(home, "save_status");
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.imgClose).performClick();
        assertFalse(second.isShowing());

        // Buying from the first dialog, still held here, writes the purchase; after that
        // showIapDialog opens nothing new, so the latest dialog is still the second.
        BillingClientImpl.testPurchase = new Purchase("{\"purchaseToken\":\"t4\"}");
        dialog.findViewById(R.id.btnSub).performClick();
        assertFalse(dialog.isShowing());
        IapHelper.showIapDialog(home, "2nd_open");
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
