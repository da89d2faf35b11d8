/*
 * Implements AppDatabase over two tables, User and Messages. e builds an open callback whose
 * methods create, drop and check those tables, then hands it, with the context and name from
 * config, to the factory in config.c and returns the helper it gives back. The schema check
 * compares a fixed description of every column with what a2.d_2.a reports for the same table, and
 * it stops at the first table that differs. d registers both table names with an
 * InvalidationTracker. userDao and messageDao each create one DAO lazily and share it among all
 * callers of this instance.
 */
package com.app.recover.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import data.MessageDao;
import data.MessageDaoImpl;
import data.UserDao;
import data.UserDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import y1.t_2;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field is written once, under the lock in its getter. It is volatile so that a
     * thread taking the unlocked fast path sees a fully built instance.
     */
    public volatile MessageDaoImpl _messageDao;
    public volatile UserDaoImpl _userDao;

    @Override
    public final c2.c_2 e(final y1.d_2 config) {
        // The first hash string passed with this callback is the same literal that a() writes into
        // room_master_table, so the two must be changed together.
        final t_2 _openCallback = new t_2(config, new t_2.a_2(7) {
            @Override
            public final void b(final c2.b_2 db) {
                // Both DROP statements use IF EXISTS, so this does not fail when a table is
                // already gone. The entries in g are only checked for null here, and none of their
                // methods is called.
                d2.c_2 database = (d2.c_2) db;
                database.i("DROP TABLE IF EXISTS `User`");
                database.i("DROP TABLE IF EXISTS `Messages`");
                final List _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public final void c(final c2.b_2 db) {
                // Passes db to a() of each registered callback in g, in list order. A null g skips
                // the loop.
                final List _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void d(final c2.b_2 db) {
                // The order is: store db in field a, then call o(db), then call b(db) on each
                // callback in g. The instance therefore holds the database before any callback
                // receives it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.o(db);
                final List _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).b(db);
                    }
                }
            }

            @Override
            public final void a(final c2.b_2 db) {
                d2.c_2 database = (d2.c_2) db;
                // Both CREATE statements use IF NOT EXISTS, so running this on a file that already
                // has the tables keeps them and their rows. Column names, types and NOT NULL flags
                // here must match the column maps in g(), or the check there reports a mismatch.
                database.i("CREATE TABLE IF NOT EXISTS `User` (`userName` TEXT, `message` TEXT, `msgDate` TEXT, `msgTime` TEXT, `timeStamp` INTEGER, `isDeleted` INTEGER NOT NULL, `whatsAppType` TEXT, `userDp` TEXT, `isSelected` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.i("CREATE TABLE IF NOT EXISTS `Messages` (`userId` INTEGER, `message` TEXT, `timestamp` INTEGER, `dateOnly` TEXT, `timeOnly` TEXT, `AppType` TEXT, `deletedMedia` INTEGER, `selectedMedia` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row and overwrites the
                // stored hash each time this runs.
                database.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '370dc09691a9f10e2d351feb48e22528')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(final c2.b_2 db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db.db);
            }

            @Override
            public final t_2.b_2 g(final c2.b_2 db) {
                // This is the expected User schema. The third argument is true only for isDeleted,
                // isSelected and uid, the three NOT NULL columns in a(). The fourth argument is 1
                // only for uid, the primary key. The initial capacity of 10 equals the column
                // count, so a new column needs a put here as well as a change to the CREATE
                // statement.
                final HashMap<String, a2.d_2.a_2> _columnsUser = new HashMap<String, a2.d_2.a_2>(10);
                _columnsUser.put("userName", new a2.d_2.a_2("userName", "TEXT", false, 0, null, 1));
                _columnsUser.put("message", new a2.d_2.a_2("message", "TEXT", false, 0, null, 1));
                _columnsUser.put("msgDate", new a2.d_2.a_2("msgDate", "TEXT", false, 0, null, 1));
                _columnsUser.put("msgTime", new a2.d_2.a_2("msgTime", "TEXT", false, 0, null, 1));
                _columnsUser.put("timeStamp", new a2.d_2.a_2("timeStamp", "INTEGER", false, 0, null, 1));
                _columnsUser.put("isDeleted", new a2.d_2.a_2("isDeleted", "INTEGER", true, 0, null, 1));
                _columnsUser.put("whatsAppType", new a2.d_2.a_2("whatsAppType", "TEXT", false, 0, null, 1));
                _columnsUser.put("userDp", new a2.d_2.a_2("userDp", "TEXT", false, 0, null, 1));
                _columnsUser.put("isSelected", new a2.d_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
                _columnsUser.put("uid", new a2.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
                final HashSet<a2.d_2.b_2> _foreignKeysUser = new HashSet<a2.d_2.b_2>(0);
                final HashSet<a2.d_2.d_3> _indicesUser = new HashSet<a2.d_2.d_3>(0);
                final a2.d_2 _infoUser = new a2.d_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
                final a2.d_2 _existingUser = a2.d_2.a(db, "User");
                // On a mismatch, this returns false with a message that prints the expected schema
                // and the found one. Messages is then not checked at all, so only the first
                // differing table is reported.
                if (!_infoUser.equals(_existingUser)) {
                    return new t_2.b_2(false, "User(com.app.recover.database.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Same check for Messages, with nine columns. Here only id, the primary key, has
                // the third argument true and the fourth argument 1, which matches its CREATE
                // statement.
                final HashMap<String, a2.d_2.a_2> _columnsMessages = new HashMap<String, a2.d_2.a_2>(9);
                _columnsMessages.put("userId", new a2.d_2.a_2("userId", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("message", new a2.d_2.a_2("message", "TEXT", false, 0, null, 1));
                _columnsMessages.put("timestamp", new a2.d_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("dateOnly", new a2.d_2.a_2("dateOnly", "TEXT", false, 0, null, 1));
                _columnsMessages.put("timeOnly", new a2.d_2.a_2("timeOnly", "TEXT", false, 0, null, 1));
                _columnsMessages.put("AppType", new a2.d_2.a_2("AppType", "TEXT", false, 0, null, 1));
                _columnsMessages.put("deletedMedia", new a2.d_2.a_2("deletedMedia", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("selectedMedia", new a2.d_2.a_2("selectedMedia", "INTEGER", false, 0, null, 1));
                _columnsMessages.put("id", new a2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet<a2.d_2.b_2> _foreignKeysMessages = new HashSet<a2.d_2.b_2>(0);
                final HashSet<a2.d_2.d_3> _indicesMessages = new HashSet<a2.d_2.d_3>(0);
                final a2.d_2 _infoMessages = new a2.d_2("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final a2.d_2 _existingMessages = a2.d_2.a(db, "Messages");
                if (!_infoMessages.equals(_existingMessages)) {
                    return new t_2.b_2(false, "Messages(com.app.recover.database.Messages).\n"
                            + " Expected:\n" + _infoMessages + "\n"
                            + " Found:\n" + _existingMessages);
                }
                // Reached only when both tables matched, so the result carries true and no
                // message.
                return new t_2.b_2(true, null);
            }
        }, "370dc09691a9f10e2d351feb48e22528", "9f1d53e8c5ef84e252d900e8b6dccb22");
        // The context is null-checked before it is used; a null context throws here, before any
        // helper is built.
        final Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = config.b;
        final c2.c_2.b_2 configuration = new c2.c_2.b_2(context, name, _openCallback, false, false);
        final c2.c_2 _helper = config.c.a(configuration);
        return _helper;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        // Each of the two DAO classes maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only User and Messages are tracked, with no shadow tables or views. A table added in a()
        // must also be listed here to be tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "Messages");
    }

    @Override
    public final List<z1.a_2> g(final Map<Class<Object>, Object> autoMigrationSpecs) {
        // Returns an empty list whatever specs are passed in.
        return Arrays.asList();
    }

    @Override
    public final Set<Class<Object>> j() {
        // Returns a new empty set on every call.
        return new HashSet<Class<Object>>();
    }

    @Override
    public final UserDao userDao() {
        // Double-checked locking. The unlocked read avoids synchronizing once the DAO exists. The
        // second null check under the lock stops two threads that both saw null from each creating
        // a DAO.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public final MessageDao messageDao() {
        // Same pattern as userDao(), locking on this instance, so creation of either DAO blocks
        // creation of the other.
        if (_messageDao != null) {
            return _messageDao;
        } else {
            synchronized(this) {
                if(_messageDao == null) {
                    _messageDao = new MessageDaoImpl(this);
                }
                return _messageDao;
            }
        }
    }
}
