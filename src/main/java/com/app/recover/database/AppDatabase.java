package com.app.recover.database;

import data.ChatDao;
import data.MessageDao;
import data.UserDao;

import y1.s_2;

public abstract class AppDatabase extends s_2 {

    public static final Companion companion = new Companion();

    // Shared instance, built once by the repositories
    public static AppDatabase instance;

    public abstract UserDao userDao();

    public abstract MessageDao messageDao();

    // The chat list's queries run on the same User table as messageDao()
    public ChatDao chatDao() {
        return messageDao();
    }

    public static final class Companion {
    }
}
