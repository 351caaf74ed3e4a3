/* Stand-in for Realm (io.realm.internal): makes new rows of a table. */
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        long existing = primaryKeyValue == null ? table.findFirstNull(primaryKeyColumnKey)
                : primaryKeyValue instanceof Number ? table.findFirstLong(primaryKeyColumnKey, ((Number) primaryKeyValue).longValue())
                : table.findFirstString(primaryKeyColumnKey, primaryKeyValue.toString());
        if (existing != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = table.createRow();
        table.set(primaryKeyColumnKey, key, primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue);
        return key;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue, long primaryKeyColumnKey) {
        return table.getUncheckedRow(createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue));
    }
}
