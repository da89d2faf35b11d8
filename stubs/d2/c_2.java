// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase under a made-up name: i(sql) is execSQL.
package d2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class c_2 extends c2.b_2 {
    public c_2(SupportSQLiteDatabase db) { super(db); }

    public final void i(String sql) { db.execSQL(sql); }
}
