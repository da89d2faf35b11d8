// Stands in for androidx.room.util.DBUtil under its obfuscated name: a(db) is dropFtsSyncTriggers.
package a2;

import androidx.room.util.DBUtil;

public final class c_2 {
    public static void a(c2.b_2 db) { DBUtil.dropFtsSyncTriggers(db.db); }
}
