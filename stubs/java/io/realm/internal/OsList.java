/* Stand-in for Realm (io.realm.internal): a list of values stored in one cell of a row. */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final Table table;
    private final long columnKey;
    private final long objectKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        this.columnKey = columnKey;
        this.objectKey = row.getObjectKey();
    }

    @SuppressWarnings("unchecked")
    private List<Object> values() {
        Object v = table.get(columnKey, objectKey);
        if (v == null) {
            v = new ArrayList<Object>();
            table.set(columnKey, objectKey, v);
        }
        return (List<Object>) v;
    }

    public long size() {
        return values().size();
    }

    public Object getValue(long index) {
        return values().get((int) index);
    }

    public void addNull() {
        values().add(null);
    }

    public void addString(String value) {
        values().add(value);
    }

    public void addLong(long value) {
        values().add(value);
    }

    public void addBoolean(boolean value) {
        values().add(value);
    }

    /** Adds a link to the row with this key (a list of objects). */
    public void addRow(long targetKey) {
        values().add(targetKey);
    }

    public void setRow(long index, long targetKey) {
        values().set((int) index, targetKey);
    }

    public void removeAll() {
        values().clear();
    }
}
