/*
 * Watches all posted notifications and records those from "com.whatsapp" and "com.whatsapp.w4b".
 * onNotificationPosted starts a new Thread with a SwitchRunnable for each one. recordNotification
 * is static and synchronized, so its calls run one at a time; it reads the title and text, saves
 * the large icon as a PNG, starts MediaScanTask for media texts and splits group titles into chat
 * and sender. It broadcasts each new text, and for "This message was deleted" the chat's last
 * stored text flagged as deleted. onCreate must run first: it creates the lastTextByChat map and
 * adds the receiver under the action broadcastNotification uses. onDestroy removes that receiver
 * again.
 */
package com.app.recover.activities;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.app.recover.classes.NotificationBroadCastReceiverClass;

import e7.dl;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import app.recover.listeners.SwitchRunnable;

import jc.r_2;

import kotlin.text.StringsKt;

import sc.c0_2;
import sc.p0_2;

@SuppressLint("NewApi")
public final class TechNotificationListener extends NotificationListenerService {
    /**
     * Tag for this class's Log.e calls and for MediaScanTask's voice-message errors.
     */
    public final String logTag = "Noti_";
    /**
     * Chat titles that contain any of these, compared case-insensitively, are not recorded;
     * isIgnoredText also treats a null title as ignored.
     */
    public ArrayList<String> ignoredTexts = new ArrayList<>();
    /**
     * Texts that contain any of these, compared case-insensitively, are dropped as call, summary
     * or status notices instead of being stored or broadcast.
     */
    public ArrayList<String> callTexts;
    /**
     * Maps a parsed chat title to the last text stored for it, including any "<b>sender: </b> <br>
     * " prefix; it is created in onCreate, so recordNotification needs the service created first.
     */
    public HashMap<String, String> lastTextByChat;
    /**
     * Path of the most recently saved sender picture; a notification without a large icon reuses
     * the path saved for an earlier one, and a failed save stores null.
     */
    public String userDpPath;
    public NotificationBroadCastReceiverClass broadCastReceiverClass;
    /**
     * Static and overwritten on each WhatsApp or Business notification: true for "com.whatsapp",
     * false for "com.whatsapp.w4b".
     */
    public static boolean isWhatsApp = true;
    /**
     * Passed to dl.e with each MediaScanTask; that task calls c0_2.b on it when its recursive
     * observer fails to start.
     */
    public final xc.d_2 coroutineScope;

    /**
     * Both lists are filled here; containsAnyText stops at the first match, so their order affects
     * only how soon a match is found, not the result.
     */
    public TechNotificationListener() {
        this.callTexts = new ArrayList<>();
        this.coroutineScope = (xc.d_2) c0_2.a(p0_2.c);
        this.callTexts.add("Incoming group video call ");
        this.callTexts.add("ongoing voice call");
        this.callTexts.add("ongoing video call");
        this.callTexts.add("added you");
        this.callTexts.add("messages from chats");
        this.callTexts.add("Calling…");
        this.callTexts.add("Ringing…");
        this.callTexts.add("new messages");
        this.callTexts.add("Incoming voice call");
        this.callTexts.add("Outgoing voice call");
        this.callTexts.add("Missed voice call");
        this.callTexts.add("Incoming video call");
        this.callTexts.add("Missed video call");
        this.callTexts.add("Ongoing video call");
        this.callTexts.add("Tap for more information");
        this.callTexts.add("Missed Calls");
        this.ignoredTexts.add("new messages");
        this.ignoredTexts.add("WhatsApp");
        this.ignoredTexts.add("WhatsApp Business");
        this.ignoredTexts.add("You");
        this.ignoredTexts.add("Checking for new messages");
        this.ignoredTexts.add("Missed voice call");
        this.ignoredTexts.add("Missed video call");
        this.ignoredTexts.add("Deleting messages");
        this.ignoredTexts.add("WhatsApp Business Web");
        this.ignoredTexts.add("WhatsApp Business Live Location");
        this.ignoredTexts.add("WhatsApp Business Web is");
        this.ignoredTexts.add("Deleting messages...");
        this.ignoredTexts.add("Backup in progress");
        this.ignoredTexts.add("Backup paused");
        this.ignoredTexts.add("Finished backup");
        this.ignoredTexts.add("Couldn't complete backup");
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        Intrinsics.checkNotNullParameter(statusBarNotification, "sbn");
        Log.e(this.logTag, "Notifications Posted");
        // The callback returns at once; each notification gets its own thread, so the work
        // SwitchRunnable does stays off the callback thread.
        new Thread(new SwitchRunnable(statusBarNotification, this, 1)).start();
    }

    // Runs on a worker thread, one notification at a time: records WhatsApp messages per chat and
    // broadcasts new or deleted ones.
    public static synchronized void recordNotification(StatusBarNotification statusBarNotification, TechNotificationListener listener) {
        // Because the method is static synchronized, threads started for separate notifications
        // wait on the class lock, so lastTextByChat and userDpPath are not updated by two calls at
        // once.
        Intrinsics.checkNotNullParameter(statusBarNotification, "$sbn");
        Intrinsics.checkNotNullParameter(listener, "listener");
        try {
            String packageName = statusBarNotification.getPackageName();

            if (Intrinsics.areEqual(packageName, "com.whatsapp") || Intrinsics.areEqual(packageName, "com.whatsapp.w4b")) {
                Notification notification = statusBarNotification.getNotification();
                isWhatsApp = Intrinsics.areEqual(packageName, "com.whatsapp");
                String sbnKey = statusBarNotification.getKey();
                Intrinsics.checkNotNullExpressionValue(sbnKey, "statusBarNotification.key");
                // Notifications whose key begins with either fixed prefix are skipped entirely,
                // before any text is read.
                if (!sbnKey.startsWith("0|com.whatsapp|1|null") && !sbnKey.startsWith("0|com.whatsapp.w4b|1|null")) {
                    try {
                        r_2<String> text = new r_2<>();
                        Bundle extras = notification.extras;
                        String userName = null;
                        try {
                            userName = extras.getString("android.title");
                            // String.valueOf turns a missing text into the four-letter string
                            // "null", so text.u is null only after the exception below.
                            text.u = String.valueOf(extras.getCharSequence("android.text"));
                            Log.e(listener.logTag, "Text Received  : " + text.u);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            text.u = null;
                            userName = null;
                        }
                        // Below API 23 (M) the legacy Bitmap largeIcon field is saved directly,
                        // while newer versions first load the Icon into a Drawable; both paths
                        // turn a null title into the file name "null.png".
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            try {
                                Bitmap icon = statusBarNotification.getNotification().largeIcon;
                                if (icon != null) {
                                    listener.userDpPath = listener.saveBitmapAsDp(String.valueOf(userName), icon);
                                }
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Icon largeIcon = statusBarNotification.getNotification().getLargeIcon();
                            if (largeIcon != null) {
                                Drawable loadDrawable = largeIcon.loadDrawable(listener);
                                // A null drawable throws here, and with no handler of its own the
                                // enclosing RuntimeException handler drops the rest of this
                                // notification.
                                Intrinsics.checkNotNull(loadDrawable);
                                listener.userDpPath = listener.saveDrawableAsDp(userName, loadDrawable);
                            }
                        }
                        String receivedText = text.u;
                        Intrinsics.checkNotNull(receivedText);
                        // The single | evaluates every contains call; any one media marker, for
                        // example "📷 Photo", starts a MediaScanTask, and text handling below
                        // continues either way.
                        if (StringsKt.contains(receivedText, "📄", false) | StringsKt.contains(text.u, "🎥 Video", false)
                                | StringsKt.contains(text.u, "📷 Photo", false)
                                | StringsKt.contains(text.u, "🎵 Audio", false)
                                | StringsKt.contains(text.u, "🎤 Voice message", false)
                                | StringsKt.contains(text.u, "💟 Sticker", false)) {
                            // The holder itself is passed, so if the task runs after the sender
                            // prefix below is added, it sees the prefixed text.
                            dl.e(listener.coroutineScope, null, new MediaScanTask(text, listener, packageName, "com.whatsapp", null), 3);
                        }
                        // Nothing is recorded without both a title and a text, or when the raw
                        // title contains an ignored entry.
                        if (userName != null && text.u != null && !listener.isIgnoredText(userName)) {
                            String name = "";
                            // Grouped form: "Family (3 messages): Alice" gives name "Alice: " from
                            // the text two characters after the last ':', and the title is cut
                            // before the last '(' to "Family " and then trimmed to "Family". The
                            // +2 skips the colon and the space after it.
                            if (StringsKt.contains(userName, "messages)", false)) {
                                name = userName.substring(StringsKt.lastIndexOf(userName, ":", StringsKt.getLastIndex(userName), false) + 2);
                                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).substring(startIndex)");
                                name = name + ": ";
                                userName = userName.substring(0, StringsKt.lastIndexOf(userName, "(", StringsKt.getLastIndex(userName), false));
                                Intrinsics.checkNotNullExpressionValue(userName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                CharSequence groupTitle = userName;
                                int startIdx = 0;
                                boolean startfound = false;
                                int i = groupTitle.length() - 1;

                                // trims leading and trailing whitespace
                                while (startIdx <= i) {
                                    // Characters with code 32 or below count as whitespace;
                                    // startIdx moves right until a non-blank character, then i
                                    // moves left, so the kept range is startIdx..i inclusive.
                                    // Example: " Family " keeps indices 1..6.
                                    boolean isWhitespace = Intrinsics.compare(groupTitle.charAt(!startfound ? startIdx : i), 32) <= 0;
                                    if (!startfound) {
                                        if (!isWhitespace) {
                                            startfound = true;
                                        } else {
                                            ++startIdx;
                                        }
                                    } else {
                                        if (!isWhitespace) {
                                            break;
                                        }
                                        --i;
                                    }
                                }

                                // i + 1 is used because the end of subSequence is exclusive; an
                                // all-blank title leaves startIdx past i and yields an empty
                                // string.
                                userName = groupTitle.subSequence(startIdx, i + 1).toString();
                            }

                            Intrinsics.checkNotNull(userName);
                            // Plain group form: "Family: Alice" gives name "Alice: " and chat
                            // "Family". The name is taken after the last ':' but the chat title is
                            // cut at the first one, so "A: B: C" yields name "C: " and chat "A".
                            // After the grouped form above, the title usually has no ':' left, so
                            // this branch is skipped and the earlier name is kept.
                            if (StringsKt.contains(userName, ":", false)) {
                                name = userName.substring(StringsKt.lastIndexOf(userName, ":", StringsKt.getLastIndex(userName), false) + 2);
                                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).substring(startIndex)");
                                name = name + ": ";
                                userName = userName.substring(0, StringsKt.indexOf(userName, ":", 0, false));
                                Intrinsics.checkNotNullExpressionValue(userName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                CharSequence senderTitle = userName;
                                int startIdx = 0;
                                boolean startfound = false;
                                int i = senderTitle.length() - 1;

                                // trims leading and trailing whitespace
                                while (startIdx <= i) {
                                    boolean isWhitespace = Intrinsics.compare(senderTitle.charAt(!startfound ? startIdx : i), 32) <= 0;
                                    if (!startfound) {
                                        if (!isWhitespace) {
                                            startfound = true;
                                        } else {
                                            ++startIdx;
                                        }
                                    } else {
                                        if (!isWhitespace) {
                                            break;
                                        }
                                        --i;
                                    }
                                }

                                userName = senderTitle.subSequence(startIdx, i + 1).toString();
                            }

                            // With a sender, the stored and broadcast text becomes for example
                            // "<b>Alice: </b> <br> hi"; a one-to-one chat with no ':' keeps the
                            // bare text.
                            if (!Intrinsics.areEqual(name, "")) {
                                text.u = "<b>" + name + "</b> <br> " + text.u;
                            }

                            // For the first text in a chat, the text is dropped if the chat title
                            // is ignored or the text matches a call text; otherwise it is stored
                            // and broadcast as not deleted, labelled "WhatsAppBusiness" or
                            // "WhatsApp" by package.
                            if (!listener.lastTextByChat.containsKey(userName)) {
                                if (listener.isIgnoredText(userName) || listener.containsAnyText(text.u, listener.callTexts)) {
                                    return;
                                }

                                listener.lastTextByChat.put(userName, text.u);
                                if (Intrinsics.areEqual(packageName, "com.whatsapp.w4b")) {
                                    listener.broadcastNotification(userName, text.u, false, "WhatsAppBusiness", listener.userDpPath);
                                } else {
                                    listener.broadcastNotification(userName, text.u, false, "WhatsApp", listener.userDpPath);
                                }
                            } else {
                                String previousVal = listener.lastTextByChat.get(userName);
                                if (previousVal == null) {
                                    return;
                                }

                                // A text identical to the stored one is not broadcast a second
                                // time.
                                if (Intrinsics.areEqual(previousVal, text.u)) {
                                    Log.e(listener.logTag, "Same Text no need" + text.u);
                                    return;
                                }

                                if (listener.isIgnoredText(userName) || listener.containsAnyText(text.u, listener.callTexts)) {
                                    Log.e(listener.logTag, "Garbage Text");
                                    return;
                                }

                                // The comparison is exact, and on a match the map is left
                                // unchanged so the stored text stays available. Example: stored
                                // "hi" followed by "This message was deleted" broadcasts "hi" with
                                // isDeleted true.
                                if (!Intrinsics.areEqual(text.u, "This message was deleted")) {
                                    listener.lastTextByChat.put(userName, text.u);
                                    if (Intrinsics.areEqual(packageName, "com.whatsapp.w4b")) {
                                        listener.broadcastNotification(userName, text.u, false, "WhatsAppBusiness", listener.userDpPath);
                                    } else {
                                        listener.broadcastNotification(userName, text.u, false, "WhatsApp", listener.userDpPath);
                                    }
                                } else {
                                    // a deleted message is reported with the last text stored for the chat
                                    if (Intrinsics.areEqual(packageName, "com.whatsapp.w4b")) {
                                        listener.broadcastNotification(userName, previousVal, true, "WhatsAppBusiness", listener.userDpPath);
                                    } else {
                                        listener.broadcastNotification(userName, previousVal, true, "WhatsApp", listener.userDpPath);
                                    }
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // A runtime failure in parsing, saving or broadcasting drops only this
                        // notification; the outer handler covers the steps before this block.
                        e.printStackTrace();
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        // Removal is only logged; lastTextByChat keeps the chat's last text, so a later deletion
        // notice can still report it.
        Log.e("Listeners_", "Notifications Remove" + sbn);
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        Intrinsics.checkNotNullParameter(rankingMap, "rankingMap");
        // This variant only checks its arguments and defers to the superclass; neither removal
        // path changes the stored texts.
        super.onNotificationRemoved(sbn, rankingMap, reason);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // recordNotification relies on this map existing, so notifications handled before onCreate
        // would fail inside its handlers.
        this.lastTextByChat = new HashMap<>();
        this.broadCastReceiverClass = new NotificationBroadCastReceiverClass();
        o1.a_2 localBroadcastManager = o1.a_2.a(this);
        NotificationBroadCastReceiverClass broadCastReceiverClass = this.broadCastReceiverClass;
        if (broadCastReceiverClass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadCastReceiverClass");
            throw null;
        }

        IntentFilter intentFilter = new IntentFilter("NOTIFICATION_LISTENER_INTENT");
        // Under the lock on localBroadcastManager.b, an entry pairing the filter with the receiver
        // is added to the receiver's list in b. For each action of the filter, here only
        // "NOTIFICATION_LISTENER_INTENT", it is also added to that action's list in c. Missing
        // lists are created with capacity 1.
        synchronized (localBroadcastManager.b) {
            o1.a_2.c_2 entry = new o1.a_2.c_2(intentFilter, broadCastReceiverClass);
            ArrayList<o1.a_2.c_2> filters = localBroadcastManager.b.get(broadCastReceiverClass);
            if (filters == null) {
                filters = new ArrayList<>(1);
                localBroadcastManager.b.put(broadCastReceiverClass, filters);
            }

            filters.add(entry);

            for (int i = 0; i < intentFilter.countActions(); ++i) {
                String action = intentFilter.getAction(i);
                ArrayList<o1.a_2.c_2> entries = localBroadcastManager.c.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    localBroadcastManager.c.put(action, entries);
                }

                entries.add(entry);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        o1.a_2 localBroadcastManager = o1.a_2.a(this);
        NotificationBroadCastReceiverClass broadCastReceiverClass = this.broadCastReceiverClass;
        if (broadCastReceiverClass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadCastReceiverClass");
            throw null;
        }

        synchronized (localBroadcastManager.b) {
            // This reverses onCreate: the receiver's list is taken out of b, and each matching
            // entry is removed from every action list in c. Each affected entry has its d flag
            // set, and an action whose list becomes empty is removed from c.
            ArrayList<o1.a_2.c_2> list = localBroadcastManager.b.remove(broadCastReceiverClass);
            if (list != null) {
                for (int i = list.size() - 1; i >= 0; --i) {
                    o1.a_2.c_2 rec = list.get(i);
                    rec.d = true;

                    for (int j = 0; j < rec.a.countActions(); ++j) {
                        String action = rec.a.getAction(j);
                        ArrayList<o1.a_2.c_2> receivers = localBroadcastManager.c.get(action);
                        if (receivers != null) {
                            // This loop runs from the end, so removing by index does not shift
                            // entries not yet visited.
                            for (int k = receivers.size() - 1; k >= 0; --k) {
                                o1.a_2.c_2 entry = receivers.get(k);
                                if (entry.b == broadCastReceiverClass) {
                                    entry.d = true;
                                    receivers.remove(k);
                                }
                            }

                            if (receivers.size() <= 0) {
                                localBroadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    public final String saveBitmapAsDp(String userName, Bitmap icon) {
        // Pictures go into the app's external files folder under UsersDP, one file per title, so a
        // newer picture for the same title overwrites the old one.
        File externalFilesDir = this.getApplicationContext().getExternalFilesDir("/UsersDP");
        Intrinsics.checkNotNull(externalFilesDir);
        String savepath = externalFilesDir.getAbsolutePath();
        File dir = new File(savepath);
        // The result of mkdirs is not checked; a missing folder surfaces as an exception in the
        // write below, which returns null.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String name = userName + ".png";
        File file = new File(dir, name);
        String savedPath;
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            // The canonical path must stay inside the folder; a title such as "../x" resolves
            // outside it and returns null without writing.
            if (!file.getCanonicalPath().startsWith(dirPath)) {
                return null;
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 does not change the output.
            icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            savedPath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            savedPath = null;
        }

        return savedPath;
    }

    public final String saveDrawableAsDp(String userName, Drawable receivedDrawable) {
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is reused; any other drawable is drawn onto a new
        // ARGB_8888 bitmap at its intrinsic size.
        if (receivedDrawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) receivedDrawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "receivedDrawable.bitmap");
        } else {
            int width = receivedDrawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1 or 0; both are raised to 1, giving a
            // 1x1 bitmap instead of a createBitmap failure.
            width = width > 0 ? width : 1;
            int height = receivedDrawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n          …g.ARGB_8888\n            )");
            Canvas canvas = new Canvas(bitmap);
            receivedDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            receivedDrawable.draw(canvas);
        }

        String savedPath = this.saveBitmapAsDp(String.valueOf(userName), bitmap);
        // The bitmap is recycled even when it belongs to the BitmapDrawable, so the drawable must
        // not be drawn after this call; recordNotification does not use it again.
        bitmap.recycle();
        return savedPath;
    }

    public final void broadcastNotification(String userName, String text, boolean isDeleted, String packageName, String userDP) {
        try {
            // In the extras, "package" holds the label "WhatsApp" or "WhatsAppBusiness" rather
            // than the package name, "userDp" may be null and "isDeleted" marks a deletion report.
            // The action matches the filter that onCreate adds.
            Intent sendIntent = new Intent("NOTIFICATION_LISTENER_INTENT");
            sendIntent.putExtra("package", packageName);
            sendIntent.putExtra("title", userName);
            sendIntent.putExtra("text", text);
            sendIntent.putExtra("userDp", userDP);
            sendIntent.putExtra("isDeleted", isDeleted);
            o1.a_2.a(this).b(sendIntent);
        } catch (RuntimeException e) {
            Log.e(this.logTag, "Exception  FunData " + e.getMessage());
            e.printStackTrace();
        }

    }

    public final boolean isIgnoredText(String text) {
        // A null title counts as ignored, which stops recording for that notification.
        if (text == null) {
            return true;
        } else {
            return this.containsAnyText(text, this.ignoredTexts);
        }
    }

    /**
     * Each entry is quoted, so characters such as '.' in "Deleting messages..." match literally.
     * Entries are found case-insensitively anywhere in the text; for example, "Missed Voice Call
     * from Bob" matches "Missed voice call", and "You" also matches a title like "Young Team".
     */
    public final boolean containsAnyText(String text, ArrayList<String> ignoredTextList) {
        Intrinsics.checkNotNull(ignoredTextList);
        for (String string : ignoredTextList) {
            if (Pattern.compile(Pattern.quote(string), Pattern.CASE_INSENSITIVE).matcher(text).find()) {
                return true;
            }
        }

        return false;
    }
}
