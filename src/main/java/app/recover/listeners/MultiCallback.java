/*
 * Bundles several unrelated callbacks in one class with a single untyped target. Each method casts
 * that target to the type it needs, so an instance works only through the interface that matches
 * what it was built with. The methods clear and stamp a logging table, keep access to a folder the
 * user picked, reload chats on pull-to-refresh, run a per-context step for an uploader, forward a
 * bundle, handle purchase updates, and copy a task's outcome into a completion source. The
 * purchase handler either consumes each purchase or turns the failure code into an analytics event
 * name.
 */
package app.recover.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.Purchase;
import com.app.recover.activities.PermissionsActivity;

import e7.pm0;
import app.gallery.MessagesFragment;
import app.billing.AppRestartListener;
import app.billing.BillingManager;
import app.billing.IapHelper;

import java.util.Iterator;
import java.util.List;

public final class MultiCallback implements androidx.activity.result.b_2, v7.a_2, SwipeRefreshLayout.OnRefreshListener,
        r5.b_2.a_2, q5.w_2.a_2, q0.d_2, aa.a_2 {
    /**
     * Its runtime type must match the callback method that is invoked; a wrong type fails with
     * ClassCastException.
     */
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object a(Object obj) {
        q5.w_2 store = (q5.w_2) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Every row of log_event_dropped is deleted before the state row is updated, and both
        // statements run on the database passed in.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The number from store.v.a() is concatenated into the SQL text. Because there is no WHERE
        // clause, the update applies to all rows of global_log_event_state.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.v.a()).execute();
        return null;
    }

    @Override
    public void b(Object obj) {
        PermissionsActivity activity = (PermissionsActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        // A cancelled result or a missing Intent leaves the granted permissions unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ContentResolver contentResolver = activity.getContentResolver();
                Uri uri = data.getData();
                // Keep read and write access to the picked folder
                contentResolver.takePersistableUriPermission(uri, 3);
            }
        }
    }

    @Override
    public void onRefresh() {
        MessagesFragment fragment = (MessagesFragment) this.target;
        // Reuses the fragment's current search query, so a refresh keeps the filter in place.
        fragment.loadChats(fragment.searchQuery);
    }

    @Override
    public Object d() {
        p5.o_2 uploader = (p5.o_2) this.target;
        // Calls uploader.c.a with 1 once for each element returned by uploader.b.G(); an empty
        // result does nothing.
        for (j5.q transportContext : uploader.b.G()) {
            uploader.c.a(transportContext, 1);
        }
        return null;
    }

    @Override
    public void e(Bundle bundle) {
        ((y9.a_2) target).a.e(bundle);
    }

    public void f(com.android.billingclient.api.c_2 billingResult, List list) {
        Context context = (Context) this.target;
        String errorName = "else_error";
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            // The subscription state is saved as true as soon as the response is OK with a list.
            // This happens before any purchase is consumed and whatever the consume outcome.
            BillingManager.instance.saveSubscriptionState(context, true);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();


                // Prefers the "token" key and falls back to "purchaseToken". With neither present,
                // optString gives an empty string, which reaches the isEmpty check below and is
                // reported with code 26.
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (purchaseToken != null) {
                    p3.a_2 consumeParams = new p3.a_2();
                    consumeParams.a = purchaseToken;
                    com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
                    // A new listener for each purchase receives that purchase's consume result.
                    AppRestartListener listener = new AppRestartListener(context);
                    // Consume the purchase; failures are logged and reported to the listener
                    pm0 logger;
                    int errorType;
                    com.android.billingclient.api.c_2 result;
                    // Each failure branch picks an error code and a result, then uses the shared
                    // logging and listener call after the chain: J() false gives 2, an empty token
                    // gives 26, and G false gives 27.
                    if (!billingClient.J()) {
                        logger = billingClient.A;
                        errorType = 2;
                        result = com.android.billingclient.api.f_2.j;
                    } else if (TextUtils.isEmpty(consumeParams.a)) {
                        m7.u_2.e("BillingClient", "Please provide a valid purchase token.");
                        logger = billingClient.A;
                        errorType = 26;
                        result = com.android.billingclient.api.f_2.g;
                    } else if (billingClient.G) {
                        // With G set, the consume runs through R with a 30000 ms timeout. If R
                        // returns null, the result of P() is logged with code 25 and handed to the
                        // listener here.
                        if (billingClient.R(new p3.s_2(billingClient, consumeParams, listener), 30000L,
                                new p3.t_2(billingClient, listener, 0), billingClient.N()) == null) {
                            com.android.billingclient.api.c_2 failure = billingClient.P();
                            billingClient.A.a(ad.c_2.f(25, 3, failure));
                            listener.restartAppIfSuccess(failure);
                        }
                        // continue skips the shared logging below, because this branch has already
                        // reported or handed off the result.
                        continue;
                    } else {
                        logger = billingClient.A;
                        errorType = 27;
                        result = com.android.billingclient.api.f_2.b;
                    }
                    // The listener receives the same result that was logged.
                    logger.a(ad.c_2.f(errorType, 3, result));
                    listener.restartAppIfSuccess(result);
                } else {
                    throw new IllegalArgumentException("Purchase token must be set");

                }

            }

        } else {
            // Map the billing response code to an analytics event name
            if (responseCode == -2) {
                errorName = "feature_unsupported";
            } else if (responseCode == -1) {
                errorName = "service_disconnected";
            } else if (responseCode != 12) {
                // 12 is checked before this switch. Codes 1 to 7 get named events, and any other
                // code, such as 8, keeps "else_error".
                switch (responseCode) {
                    case 1:
                        errorName = "user_cancel";
                        break;
                    case 2:
                        errorName = "service_unavailable";
                        break;
                    case 3:
                        errorName = "billing_unavailable";
                        break;
                    case 4:
                        errorName = "item_unavailable";
                        break;
                    case 5:
                        errorName = "dev_error";
                        break;
                    case 6:
                        errorName = "error";
                        break;
                    case 7:
                        errorName = "already_owned";
                        break;

                }

            } else {
                errorName = "network_error";

            }
            // Example: code 1 logs "iapd_user_cancel_". An OK code with a null list also lands
            // here and, since 0 has no case, logs "iapd_else_error_".
            IapHelper.logAnalyticsEvent(context, "iapd_" + errorName + "_");

        }
    }

    @Override
    public Object h(v7.i_2 task) {
        v7.j_2 completionSource = (v7.j_2) this.target;
        // When p() is true, l() goes to d(). Otherwise c() is called only if k() is non-null, and
        // when both checks fail the completion source is left untouched.
        if (task.p()) {
            completionSource.d(task.l());
        } else if (task.k() != null) {
            completionSource.c(task.k());
        }
        return null;
    }
}
