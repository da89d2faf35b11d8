// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under a made-up name: wraps the real database (see d2.c_2 for its members).
package c2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b_2 {
    public final SupportSQLiteDatabase db;

    public b_2(SupportSQLiteDatabase db) { this.db = db; }
}
