package app.recover.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.app.recover.activities.StatusSaverActivity;

import e7.kz;

import java.io.File;
import java.util.Objects;

/**
 * Each callback casts owner to its own type. Only the callback that matches the owner passed in
 * may be called, and the others throw ClassCastException.
 */
public final class CallbackAdapter implements androidx.activity.result.b_2, r5.b_2.a_2, q5.w_2.a_2, ua.a_2.a_3, v7.a_2 {
    public final Object owner;


    public CallbackAdapter(Object owner) {
        this.owner = owner;
    }


    @Override
    public final void b(Object p0) {
        StatusSaverActivity this_ = (StatusSaverActivity) owner;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) p0;
        kz.g(this_, "this$0");
        if (result.u == -1) {
            Intent intent = result.v;
            if (intent != null) {
                Uri uri = intent.getData();
                ContentResolver contentResolver = this_.getContentResolver();
                kz.c(uri);
                // Flag 3 requests both read and write access. Persisting it keeps the folder
                // usable after the app restarts.
                contentResolver.takePersistableUriPermission(uri, 3);
                this_.onFolderAccessGranted();
            }
        }
    }

    @Override
    public final void c(ua.b_2 task) {
        z9.c_2 this_ = (z9.c_2) owner;
        Objects.requireNonNull(this_);
        // 3 is Log.DEBUG, so this message is written only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        this_.b.set((z9.a_2) task.get());
    }

    @Override
    public final Object h(v7.i_2 task) {
        ca.k0_2 this_ = (ca.k0_2) owner;
        Objects.requireNonNull(this_);
        boolean sent;
        if (task.p()) {
            ca.a0_2 report = (ca.a0_2) task.l();
            z.c_2 logger = z.c_2.J;
            logger.h(android.support.v4.media.b_2.a("Crashlytics report successfully enqueued to DataTransport: ").append(report.c()).toString());
            File file = report.b();
            // The report file is deleted only after a successful enqueue. A failed delete is
            // logged, but the report still counts as sent.
            boolean deleted = file.delete();
            if (deleted) {
                logger.h("Deleted report file: " + file.getPath());
            } else {
                logger.p("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            sent = true;
        } else {
            // On failure no file is deleted and false is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.k());
            sent = false;
        }

        return sent;
    }



    @Override
    public final  Object a(Object p0) {
        q5.w_2 messageStore = (q5.w_2) owner;
        Cursor cursor = (Cursor) p0;
        g5.b_2 LOGGER = q5.w_2.z;
        Objects.requireNonNull(messageStore);

        // Column 0 holds the id and column 1 the name. Every row is marked MESSAGE_TOO_OLD.
        while(cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);

            messageStore.h(id, m5.c_2.a_2.MESSAGE_TOO_OLD, name);
        }


        return null;

    }

    @Override
    public final Object d() {
        q5.d_2 messageLoader = (q5.d_2) owner;
        return messageLoader.a();
    }

}
