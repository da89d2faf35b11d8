// Stands in for androidx.room.RoomOpenHelper under a made-up name. a_2 is its Delegate (a = createAllTables, b = dropAllTables, c = onCreate,
// d = onOpen, e = onPostMigrate, f = onPreMigrate, g = onValidateSchema), b_2 its ValidationResult.
package y1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class t_2 extends RoomOpenHelper {
    public t_2(d_2 config, a_2 delegate, String identityHash, String legacyHash) { super(config.configuration, delegate, identityHash, legacyHash); }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) { super(version); }

        public abstract void a(c2.b_2 db);
        public abstract void b(c2.b_2 db);
        public abstract void c(c2.b_2 db);
        public abstract void d(c2.b_2 db);
        public abstract void e();
        public abstract void f(c2.b_2 db);
        public abstract b_2 g(c2.b_2 db);

        @Override public void createAllTables(SupportSQLiteDatabase db) { a(new d2.c_2(db)); }
        @Override public void dropAllTables(SupportSQLiteDatabase db) { b(new d2.c_2(db)); }
        @Override public void onCreate(SupportSQLiteDatabase db) { c(new d2.c_2(db)); }
        @Override public void onOpen(SupportSQLiteDatabase db) { d(new d2.c_2(db)); }
        /**
         * The database handed to onPostMigrate is dropped here, so e gets no argument and never
         * sees it.
         */
        @Override public void onPostMigrate(SupportSQLiteDatabase db) { e(); }
        @Override public void onPreMigrate(SupportSQLiteDatabase db) { f(new d2.c_2(db)); }
        @Override public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) { return g(new d2.c_2(db)); }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) { super(isValid, expectedFoundMsg); }
    }
}
