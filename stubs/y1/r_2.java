// Stands in for androidx.room.Room under a made-up name: a(...) is databaseBuilder.
package y1;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class r_2 {
    public static <T extends RoomDatabase> s_2.a_2<T> a(Context context, Class<T> klass, String name) { return new s_2.a_2<>(context, klass, name); }
}
