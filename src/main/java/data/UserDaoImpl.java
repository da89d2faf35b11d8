/*
 * Stores and reads message rows of table Messages through one RoomDatabase. Inserts go through a
 * single insert adapter inside a transaction that rolls back if the insert throws. getMessages
 * returns LiveData that reruns its per-chat query whenever table Messages changes while observed,
 * mapping each row back into a UserEntity. String binding reuses MessageDaoImpl.bindString, which
 * is package-visible, so both classes must stay in package data.
 */
package data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** UserDao on table Messages, written the way Room's generated DAOs are. */
public final class UserDaoImpl implements UserDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<UserEntity> insertionAdapter;

    public UserDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<UserEntity>(db) {
            @Override
            protected String createQuery() {
                // Nine placeholders in column order; nullif makes an id of 0 insert as NULL, and
                // OR ABORT makes a constraint conflict throw.
                return "INSERT OR ABORT INTO `Messages` (`userId`,`message`,`timestamp`,`dateOnly`,`timeOnly`,`AppType`,`deletedMedia`,`selectedMedia`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, UserEntity entity) {
                // The boxed fields (userId, timestamp, deletedMedia, selectedMedia) bind NULL when
                // null. Booleans otherwise become 1 or 0, so null, true and false all survive the
                // round trip.
                if (entity.userId == null) stmt.bindNull(1); else stmt.bindLong(1, entity.userId);
                MessageDaoImpl.bindString(stmt, 2, entity.message);
                if (entity.timestamp == null) stmt.bindNull(3); else stmt.bindLong(3, entity.timestamp);
                MessageDaoImpl.bindString(stmt, 4, entity.dateOnly);
                MessageDaoImpl.bindString(stmt, 5, entity.timeOnly);
                MessageDaoImpl.bindString(stmt, 6, entity.appType);
                if (entity.deletedMedia == null) stmt.bindNull(7); else stmt.bindLong(7, entity.deletedMedia ? 1 : 0);
                if (entity.selectedMedia == null) stmt.bindNull(8); else stmt.bindLong(8, entity.selectedMedia ? 1 : 0);
                // id is a primitive int, so an entity that was never given an id binds 0 here and
                // nullif stores NULL.
                stmt.bindLong(9, entity.id);
            }
        };
    }

    @Override
    public void insert(UserEntity userEntity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(userEntity);
            db.setTransactionSuccessful();
        } finally {
            // Runs even when the insert throws; without setTransactionSuccessful, ending the
            // transaction rolls back.
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<UserEntity>> getMessages(int userId) {
        // Ascending by timestamp, so the oldest message comes first, and SQLite sorts NULL
        // timestamps before all others. The query is acquired once and released only in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Messages WHERE userId = ? ORDER BY timestamp", 1);
        // Bound as a long; there is no null case because the parameter is a primitive int.
        query.bindLong(1, userId);
        // Recomputed whenever table Messages is invalidated while observed; a change to table User
        // alone does not trigger it.
        return db.getInvalidationTracker().createLiveData(new String[]{"Messages"}, false, new Callable<List<UserEntity>>() {
            @Override
            public List<UserEntity> call() {
                Cursor c = DBUtil.query(db, query, false, null);
                try {
                    List<UserEntity> messages = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        // These indexes are kept so that each nullable column can be tested with
                        // isNull first; otherwise a NULL would be read as 0 and become 0 or false.
                        int u = c.getColumnIndexOrThrow("userId"), t = c.getColumnIndexOrThrow("timestamp");
                        int d = c.getColumnIndexOrThrow("deletedMedia"), s = c.getColumnIndexOrThrow("selectedMedia");
                        UserEntity entity = new UserEntity(
                                c.isNull(u) ? null : c.getInt(u),
                                c.getString(c.getColumnIndexOrThrow("message")),
                                c.isNull(t) ? null : c.getLong(t),
                                c.getString(c.getColumnIndexOrThrow("dateOnly")),
                                c.getString(c.getColumnIndexOrThrow("timeOnly")),
                                c.getString(c.getColumnIndexOrThrow("AppType")),
                                c.isNull(d) ? null : c.getInt(d) != 0,
                                c.isNull(s) ? null : c.getInt(s) != 0);
                        // id is not a constructor argument, so it is set after the entity is
                        // built.
                        entity.id = c.getInt(c.getColumnIndexOrThrow("id"));
                        messages.add(entity);
                    }
                    return messages;
                } finally {
                    c.close();
                }
            }

            @Override
            protected void finalize() {
                // Frees the pooled query once the Callable is finalized; until then the query
                // stays acquired.
                query.release();
            }
        });
    }
}
