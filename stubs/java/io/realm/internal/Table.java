/* Stand-in for Realm (io.realm.internal): a stored class as rows of values by column key, kept in
 * memory. Generated proxies read and write it through Row and the static native* calls (the "native
 * pointer" is the table's id here). */
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final long NO_MATCH = -1;
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new HashMap<>();

    private final String name;
    private final long nativePtr;
    final LinkedHashMap<Long, HashMap<Long, Object>> rows = new LinkedHashMap<>();
    private long nextKey;

    public Table(String name) {
        this.name = name;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        synchronized (BY_PTR) {
            BY_PTR.put(nativePtr, this);
        }
    }

    private static Table of(long nativePtr) {
        synchronized (BY_PTR) {
            Table t = BY_PTR.get(nativePtr);
            if (t == null) throw new IllegalStateException("No table " + nativePtr);
            return t;
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return name.startsWith("class_") ? name.substring(6) : name;
    }

    public long size() {
        return rows.size();
    }

    /**
     * Always true in this stub, unlike Realm, where a table reports false once its native handle
     * is closed or the table is gone.
     */
    public boolean isValid() {
        return true;
    }

    synchronized long createRow() {
        long key = nextKey++;
        rows.put(key, new HashMap<Long, Object>());
        return key;
    }

    synchronized Object get(long columnKey, long objectKey) {
        HashMap<Long, Object> row = rows.get(objectKey);
        if (row == null) throw new IllegalStateException("Object is no longer valid");
        return row.get(columnKey);
    }

    synchronized void set(long columnKey, long objectKey, Object value) {
        HashMap<Long, Object> row = rows.get(objectKey);
        if (row == null) throw new IllegalStateException("Object is no longer valid");
        row.put(columnKey, value);
    }

    synchronized boolean has(long objectKey) {
        return rows.containsKey(objectKey);
    }

    public synchronized void removeRow(long objectKey) {
        rows.remove(objectKey);
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    public synchronized long findFirstLong(long columnKey, long value) {
        for (Map.Entry<Long, HashMap<Long, Object>> e : rows.entrySet()) {
            Object v = e.getValue().get(columnKey);
            if (v instanceof Number && ((Number) v).longValue() == value) return e.getKey();
        }
        return NO_MATCH;
    }

    public synchronized long findFirstString(long columnKey, String value) {
        for (Map.Entry<Long, HashMap<Long, Object>> e : rows.entrySet()) {
            if (value != null && value.equals(e.getValue().get(columnKey))) return e.getKey();
        }
        return NO_MATCH;
    }

    public synchronized long findFirstNull(long columnKey) {
        for (Map.Entry<Long, HashMap<Long, Object>> e : rows.entrySet()) {
            if (e.getValue().get(columnKey) == null) return e.getKey();
        }
        return NO_MATCH;
    }

    /**
     * Here and in every native setter below, isDefault is ignored, while Realm passes it on to the
     * native store.
     */
    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        set(columnKey, objectKey, null);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        of(nativeTablePtr).set(columnKey, objectKey, null);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return of(nativeTablePtr).findFirstLong(columnKey, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return of(nativeTablePtr).findFirstString(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return of(nativeTablePtr).findFirstNull(columnKey);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }
}
