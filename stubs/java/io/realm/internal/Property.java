/* Stand-in for Realm (io.realm.internal): one persisted field of a stored class. */
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final long columnKey;

    Property(String name, RealmFieldType type, boolean primaryKey, long columnKey) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.columnKey = columnKey;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
