/*
 * Handles several unrelated callbacks in one class: a cursor or session-event transform, a
 * product-list handler, a pull-to-refresh handler and a task continuation. Each method casts mode
 * to the type it needs, so an instance works only through the interface that matches the object it
 * was built with; any other call throws ClassCastException. The action code is read only by apply.
 */
package app.gallery;

import android.database.Cursor;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.billing.BillingManager;
import com.app.recover.activities.StatusSaverActivity;
import app.recover.models.ImagesViewModel;
import com.android.billingclient.api.d_2;
import events.DroppedEvent;
import persistence.MessageStore;
import purchases.ProductsListener;
import sessions.EventGDTLogger;
import sessions.SessionEvent;
import sessions.SessionEvents;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import text.CharsetConstants;
import transport.PayloadTransformer;

public final class ActionDispatcher implements SwipeRefreshLayout.OnRefreshListener, ProductsListener, MessageStore.Operation, TaskContinuation, PayloadTransformer {
    /**
     * The target object; its runtime type has to match the method that will be called
     * (MessageStore or EventGDTLogger, Callable, ImagesFragment, or TaskCompletionSource).
     */
    public final Object mode;
    /**
     * Only apply reads this: 3 picks the cursor path and any other value the session-event path.
     */
    public final int action;

    public ActionDispatcher(Object target, int action) {
        this.action = action;
        this.mode = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (action) {
            case 3: {
                MessageStore messageStore = (MessageStore) this.mode;
                Cursor cursor = (Cursor) obj;
                // One dropped-event record per row, with column 0 read as the int count and column
                // 1 as the string. An empty cursor records nothing.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String string = cursor.getString(1);
                    messageStore.recordDroppedEvent(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
                }
                // The cursor path gives null as its result; only the session-event path returns
                // data.
                return null;
            }
            default: {
                EventGDTLogger logger = (EventGDTLogger) this.mode;
                SessionEvent sessionEvent = (SessionEvent) obj;
                // The event is encoded to a String, logged under "EventGDTLogger", then turned
                // into the byte array that is returned.
                String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                KotlinIntrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: " + encoded);
                // The bytes use CharsetConstants.DEFAULT, so the receiver must decode them with
                // the same charset.
                byte[] bytes = encoded.getBytes(CharsetConstants.DEFAULT);
                KotlinIntrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
        }
    }

    @Override
    public final void onProductsFetched(List list) {
        Callable callable = (Callable) this.mode;
        KotlinIntrinsics.checkNotNullParameter(callable, "$callbackMethod");
        // The flag and the list are stored before the loop, so inAppDetails is the very list
        // passed in, including any null items.
        BillingManager.isInAppLoaded = true;
        BillingManager.inAppDetails = list;
        // The list has to be an ArrayList, or this cast throws ClassCastException.
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            d_2 skuDetails = (d_2) it.next();
            StringBuilder sb = new StringBuilder();
            sb.append("fetchIAPProducts: ");
            // A null item is logged as "null" and then skipped, because str stays null.
            sb.append(skuDetails != null ? skuDetails.c : null);
            Log.e("Price_", sb.toString());
            String str = skuDetails != null ? skuDetails.c : null;
            if (str != null) {
                // The switch on hashCode only narrows the choice; equals then confirms the exact
                // product id. Any other id, or a hash match with different text, is skipped and
                // the matching static field keeps its old value.
                switch (str.hashCode()) {
                    case -160110950:
                        if (str.equals("recover.weekly.purchase_7trial")) {
                            BillingManager.pendingDetailsE = skuDetails;
                            continue;
                        } else {
                            continue;
                        }
                    case 232784972:
                        if (str.equals("recover.weekly.low.price")) {
                            BillingManager.lowPriceDetails = skuDetails;
                            continue;
                        } else {
                            continue;
                        }
                    case 428321382:
                        if (str.equals("recover.weekly.fifty.off")) {
                            BillingManager.fiftyOffDetails = skuDetails;
                            continue;
                        } else {
                            continue;
                        }
                    default:
                        continue;
                }
            }
        }
        // isInAppLoaded was set just above, so whether the callable runs here depends only on
        // isSubsLoaded, which is set outside this method.
        if (BillingManager.isInAppLoaded && BillingManager.isSubsLoaded) {
            try {
                callable.call();
            } catch (Exception e10) {
                // An exception from the callable is printed and not rethrown, so the listener
                // returns normally.
                e10.printStackTrace();
            }
        }
    }

    @Override
    public final void onRefresh() {
        ImagesFragment imagesFragment = (ImagesFragment) this.mode;
        KotlinIntrinsics.checkNotNullParameter(imagesFragment, "this$0");
        // Both StatusSaverActivity statics are reset before the reload, on every pull-to-refresh.
        StatusSaverActivity.resumeCount = 0;
        StatusSaverActivity.showInterstitialOnResume = false;
        ImagesViewModel imagesViewModel = imagesFragment.model;
        if (imagesViewModel != null) {
            // The images are reloaded with the fragment's Y() value. When this path runs, it
            // returns before the uninitialized-property report below.
            imagesViewModel.loadImages(imagesFragment.Y());
            return;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("model");
        // A null model goes to throwUninitializedPropertyAccessException. The throw null after it
        // means the method cannot return normally.
        throw null;
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.mode;
        // A successful task copies its result into the source. A failed task copies its exception
        // only if there is one, so a failed task with no exception leaves the source unset.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        return null;
    }
}
