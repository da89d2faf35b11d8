/*
 * Reads and writes chat rows of table User through one RoomDatabase. The constructor prepares an
 * insert adapter and two shared update and delete statements once. Each write asserts it is not
 * inside a suspending transaction and runs in a transaction that is marked successful only if
 * nothing throws, so a failure rolls back. Lookups acquire a pooled query, read the cursor, and
 * close and release both in finally. getChats returns LiveData whose query reruns whenever table
 * User changes, and bindString is shared with UserDaoImpl.
 */
package data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** MessageDao (and ChatDao) on table User, written the way Room's generated DAOs are. */
public final class MessageDaoImpl implements MessageDao {
    /**
     * Every statement and query below runs against this database, and its invalidation tracker
     * drives the LiveData from getChats.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ChatItem> insertionAdapter;
    /**
     * SharedSQLiteStatement compiles its SQL once and hands out the same statement while it is
     * free, so each acquire below is paired with a release.
     */
    private final SharedSQLiteStatement updateStatement;
    private final SharedSQLiteStatement deleteStatement;

    public MessageDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ChatItem>(db) {
            @Override
            protected String createQuery() {
                // Placeholders 1 to 10 follow the column list, and bind must fill them in that
                // order. nullif turns a userId of 0 into NULL, and ChatItem's constructor never
                // sets userId, so a freshly built item inserts with a NULL uid rather than 0. OR
                // ABORT makes a constraint conflict fail with an exception, which leaves insert's
                // transaction unmarked so it rolls back.
                return "INSERT OR ABORT INTO `User` (`userName`,`message`,`msgDate`,`msgTime`,`timeStamp`,`isDeleted`,`whatsAppType`,`userDp`,`isSelected`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ChatItem item) {
                // bindString keeps null strings as SQL NULL, and the nullable Long time is handled
                // the same way by hand below.
                bindString(stmt, 1, item.name);
                bindString(stmt, 2, item.message);
                bindString(stmt, 3, item.msgDate);
                bindString(stmt, 4, item.msgTime);
                if (item.time == null) stmt.bindNull(5); else stmt.bindLong(5, item.time);
                // Booleans are stored as 1 or 0, which getChats reads back with != 0.
                stmt.bindLong(6, item.isDeleted ? 1 : 0);
                bindString(stmt, 7, item.whatsAppType);
                bindString(stmt, 8, item.imageUrl);
                stmt.bindLong(9, item.selected ? 1 : 0);
                // Bound as is; nullif in the SQL turns 0 into NULL.
                stmt.bindLong(10, item.userId);
            }
        };
        this.updateStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "UPDATE User SET timeStamp = ?, message = ? WHERE uid = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM User WHERE uid = ? AND whatsAppType = ?";
            }
        };
    }

    /**
     * The framework's bindString rejects null, so a null value is bound as SQL NULL instead. It is
     * static and package-visible so that UserDaoImpl binds its strings the same way.
     */
    static void bindString(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) stmt.bindNull(index); else stmt.bindString(index, value);
    }

    @Override
    public void insert(ChatItem chatItem) {
        // Fails fast if called from inside a suspending Room transaction, before any transaction
        // is opened here.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(chatItem);
            db.setTransactionSuccessful();
        } finally {
            // Runs even when the insert throws; without setTransactionSuccessful, ending the
            // transaction rolls the insert back.
            db.endTransaction();
        }
    }

    @Override
    public int countMessages(String userName, String whatsAppType) {
        // Example: with rows uid 7 ("Ann", "WhatsApp") and uid 9 ("Ann", "WhatsAppBusiness"),
        // countMessages("Ann", "WhatsApp") returns 7. When several rows match, only the first row
        // the cursor yields is read, and with no match moveToFirst fails and 0 is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uid FROM User WHERE userName = ? AND whatsAppType = ?", 2);
        bindString(query, 1, userName);
        bindString(query, 2, whatsAppType);
        db.assertNotSuspendingTransaction();
        // Queries without a cancellation signal; the cursor must be closed and the pooled query
        // released once read, which the finally block does.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean hasMessage(String userName, String whatsAppType) {
        // EXISTS always yields exactly one row holding 0 or 1, so 1 becomes true; the moveToFirst
        // check only guards against an empty cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM User WHERE userName = ? AND whatsAppType = ?)", 2);
        bindString(query, 1, userName);
        bindString(query, 2, whatsAppType);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void updateMessage(int uid, String timeStamp, String message) {
        db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins, and it is released in
        // finally after endTransaction so it is freed even when the update throws.
        SupportSQLiteStatement stmt = updateStatement.acquire();
        // Placeholder order is 1 timeStamp, 2 message, 3 uid, matching the SET and WHERE clauses.
        bindString(stmt, 1, timeStamp);
        bindString(stmt, 2, message);
        stmt.bindLong(3, uid);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateStatement.release(stmt);
        }
    }

    @Override
    public void deleteChat(String id, String whatsAppType) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        // The id string is matched against column uid, and whatsAppType must match as well, so a
        // uid paired with the other app type deletes nothing.
        bindString(stmt, 1, id);
        bindString(stmt, 2, whatsAppType);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<ChatItem>> getChats(String whatsAppType) {
        // The query is acquired and bound once and reused each time the LiveData recomputes; it is
        // released only in the Callable's finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE whatsAppType = ? ORDER BY timeStamp DESC", 1);
        bindString(query, 1, whatsAppType);
        // createLiveData watches table User and reruns call() after each change to that table
        // while the LiveData is observed; false runs the query outside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<List<ChatItem>>() {
            @Override
            public List<ChatItem> call() {
                Cursor c = DBUtil.query(db, query, false, null);
                try {
                    // Sized from the row count; no matching rows gives an empty list, not null.
                    List<ChatItem> chats = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        // Column indexes are looked up by name for each row, and a missing column
                        // throws IllegalArgumentException. timeStamp is tested with isNull so a
                        // NULL time stays null instead of becoming 0.
                        int t = c.getColumnIndexOrThrow("timeStamp");
                        ChatItem item = new ChatItem(
                                c.getString(c.getColumnIndexOrThrow("userName")),
                                c.getString(c.getColumnIndexOrThrow("message")),
                                c.getString(c.getColumnIndexOrThrow("msgDate")),
                                c.getString(c.getColumnIndexOrThrow("msgTime")),
                                c.isNull(t) ? null : c.getLong(t),
                                c.getInt(c.getColumnIndexOrThrow("isDeleted")) != 0,
                                c.getString(c.getColumnIndexOrThrow("whatsAppType")),
                                c.getString(c.getColumnIndexOrThrow("userDp")),
                                c.getInt(c.getColumnIndexOrThrow("isSelected")) != 0);
                        // uid is not a constructor argument, so it is set after the item is built.
                        item.userId = c.getInt(c.getColumnIndexOrThrow("uid"));
                        chats.add(item);
                    }
                    return chats;
                } finally {
                    // Only the cursor is closed here; the query stays acquired for later
                    // recomputations.
                    c.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query; finalize runs at an unspecified time after the
                // Callable becomes unreachable.
                query.release();
            }
        });
    }
}
