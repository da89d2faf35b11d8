/*
 * Holds one target object and implements several callback interfaces, each method casting target
 * to the type it needs. apply groups cursor rows into a map. onActivityResult handles the
 * notification permission result or passes a folder-picker result to b. onRefresh reloads videos.
 * The remaining methods record a task's value, handle the outcome of a report task, hand cursor
 * rows to the target, or delegate straight to it. No method keeps state of its own beyond target.
 */
package app.recover.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.VideosFragment;

import app.recover.models.VideosViewModel;

import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.StatusSaverActivity;

import kotlin.jvm.internal.Intrinsics;


import runtime.KotlinIntrinsics;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import persistence.MessageStore;

/**
 * Adapter for three callback interfaces. The type of target depends on the method called: a Map
 * for apply, PermissionsActivity for onActivityResult, VideosFragment for onRefresh.
 * Each callback casts owner to its own type. Only the callback that matches the owner passed in
 * may be called, and the others throw ClassCastException.
 */
public final class CallbackAdapter implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, MessageStore.Function, androidx.activity.result.b_2, r5.b_2.a_2, q5.w_2.a_2, ua.a_2.a_3, v7.a_2 {
    public final java.lang.Object target;

    public CallbackAdapter(java.lang.Object obj) {
        this.target = obj;
    }


    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        java.util.Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row adds a Name built from columns 1 and 2 to the set keyed by the long in column
        // 0, and the set is created the first time a key appears. For example, rows (5,a,b),
        // (5,c,d) and (7,e,f) give key 5 two names and key 7 one. The cursor is read to its end
        // but not closed here.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set<MessageStore.Name> set = (Set) map.get(Long.valueOf(j));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j), set);
            }
            set.add(new MessageStore.Name(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }


    @Override
    public final void onActivityResult(java.lang.Object obj) {
        // StatusSaverActivity's folder picker result goes to b
        if (this.target instanceof StatusSaverActivity) { b(obj); return; }
        PermissionsActivity permissionsActivity = (PermissionsActivity) this.target;
        Boolean bool = (Boolean) obj;
        KotlinIntrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        // Only a denial on API 33 or later is acted on. A grant, or any result on an older device,
        // does nothing here.
        if (!bool.booleanValue() && Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT >= 33) {
            // When a rationale should be shown, showPermissionRationale runs and its runtime
            // failures are swallowed. Otherwise onPermissionDenied runs.
            if (permissionsActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                try {
                    permissionsActivity.showPermissionRationale();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                permissionsActivity.onPermissionDenied();
            }
        }
    }


    @Override
    public final void onRefresh() {
        VideosFragment videosFragment = (VideosFragment) this.target;
        KotlinIntrinsics.checkNotNullParameter(videosFragment, "this$0");
        VideosViewModel videosViewModel = videosFragment.viewModel;
        if (videosViewModel != null) {
            // A swipe reloads the list through the view model. If the model is unset, the same
            // uninitialized-property report as elsewhere ends the call.
            videosViewModel.loadVideos(videosFragment.Y());
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    @Override
    public final void b(Object p0) {
        StatusSaverActivity this_ = (StatusSaverActivity) target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p0;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // A result that is not OK, or an OK result without data, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                Uri uri = intent.getData();
                ContentResolver contentResolver = this_.getContentResolver();
                // An OK result with no URI fails here, before any permission is taken.
                Intrinsics.checkNotNull(uri);
                // Flag 3 combines the read (1) and write (2) URI grant flags, so access to the
                // picked folder persists across restarts. The permission views are then updated to
                // match.
                contentResolver.takePersistableUriPermission(uri, 3);
                this_.updatePermissionViews();
            }
        }
    }

    @Override
    public final void c(ua.b_2 task) {
        z9.c_2 this_ = (z9.c_2) target;
        Objects.requireNonNull(this_);
        // The message is logged only when debug logging (level 3) is enabled for the tag. The
        // task's value is then stored in the target's field b.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        this_.b.set((z9.a_2) task.get());
    }

    @Override
    public final Object h(v7.i_2 task) {
        ca.k0_2 this_ = (ca.k0_2) target;
        Objects.requireNonNull(this_);
        boolean sent;
        // A successful task logs the enqueued report, deletes its file and returns true; a failed
        // delete is only logged. A failed task logs its exception and returns false.
        if (task.p()) {
            ca.a0_2 report = (ca.a0_2) task.l();
            z.c_2 logger = z.c_2.J;
            logger.h(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(report.c()).toString());
            File file = report.b();
            boolean deleted = file.delete();
            if (deleted) {
                logger.h("Deleted report file: " + file.getPath());
            } else {
                logger.p("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.k());
            sent = false;
        }

        return sent;
    }



    @Override
    public final  Object a(Object p0) {
        q5.w_2 messageStore = (q5.w_2) target;
        Cursor cursor = (Cursor) p0;
        g5.b_2 LOGGER = q5.w_2.z;
        Objects.requireNonNull(messageStore);

        // Each row passes its int id and name to h together with MESSAGE_TOO_OLD. The method
        // returns null, and the cursor is left at its end.
        while(cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);

            messageStore.h(id, m5.c_2.a_2.MESSAGE_TOO_OLD, name);
        }


        return null;

    }

    @Override
    public final Object d() {
        // Calls the target's a() and returns its result unchanged.
        q5.d_2 messageLoader = (q5.d_2) target;
        return messageLoader.a();
    }
}
