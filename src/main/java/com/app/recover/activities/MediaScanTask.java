/*
 * Starts watching WhatsApp or WhatsApp Business media storage after a media notification. o reads
 * the notification text from text.u, which TechNotificationListener.recordNotification sets. For a
 * voice message it watches one file from the folder PreferenceHelper reports, and on every run it
 * watches the whole media root with a RecursiveFileObserver. Comparing packageName with
 * whatsappPackage chooses between the two apps' folders in both steps. m and g build copies
 * carrying the same four fields, and g runs o immediately.
 */
package com.app.recover.activities;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import dc.e_2;
import dc.h_2;

import kotlin.jvm.internal.Intrinsics;

import ic.p_2;

import java.io.File;
import java.util.Arrays;

import jc.r_2;

import kotlin.text.StringsKt;

import app.recover.listeners.FileDateComparator;

import sc.c0_2;

import app.recover.observer.PreferenceHelper;
import app.recover.observer.RecursiveFileObserver;
import observer.SingleFileObserver;

import yb.i_2;

@e_2(c = "com.app.recover.activities.TechNotificationListener$onNotificationPosted$1$1", f = "TechNotificationListener.kt", l = {}, m = "invokeSuspend")
public final class MediaScanTask extends h_2 implements p_2 {
    // The holder is shared with recordNotification, so text.u is read when o runs rather than when
    // the task is built.
    public final r_2<String> text;
    public final TechNotificationListener listener;
    public final String packageName;
    // Compared with packageName to pick folders; recordNotification passes "com.whatsapp", so any
    // other package, such as "com.whatsapp.w4b", takes the Business paths.
    public final String whatsappPackage;

    public MediaScanTask(r_2<String> text, TechNotificationListener listener, String packageName, String whatsappPackage, bc.d_2<? super MediaScanTask> $continuation) {
        super(2, (bc.d_2) $continuation);
        this.text = text;
        this.listener = listener;
        this.packageName = packageName;
        this.whatsappPackage = whatsappPackage;
    }

    // Starts file observers on the WhatsApp media folders so received media can be kept.
    @Override
    public final Object o(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        String receivedText = this.text.u;
        Intrinsics.checkNotNull(receivedText);
        if (StringsKt.contains(receivedText, "🎤 Voice message", false)) {
            File sdCard;
            PreferenceHelper helper = new PreferenceHelper(this.listener);
            // Example: packageName "com.whatsapp" uses getWhatsAppPath, while "com.whatsapp.w4b"
            // uses getBusinessPath.
            if (Intrinsics.areEqual(this.packageName, this.whatsappPackage)) {
                sdCard = new File(helper.getWhatsAppPath());
            } else {
                sdCard = new File(helper.getBusinessPath());
            }

            try {
                File[] files = sdCard.listFiles();
                // listFiles returns null when the path is not a readable directory; this check
                // then throws a NullPointerException, which the RuntimeException handler below
                // logs.
                Intrinsics.checkNotNull(files);
                // Only files[0] after sorting with FileDateComparator is watched, so that
                // comparator's order decides which file is observed; an empty folder leads to no
                // observer.
                Arrays.sort(files, new FileDateComparator());
                if (files.length != 0) {
                    File fileToWatch = files[0];
                    SingleFileObserver fileObserver = new SingleFileObserver(this.listener, fileToWatch.getPath());
                    fileObserver.startWatching();
                }
            } catch (RuntimeException exception) {
                Log.e(this.listener.logTag, "Voice Exception  " + exception.getMessage());
                exception.printStackTrace();
            }

        }

        File sdCard;
        if (Intrinsics.areEqual(this.packageName, this.whatsappPackage)) {
            // From Android 10 (API 29, Q) the media root sits under Android/media/<package>/;
            // older versions use a folder directly at the storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sdCard = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/");
            } else {
                sdCard = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media");
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sdCard = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/");
        } else {
            sdCard = new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/");
        }

        try {
            RecursiveFileObserver fileObserver = new RecursiveFileObserver(this.listener, sdCard.getAbsolutePath());
            fileObserver.startWatching();
        } catch (RuntimeException e) {
            // On failure c0_2.b is called with the listener's coroutineScope, the same scope
            // recordNotification passes to dl.e together with this task.
            c0_2.b(this.listener.coroutineScope);
            e.printStackTrace();
        }

        return i_2.a;
    }

    @Override
    public final bc.d_2<i_2> m(Object value, bc.d_2<?> $completion) {
        return (bc.d_2<i_2>) (bc.d_2) new MediaScanTask(this.text, this.listener, this.packageName, this.whatsappPackage, (bc.d_2) $completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        bc.d_2 completion = (bc.d_2) p2;
        // g ignores p1 and runs the new copy's o on the calling thread, returning the same value
        // it passed in.
        MediaScanTask task = new MediaScanTask(this.text, this.listener, this.packageName, this.whatsappPackage, completion);
        i_2 unit = i_2.a;
        task.o(unit);
        return unit;
    }
}
