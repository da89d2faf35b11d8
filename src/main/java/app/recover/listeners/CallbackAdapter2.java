/*
 * Packs five callback interfaces into one class. Each instance holds a kind code and a target, and
 * each callback casts target to the type it needs, so an instance works only for the callback its
 * target matches. Kind is read only by f, where 3 selects the string branch, and by e, where 0
 * returns target itself.
 */
package app.recover.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ads.NativeAdLoader;

import com.app.recover.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.Objects;

public final class CallbackAdapter2 implements ActivityResultCallback<ActivityResult>, i6.b_2.c_2, ba.b_2, v7.h_2, w9.e_2 {
    public final int kind;
    public final Object target;

    @Override
    public void onActivityResult(ActivityResult obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Target must be the MainActivity. Flags 3 are FLAG_GRANT_READ_URI_PERMISSION |
        // FLAG_GRANT_WRITE_URI_PERMISSION, so read and write access to the returned URI both
        // persist. A cancelled result or a missing intent does nothing, and an intent without a
        // URI throws at checkNotNull.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                ContentResolver contentResolver = mainActivity.getContentResolver();
                Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                contentResolver.takePersistableUriPermission(data, 3);
            }
        }
    }

    @Override
    public v7.i_2 f(Object obj) {
        switch (this.kind) {
            case 3 -> {
            String topic = (String) this.target;
            ab.i0_2 topicStore = (ab.i0_2) obj;
            com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.o;
            // A null argument throws here, before anything is recorded.
            Objects.requireNonNull(topicStore);
            ab.f0_2 topicMessage = new ab.f0_2("S", topic);
            ab.g0_2 lock = topicStore.h;
            // The entry's c value is recorded under lock h first. A new j_2 is then appended to
            // the deque in map e keyed by that same value, and the deque is created on first use,
            // so repeated calls for one topic share it.
            synchronized (lock) {
                lock.a.a(topicMessage.c);
            }
            final v7.j_2<Void> taskCompletionSource = new v7.j_2<>();
            synchronized (topicStore.e) {
                String pendingTopic = topicMessage.c;
                ArrayDeque deque;
                if (topicStore.e.containsKey(pendingTopic)) {
                    deque = (ArrayDeque) topicStore.e.getOrDefault(pendingTopic, null);
                } else {
                    deque = new ArrayDeque<>();
                    topicStore.e.put(pendingTopic, deque);
                }
                deque.add(taskCompletionSource);
            }
            v7.x_2 pendingTask = taskCompletionSource.a;
            // f() runs after both locks are released, when the deque already holds the new j_2;
            // the caller gets that j_2's field a.
            topicStore.f();
            return pendingTask;
            }
            default -> {
                // Any kind other than 3 ignores obj, calls b() on both c and d, joins the two
                // results with v7.l_2.g, then applies i with target's b and an ab.p_2 holding
                // both.
                eb.c_2 topicTaskState = (eb.c_2) this.target;
                Void unusedResult = (Void) obj;
                v7.i_2<fb.e_2> fetch = topicTaskState.c.b();
                v7.i_2<fb.e_2> fetch2 = topicTaskState.d.b();
                return v7.l_2.g(fetch, fetch2).i(topicTaskState.b, new ab.p_2(topicTaskState, fetch, fetch2));
            }
        }
    }

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a(final ba.a_2 messageListener) {
        y9.a_2 listenerRegistry = (y9.a_2) this.target;
        synchronized (listenerRegistry) {
            // Under the registry's monitor, a listener is also kept in c when b is a ba.c_2, and
            // in every case it is passed to b.a.
            if (listenerRegistry.b instanceof ba.c_2) {
                listenerRegistry.c.add(messageListener);
            }
            listenerRegistry.b.a(messageListener);
        }
    }

    @Override
    public void c(i6.b_2 ad) {
        NativeAdLoader my = (NativeAdLoader) this.target;
        Intrinsics.checkNotNullParameter(my, "this$0");
        my.templateView.setNativeAd(ad);
        View v = my.adsContainer;
        // Each view is null-checked just before use, so a null one throws after the earlier views
        // have already changed.
        Intrinsics.checkNotNull(v);
        v.setVisibility(View.VISIBLE);
        View linearLayout = my.adsLayout;
        Intrinsics.checkNotNull(linearLayout);
        linearLayout.setVisibility(View.VISIBLE);
        View relativeLayout = my.loadingLayout;
        Intrinsics.checkNotNull(relativeLayout);
        relativeLayout.setVisibility(View.GONE);
        my.templateView.setVisibility(View.VISIBLE);
    }

    @Override
    public Object e(w9.c_2 configContext) {
        int i = this.kind;
        if (i == 0) {
            return this.target;
        }
        return RemoteConfigRegistrar.a((w9.v_2) this.target, configContext);
    }
}
