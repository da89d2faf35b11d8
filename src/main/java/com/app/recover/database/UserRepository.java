/*
 * Inserts UserEntity rows through the shared AppDatabase's userDao(), building that database on
 * first use the same way MessageRepository does.
 */
package com.app.recover.database;

import android.content.Context;

import data.UserDao;
import data.UserEntity;

import kotlin.jvm.internal.Intrinsics;

import app.recover.observer.DemoDataLoader;

import y1.r_2;
import y1.s_2;

public final class UserRepository {
    public AppDatabase database;

    public UserRepository(Context context) {
        // Builds the shared database on first use
        if (AppDatabase.instance == null) {
            Intrinsics.checkNotNull(context);
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context!!.applicationContext");

            // This builder setup must stay in step with MessageRepository's, because either
            // constructor may be the one that creates AppDatabase.instance.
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

    public final void insertUser(UserEntity userEntity) {
        try {
            AppDatabase database = this.database;
            Intrinsics.checkNotNull(database);
            UserDao dao = database.userDao();
            Intrinsics.checkNotNull(dao);
            dao.insert(userEntity);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
