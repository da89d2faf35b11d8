/*
 * Keeps process-wide billing state in static fields: product details and purchases for one-time
 * and subscription products, plus loaded and checked flags. initBilling creates a new billing
 * client and clears the flags on refresh. It then either reports an immediate setup result to a
 * listener or binds to the store's billing service. syncPurchaseStatus waits until both purchase
 * checks are marked done, then saveSubscriptionState stores the purchase flag and sets the
 * controller's ad switches. The price, offer-count and trial-label helpers read the first
 * subscription offer's pricing phases, and launchPurchaseFlow starts checkout with that offer's
 * token.
 */
package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.app.recover.activities.RecoverAppController;

import internal.BroadcastRegistry;
import internal.EventReporter;

import ad.BillingEvent;

import collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import logging.Logger;

import service.BillingServiceConnection;
import service.ReceiverRegistrar;

public final class BillingManager {

    /**
     * Subscription product list. initBilling forces a refresh only when this list and inAppDetails
     * are both non-null and empty; a null list does not force one.
     */
    public static List<ProductDetails> subsDetails;
    public static List<? extends Purchase> subsPurchases;

    public static final BillingManager instance = new BillingManager();
    public static BillingClientImpl billingClient;

    public static List<ProductDetails> inAppDetails;
    public static com.android.billingclient.api.d_2 pendingDetailsE, lowPriceDetails, fiftyOffDetails, lifetimeDetails;

    /**
     * The loaded flags cover product details and the checked flags cover purchase queries.
     * initBilling clears all four on refresh, and syncPurchaseStatus needs both checked flags set.
     */
    public static boolean isSubsLoaded = false;
    public static boolean isInAppLoaded = false;
    public static boolean isSubsChecked = false;
    public static boolean isInAppChecked = false;

    public static List<? extends Purchase> inAppPurchases;

    public static final void syncPurchaseStatus(Context context) {
        // Returns early until both purchase queries are marked checked, so the stored purchase
        // state is only written from a complete result.
        if (!isSubsChecked || !isInAppChecked) return;
        // Example: an empty one-time list plus one subscription purchase gives true; both lists
        // null gives false.
        boolean hasPurchase =
                (inAppPurchases != null && !inAppPurchases.isEmpty()) ||
                        (subsPurchases != null && !subsPurchases.isEmpty());
        instance.saveSubscriptionState(context, hasPurchase);
    }

    public final int getOfferCount(ProductDetails productDetails) {
        try {
            if (productDetails == null) return 0;
            // Counts the pricing phases of the first offer only, so a first offer with a trial
            // phase followed by a recurring phase gives 2. An empty offer list throws from get(0)
            // and is caught as 0.
            List<ProductDetails.SubscriptionOfferDetails> phases = productDetails.subscriptionOfferDetails;
            if (phases == null) return 0;
            ProductDetails.SubscriptionOfferDetails firstPhaseA = phases.get(0);
            List<ProductDetails.PricingPhase> phasesA = firstPhaseA.pricingPhases.pricingPhaseList;
            if (phasesA == null) return 0;
            return phasesA.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public final String getFormattedPrice(int index, ProductDetails productDetails) {
        if (productDetails == null) return "";
        String type = productDetails.productType;
        // A null product type throws when switched on, before any case is reached, so callers must
        // pass details whose type is set.
        switch (type) {
            case "inapp":
                try {
                    ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
                    // A missing one-time offer and a missing formatted price both yield an empty
                    // string.
                    String formatted = oneTime == null ? null : oneTime.formattedPrice;
                    if (formatted == null) formatted = "";
                    return formatted;
                } catch (Exception e) {
                    return "";
                }
            case "subs":
                try {
                    List<ProductDetails.SubscriptionOfferDetails> phases = productDetails.subscriptionOfferDetails;
                    ProductDetails.SubscriptionOfferDetails firstPhase = phases == null ? null : phases.get(0);
                    List<ProductDetails.PricingPhase> phasesA = firstPhase == null ? null : firstPhase.pricingPhases.pricingPhaseList;
                    // index selects a pricing phase of the first offer. With two phases, index 1
                    // gives the second phase's price, while index 2 or a null phase list throws
                    // and is caught as an empty string.
                    ProductDetails.PricingPhase phase = phasesA == null ? null : phasesA.get(index);
                    String price = phase.formattedPrice;
                    return price;
                } catch (Exception e) {
                    return "";
                }
            default:
                return "";
        }
    }

    public final String getFreeTrialLabel(ProductDetails productDetails) {
        String billingPeriod;
        List<ProductDetails.SubscriptionOfferDetails> phases = productDetails == null ? null : productDetails.subscriptionOfferDetails;
        ProductDetails.SubscriptionOfferDetails firstPhase = phases == null ? null : phases.get(0);
        List<ProductDetails.PricingPhase> phasesA = firstPhase == null || firstPhase.pricingPhases == null
                ? null : firstPhase.pricingPhases.pricingPhaseList;
        // Only the first phase of the first offer is inspected. Unlike the price helpers this
        // method has no catch, so an empty offer or phase list throws here.
        ProductDetails.PricingPhase finalPhase = phasesA == null ? null : phasesA.get(0);
        if (finalPhase == null || (billingPeriod = finalPhase.billingPeriod) == null) {
            billingPeriod = null;
        }
        if (billingPeriod == null) {
            return "";
        }
        // Maps ISO 8601 period strings to labels: P1W and P7D both give "7-day". Other periods
        // such as P14D or P1M fall to the default and give an empty label, as a null period does.
        switch (billingPeriod) {
            case "P7D":
                return "7-day";
            case "P6D":
                return "6-day";
            case "P5D":
                return "5-day";
            case "P4D":
                return "4-day";
            case "P3D":
                return "3-day";
            case "P1W":
                return "7-day";
            default:
                return "";
        }
    }

    public final void saveSubscriptionState(Context context, boolean isInPurchase) {
        boolean rewardActive = false;
        SharedPreferences pref = context.getSharedPreferences("WhatsDeletedPref", 0);
        SharedPreferences.Editor editor = pref.edit();
        // Stores the current time under isRewarded before writing the purchase flag. The elapsed
        // time computed below is measured from this stored value.
        editor.putLong("isRewarded", System.currentTimeMillis()).apply();
        editor.putBoolean("isAppInPurchase", isInPurchase).commit();

        RecoverAppController.Companion companion = RecoverAppController.Companion;

        if (isInPurchase) {
            boolean isTrialEnabled = IapHelper.getRemoteBoolean("free_trial_ads");
            // With the remote flag on, the window is 3 days: 3*24*60*60*1000 = 259200000 ms. With
            // the flag off, the threshold is -86400000, so any non-negative elapsed time meets it.
            int trialDays = isTrialEnabled ? 3 : -1;
            SharedPreferences pref2 = context.getSharedPreferences("WhatsDeletedPref", 0);
            SharedPreferences.Editor edit = pref2.edit();
            long expireTime = System.currentTimeMillis() - pref2.getLong("isRewarded", 0L);
            // Set once the trial window (in days) has run out
            if (expireTime >= trialDays * 24 * 60 * 60 * 1000) {
                rewardActive = true;
            }
        }
        // adsDisabled is true only for a purchaser whose elapsed time met the threshold.
        // adsEnabled is simply the inverse of the purchase flag.
        RecoverAppController.adsDisabled = rewardActive;
        RecoverAppController.adsEnabled = !isInPurchase;
    }

    public final void initBilling(Context ctx, boolean shouldRefresh, Callable<Void> callback) {
        if (!shouldRefresh) {
            // A forced refresh needs both lists non-null and empty; otherwise shouldRefresh keeps
            // the value passed in.
            boolean inAppEmpty = inAppDetails != null && inAppDetails.isEmpty();
            boolean subsEmpty = subsDetails != null && subsDetails.isEmpty();
            if (inAppEmpty && subsEmpty) {
                shouldRefresh = true;
            }
        }
        if (shouldRefresh) {
            isInAppLoaded = false;
            isSubsLoaded = false;
            isInAppChecked = false;
            isSubsChecked = false;
        }
        // Each call builds a new client and replaces the static billingClient, which
        // launchPurchaseFlow uses later.
        app.recover.listeners.MultiCallback cb = new app.recover.listeners.MultiCallback(ctx);
        BillingClientImpl client = new BillingClientImpl(ctx, cb);
        billingClient = client;
        BillingSetupListener setupListener = new BillingSetupListener(callback, ctx);

        // Connect to the Play billing service and report the outcome to the setup listener
        if (client.isReady()) {
            Logger.info("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.billingLogger.logSuccess(BillingEvent.createSuccess(6));
            setupListener.onBillingSetupFinished(BillingResults.OK);
        } else {
            EventReporter reporter;
            int errorCode;
            BillingResult result;
            // States 1 and 3 are the cases the log messages describe as connecting and closed.
            // Both report a failure result to the listener without attempting a bind.
            if (client.clientState == 1) {
                Logger.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                reporter = client.billingLogger;
                errorCode = 37;
                result = BillingResults.ALREADY_CONNECTING;
            } else {
                if (client.clientState != 3) {
                    int failureCode = 1;
                    // Marks the client as connecting before registering the purchase broadcasts
                    // and attempting the bind. The state is reset to 0 if binding cannot start.
                    client.clientState = 1;
                    BroadcastRegistry registry = client.broadcastManager;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    ((ReceiverRegistrar) registry.receiver).register((Context) registry.context, filter);
                    Logger.info("BillingClient", "Starting in-app billing setup.");
                    client.serviceConnection = new BillingServiceConnection(client, setupListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Resolves the billing service inside the store package. An explicit component
                    // is built only when the first match belongs to that package and has a service
                    // name.
                    List<ResolveInfo> services = client.applicationContext.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName component = new ComponentName(packageName, serviceName);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE. When binding starts, the
                                // method returns without calling the setup listener.
                                if (client.applicationContext.bindService(bindIntent, client.serviceConnection, 1)) {
                                    Logger.info("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                Logger.warn("BillingClient", "Connection to Billing service is blocked.");
                                failureCode = 39;
                            } else {
                                Logger.warn("BillingClient", "The device doesn't have valid Play Store.");
                                failureCode = 40;
                            }
                        }
                    } else {
                        // No resolved service gives its own failure code, while a first match with
                        // a null serviceInfo leaves the code at 1. Every failure path here then
                        // resets the state and reports billing as unavailable.
                        failureCode = 41;
                    }
                    client.clientState = 0;
                    Logger.info("BillingClient", "Billing service unavailable on device.");
                    EventReporter unavailableReporter = client.billingLogger;
                    BillingResult unavailable = BillingResults.BILLING_UNAVAILABLE;
                    unavailableReporter.logFailure(BillingEvent.createFailure(failureCode, 6, unavailable));
                    setupListener.onBillingSetupFinished(unavailable);
                    return;
                }
                Logger.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                reporter = client.billingLogger;
                errorCode = 38;
                result = BillingResults.CLIENT_CLOSED;
            }
            // Shared tail for the connecting and closed cases: it logs a failure event with the
            // chosen code and passes the same result to the listener.
            reporter.logFailure(BillingEvent.createFailure(errorCode, 6, result));
            setupListener.onBillingSetupFinished(result);
        }
    }

    public final void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams[] productDetailsParams = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        paramsBuilder.setProductDetails(productDetails);
        List<ProductDetails.SubscriptionOfferDetails> phases = productDetails.subscriptionOfferDetails;
        // Takes the token of the first subscription offer, so the details must carry a non-null,
        // non-empty offer list.
        paramsBuilder.offerToken = phases.get(0).offerToken;
        productDetailsParams[0] = paramsBuilder.build();
        ImmutableList immutableList = ImmutableList.of(productDetailsParams);
        BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder();
        // The flow carries exactly one product, built from the single-element array above.
        flowBuilder.productDetailsParamsList = new ArrayList(immutableList);
        BillingFlowParams build = flowBuilder.build();
        BillingClientImpl client = billingClient;
        // Relies on initBilling having set billingClient first.
        client.launchBillingFlow(activity, build);
    }

    public final QueryProductDetailsParams.Product createProductParams(String productId, String productType) {
        QueryProductDetailsParams.Product.Builder builder = new QueryProductDetailsParams.Product.Builder();
        builder.productId = productId;
        builder.productType = productType;
        // First-party products are rejected before the null checks, so this message is the one
        // reported even when the id is also missing.
        if ("first_party".equals(productType)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (builder.productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        // The type is checked after the id, so a call with both values null reports the missing
        // id.
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new QueryProductDetailsParams.Product(builder);
    }

}
