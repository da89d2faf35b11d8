// Stand-in for datatransport SQLiteEventStore (members the merged listeners reach).
package q5;

import android.database.sqlite.SQLiteDatabase;

public abstract class w_2 {
    public static g5.b_2 z;
    public Clock v;

    public abstract void h(long count, m5.c_2.a_2 reason, String logSource);

    public abstract Long n(SQLiteDatabase db, j5.q transportContext);

    public abstract SQLiteDatabase l();

    public interface Clock {
        long a();
    }

    public interface a_2 {
        Object a(Object input);
    }
}
