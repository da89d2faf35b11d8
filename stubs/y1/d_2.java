// Stands in for androidx.room.DatabaseConfiguration under a made-up name: a = context, b = name, c = sqliteOpenHelperFactory.
package y1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class d_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final c2.c_2.c_3 c;

    public d_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new c2.c_2.c_3(configuration.sqliteOpenHelperFactory);
    }
}
