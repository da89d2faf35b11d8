// Stands in for androidx.room.RoomDatabase under a made-up name: maps Room's calls onto the short members the app's own AppDatabase_Impl overrides
// (e = createOpenHelper, d = createInvalidationTracker, k = getRequiredTypeConverters, g(Map) = getAutoMigrations, j = getRequiredAutoMigrationSpecs),
// with a = mDatabase, g = mCallbacks and o = internalInitInvalidationTracker. a_2 is its Builder, b_2 its Callback.
package y1;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class s_2 extends RoomDatabase {
    public volatile c2.b_2 a;
    public List<b_2> g;

    public abstract c2.c_2 e(d_2 config);
    public abstract InvalidationTracker d();
    public abstract Map<Class<?>, List<Class<?>>> k();
    public abstract List<z1.a_2> g(Map<Class<Object>, Object> autoMigrationSpecs);
    public abstract Set<Class<Object>> j();

    @Override
    public void init(androidx.room.DatabaseConfiguration configuration) {
        super.init(configuration);
        g = new ArrayList<>();
        for (RoomDatabase.Callback callback : configuration.callbacks == null ? new ArrayList<RoomDatabase.Callback>() : configuration.callbacks) g.add((b_2) callback);
    }

    @Override protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) { return e(new d_2(config)).helper; }
    @Override protected InvalidationTracker createInvalidationTracker() { return d(); }
    @Override protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() { return k(); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) { return (List) g((Map) specs); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() { return (Set) j(); }

    @Override
    public void clearAllTables() {
        // The app's AppDatabase_Impl has no clearAllTables; nothing in the app calls it.
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** Called by onOpen right after it stores the opened database in a. */
    public final void o(c2.b_2 db) {
        mDatabase = a.db;
        internalInitInvalidationTracker(db.db);
    }

    /** RoomDatabase.Builder: d = callbacks, j = allowMainThreadQueries, l = requireMigration, m = allowDestructiveMigrationOnDowngrade, b() = build(). */
    public static class a_2<T extends RoomDatabase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        public final ArrayList<b_2> d = new ArrayList<>();
        public boolean j;
        public boolean l = true;
        public boolean m;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, klass, name);
            if (j) builder.allowMainThreadQueries();
            if (!l) builder.fallbackToDestructiveMigration();
            else if (m) builder.fallbackToDestructiveMigrationOnDowngrade();
            for (b_2 callback : d) builder.addCallback(callback);
            return builder.build();
        }
    }

    /** RoomDatabase.Callback: a = onCreate, b = onOpen. */
    public static class b_2 extends RoomDatabase.Callback {
        public void a(c2.b_2 db) { }
        public void b(c2.b_2 db) { }

        @Override public void onCreate(SupportSQLiteDatabase db) { a(new d2.c_2(db)); }
        @Override public void onOpen(SupportSQLiteDatabase db) { b(new d2.c_2(db)); }
    }
}
