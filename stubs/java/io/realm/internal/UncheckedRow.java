/* Stand-in for Realm (io.realm.internal): a row of a Table by its object key. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Unlike Realm's UncheckedRow, which calls native code, this stub reads and writes every cell
 * through Table.get and Table.set.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    private Object get(long columnKey) {
        return table.get(columnKey, objectKey);
    }

    @Override
    public long getLong(long columnKey) {
        Object v = get(columnKey);
        return v == null ? 0 : ((Number) v).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object v = get(columnKey);
        return v != null && (Boolean) v;
    }

    @Override
    public float getFloat(long columnKey) {
        Object v = get(columnKey);
        return v == null ? 0 : ((Number) v).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        Object v = get(columnKey);
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        return (Date) get(columnKey);
    }

    @Override
    public String getString(long columnKey) {
        return (String) get(columnKey);
    }

    @Override
    public boolean isNull(long columnKey) {
        return get(columnKey) == null;
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        table.set(columnKey, objectKey, date);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public boolean isValid() {
        return table.has(objectKey);
    }
}
