/*
 * One class serves three callback interfaces, and each method casts the single callback field to
 * the type it needs. These are a Scheduler whose store is cleaned up, a TaskCompletionSource that
 * copies a finished Task's outcome, and a Callable run after product details arrive. An instance
 * must be built with the object type that matches the interface it is used through, or the cast
 * throws ClassCastException.
 */
package app.billing;

import billingapi.ProductDetailsListener;

import concurrent.ExecutorHolder;

import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import sync.Synchronizer;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskHandler;
import work.Scheduler;

public final class PurchaseResultHandler implements Synchronizer.Action, ProductDetailsListener, TaskHandler {
    public final Object callback;

    public PurchaseResultHandler(Object callback) {
        this.callback = callback;
    }

    @Override
    public final Object refreshPurchases() {
        ((Scheduler) this.callback).store.cleanUp();
        return null;
    }

    @Override
    public final Object onTaskComplete(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
        ExecutorService executor = ExecutorHolder.executor;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        return null;
    }

    @Override
    public final void onPurchasesResult(List list) {
        Callable callbackMethod = (Callable)this.callback;
        KotlinIntrinsics.checkParameterNotNull(callbackMethod, "$callbackMethod");
        BillingManager.isSubsLoaded = true;
        BillingManager.subsDetails = list;
        // Element 0 of the list becomes lifetimeDetails, so an empty list throws
        // IndexOutOfBoundsException here.
        Object first = ((ArrayList)list).get(0);
        KotlinIntrinsics.checkNotNull(first);
        BillingManager.lifetimeDetails = (com.android.billingclient.api.d_2)first;
        boolean allLoaded = false;
        // Since isSubsLoaded was just set to true, the callback runs exactly when isInAppLoaded is
        // already true.
        if (BillingManager.isInAppLoaded) {
            allLoaded = BillingManager.isSubsLoaded;
        }

        if (allLoaded) {
            try {
                callbackMethod.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
