/*
 * Runs one of several deferred jobs on a single target object, chosen by an integer code fixed at
 * construction, so one Runnable type can be posted to a handler for unrelated work.
 * MobileAdsInitializer posts it with code 0 to report that initialization finished. The target is
 * stored as Object and cast inside run to the type its code expects. An object of the wrong type
 * for its code therefore fails with ClassCastException when the task runs, not when it is built.
 */
package app.ads.client;

import android.os.RemoteException;
import android.util.Log;

import consent.ConsentError;

import navigation.NavigationHost;

import shared.AdEventTracker;
import shared.AdLogger;
import shared.AdViewHolder;
import shared.AdViewListener;
import shared.AdWebView;
import shared.CallbackTarget;
import shared.ClearcutLogTask;
import shared.ClearcutLogger;
import shared.ClosableHolder;
import shared.Closer;
import shared.DefaultAdViewListener;
import shared.DeferredAction;
import shared.InitCompleteListener;
import shared.PendingCall;

import taskutil.TaskCompletionSource;

import tracking.StatusTracker;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run. Codes 0 to 10 each have their own case, and any other value,
     * including a negative one, falls to the navigation-failure default.
     */
    public final int type;

    /**
     * Its runtime type must match what the chosen code casts it to.
     */
    public final Object target;

    public CallbackTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        InitCompleteListener listener;
        int taskType = this.type;
        Object obj = this.target;
        // The type chosen at construction selects what is done with the target
        switch (taskType) {
            case 0:
                MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) obj;
                // The listener is read when the task runs, not when it was posted, so a listener
                // set after posting but before running is still notified.
                listener = mobileAdsInitializer.listener;
                if (listener == null) {
                    return;
                }
                try {
                    // An empty status list is reported. A RemoteException from the listener is
                    // only logged, so run does not throw it.
                    listener.onComplete(Collections.emptyList());
                } catch (RemoteException e) {
                    AdLogger.warn("Could not notify onComplete event.", e);
                }
                return;
            case 1:
                StatusTracker statusTracker = (StatusTracker) obj;
                // The status is set to 4 before publish, so publish already works with the new
                // value.
                statusTracker.status = 4;
                statusTracker.publish();
                return;
            case 2:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                // Only when trySetException returns true is the timeout applied and a warning
                // logged; otherwise the source is left as it was and nothing is logged.
                if (taskCompletionSource.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 3:
                ClearcutLogTask logTask = (ClearcutLogTask) obj;
                // Locking the task keeps the client calls together as one sequence with respect to
                // other code synchronized on the same task. Payload, event code and source are all
                // set before prepare and send.
                synchronized (logTask) {
                    try {
                        ClearcutLogger logger = logTask.logger;
                        // When the logger is disabled, nothing is sent and nothing is logged.
                        if (logger.enabled) {
                            logger.client.setPayload(logTask.payload);
                            logTask.logger.client.setEventCode(0);
                            logTask.logger.client.setSource(logTask.source);
                            logTask.logger.client.prepare();
                            logTask.logger.client.send();
                        }
                    } catch (RemoteException e) {
                        AdLogger.error("Clearcut log failed", e);
                    }
                }
                return;
            case 4:
                ((DeferredAction) obj).execute();
                return;
            case 5:
                AdViewListener adViewListener = ((AdViewHolder) obj).listener;
                if (adViewListener != null) {
                    ((DefaultAdViewListener) adViewListener).onViewReady();
                    return;
                }
                return;
            case 6:
                ((AdWebView) obj).destroy();
                return;
            case 7:
                ClosableHolder closableHolder = (ClosableHolder) obj;
                Closer.close(closableHolder.resource, true);
                return;
            case 8:
                ((AdEventTracker) obj).flush();
                return;
            case 9:
                PendingCall pendingCall = (PendingCall) obj;
                pendingCall.owner.client.submit(pendingCall.request, true);
                return;
            case 10:
                Objects.requireNonNull((CallbackTarget) obj);
                return;
            default:
                NavigationHost.NavigationListener navigationListener = (NavigationHost.NavigationListener) obj;
                // Reached for any code outside 0 to 10; the listener gets a failure built from
                // error code 1.
                navigationListener.onFailure(new ConsentError(1, "No consentInformation.").toError());
                return;
        }
    }
}
