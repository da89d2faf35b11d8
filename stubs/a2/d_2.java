// Stands in for androidx.room.util.TableInfo under a made-up name (a = read); a_2 is its Column, b_2 its ForeignKey, d_3 its Index.
// Equality and text are the real TableInfo's.
package a2;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a Room TableInfo; equals, hashCode and toString pass to it, so two instances match exactly
 * when their TableInfo values do.
 */
public final class d_2 {
    public final TableInfo info;

    public d_2(TableInfo info) { this.info = info; }

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> e : columns.entrySet()) realColumns.put(e.getKey(), e.getValue().column);
        Set<TableInfo.ForeignKey> realKeys = new HashSet<>();
        for (b_2 k : foreignKeys) realKeys.add(k.foreignKey);
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_3 i : indices) realIndices.add(i.index);
        this.info = new TableInfo(name, realColumns, realKeys, realIndices);
    }

    public static d_2 a(c2.b_2 db, String tableName) { return new d_2(TableInfo.read(db.db, tableName)); }

    @Override public boolean equals(Object o) { return o instanceof d_2 && info.equals(((d_2) o).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }

    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b_2 {
        public final TableInfo.ForeignKey foreignKey;

        public b_2(TableInfo.ForeignKey foreignKey) { this.foreignKey = foreignKey; }
    }

    public static final class d_3 {
        public final TableInfo.Index index;

        public d_3(TableInfo.Index index) { this.index = index; }
    }
}
