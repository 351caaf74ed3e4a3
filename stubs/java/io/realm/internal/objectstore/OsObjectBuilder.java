/* Stand-in for Realm (io.realm.internal.objectstore): collects the values of a new or updated row and
 * writes them to the table. */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements Closeable {
    private final Table table;
    private final LinkedHashMap<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored in this stub, whereas Realm uses them, for example to skip
     * setting values that did not change.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addInteger(long columnKey, Number val) {
        values.put(columnKey, val == null ? null : val.longValue());
    }

    public void addBoolean(long columnKey, Boolean val) {
        values.put(columnKey, val);
    }

    public void addFloat(long columnKey, Float val) {
        values.put(columnKey, val);
    }

    public void addDouble(long columnKey, Double val) {
        values.put(columnKey, val);
    }

    public void addString(long columnKey, String val) {
        values.put(columnKey, val);
    }

    public void addDate(long columnKey, Date val) {
        values.put(columnKey, val);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        values.put(columnKey, list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }

    private UncheckedRow write(long objectKey) {
        UncheckedRow row = table.getUncheckedRow(objectKey);
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof ArrayList) {
                OsList list = row.getValueList(e.getKey(), null);
                list.removeAll();
                for (Object item : (ArrayList<?>) v) {
                    if (item == null) list.addNull(); else list.addString(item.toString());
                }
            } else if (v == null) {
                row.setNull(e.getKey());
            } else if (v instanceof Long) {
                row.setLong(e.getKey(), (Long) v);
            } else if (v instanceof Boolean) {
                row.setBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Float) {
                row.setFloat(e.getKey(), (Float) v);
            } else if (v instanceof Double) {
                row.setDouble(e.getKey(), (Double) v);
            } else if (v instanceof Date) {
                row.setDate(e.getKey(), (Date) v);
            } else {
                row.setString(e.getKey(), v.toString());
            }
        }
        return row;
    }

    public UncheckedRow createNewObject() {
        return write(OsObject.createRow(table));
    }

    /** Writes the values over the row whose first value (the primary key) matches, or a new row. */
    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }

    public void updateExistingTopLevelObject() {
        long key = Table.NO_MATCH;
        // The primary key is taken to be the first value added, so callers must add it first;
        // Realm finds the table's primary-key column itself.
        if (!values.isEmpty()) {
            Map.Entry<Long, Object> first = values.entrySet().iterator().next();
            Object pk = first.getValue();
            key = pk == null ? table.findFirstNull(first.getKey())
                    : pk instanceof Number ? table.findFirstLong(first.getKey(), ((Number) pk).longValue())
                    : table.findFirstString(first.getKey(), pk.toString());
        }
        write(key == Table.NO_MATCH ? OsObject.createRow(table) : key);
    }

    @Override
    public void close() {
        values.clear();
    }
}
