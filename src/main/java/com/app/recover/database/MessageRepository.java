/*
 * Wraps the shared AppDatabase for writing and querying messages. The constructor builds
 * AppDatabase.instance on first use, and every method reaches the data through
 * database.messageDao(). insertMessage packs its arguments into a ChatItem whose last flag is
 * always false, and it prints rather than throws a NullPointerException. The count, lookup and
 * update methods pass their arguments straight through and let failures reach the caller.
 */
package com.app.recover.database;

import android.content.Context;

import data.ChatItem;
import data.MessageDao;

import kotlin.jvm.internal.Intrinsics;

import app.recover.observer.DemoDataLoader;

import y1.r_2;
import y1.s_2;

public final class MessageRepository {
    public AppDatabase database;

    public MessageRepository(Context context) {
        // Builds the shared database on first use
        if (AppDatabase.instance == null) {
            // context is needed, and checked, only while no instance exists. A later call with
            // null still gets the existing database.
            Intrinsics.checkNotNull(context);
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context!!.applicationContext");

            // Builds the database file named RecoverDb from the application context and adds a
            // DemoDataLoader to builder.d before b() runs. UserRepository has the same block, and
            // whichever constructor runs first builds the instance, so the two must be kept
            // identical.
            s_2.a_2 builder = r_2.a(applicationContext, AppDatabase.class, "RecoverDb");
            builder.j = true;
            builder.l = false;
            builder.m = true;
            DemoDataLoader demoDataLoader = new DemoDataLoader(context);
            builder.d.add(demoDataLoader);
            AppDatabase.instance = (AppDatabase) builder.b();
        }
        this.database = AppDatabase.instance;
    }


    public final void insertMessage(String userName, String message, String msgDate, String msgTime, Long timeStamp, boolean isDeleted, String whatsAppType, String userDp) {
        ChatItem chatItem;
        Throwable exception;
        try {
            // If building the item throws a NullPointerException, the insert is abandoned after
            // its stack trace is printed.
            chatItem = new ChatItem(userName, message, msgDate, msgTime, timeStamp, isDeleted, whatsAppType, userDp, false);
        } catch (NullPointerException exception2) {
            exception2.printStackTrace();
            return;
        }
        try {
            AppDatabase database = this.database;
            // A null database or DAO throws a NullPointerException through these checks. It is
            // caught below and only printed, so the message is dropped without the caller knowing.
            Intrinsics.checkNotNull(database);
            MessageDao dao = database.messageDao();
            Intrinsics.checkNotNull(dao);
            dao.insert(chatItem);
            return;
        } catch (NullPointerException exception2) {
            try {
                exception2.printStackTrace();
                return;
            } catch (NullPointerException exception3) {
                exception = exception3;
            }
        }
        exception.printStackTrace();
    }


    /**
     * Unlike insertMessage, a missing database or DAO here reaches the caller as an exception.
     */
    public final int getMessageCount(String firstValue, String secondValue) {
        AppDatabase database = this.database;
        Intrinsics.checkNotNull(database);
        MessageDao dao = database.messageDao();
        Intrinsics.checkNotNull(dao);
        return dao.countMessages(firstValue, secondValue);
    }

    public final boolean hasMessage(String firstValue, String secondValue) {
        AppDatabase database = this.database;
        Intrinsics.checkNotNull(database);
        MessageDao dao = database.messageDao();
        Intrinsics.checkNotNull(dao);
        return dao.hasMessage(firstValue, secondValue);
    }

    public final void updateMessage(int id, String timeSpam, String value) {
        // timeSpam is checked before the database is touched. id and value are passed on
        // unchecked.
        Intrinsics.checkNotNullParameter(timeSpam, "timeSpam");

        AppDatabase database = this.database;
        Intrinsics.checkNotNull(database);
        MessageDao dao = database.messageDao();
        Intrinsics.checkNotNull(dao);
        dao.updateMessage(id, timeSpam, value);
    }
}
