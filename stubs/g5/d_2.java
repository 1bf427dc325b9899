// Bridge: g5.d_2 is androidx.room.util.TableInfo (final, so wrapped); a_2 = Column,
// b_2 = ForeignKey, d_3 = Index, a(db, table) = read.
package g5;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class d_2 {
    public final TableInfo info;

    private d_2(TableInfo info) { this.info = info; }

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        Map<String, TableInfo.Column> c = new HashMap<>();
        for (Map.Entry<String, a_2> e : columns.entrySet()) c.put(e.getKey(), e.getValue().column);
        Set<TableInfo.ForeignKey> f = new HashSet<>();
        for (b_2 k : foreignKeys) f.add(k.key);
        Set<TableInfo.Index> x = new HashSet<>();
        for (d_3 k : indices) x.add(k.index);
        info = new TableInfo(name, c, f, x);
    }

    public static d_2 a(SupportSQLiteDatabase db, String table) { return new d_2(TableInfo.read(db, table)); }

    /**
     * Equal only to another d_2, so comparing one with a bare TableInfo gives false.
     */
    @Override public boolean equals(Object o) { return o instanceof d_2 && info.equals(((d_2) o).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }

    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b_2 {
        public final TableInfo.ForeignKey key;

        public b_2(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
            key = new TableInfo.ForeignKey(table, onDelete, onUpdate, columns, referenceColumns);
        }
    }

    public static final class d_3 {
        public final TableInfo.Index index;

        public d_3(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
