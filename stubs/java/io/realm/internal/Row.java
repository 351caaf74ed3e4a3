/* Stand-in for Realm (io.realm.internal): a stored row as the generated proxies read and write it. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Partial Realm Row: the real interface also declares link and binary accessors, such as getLink.
 */
public interface Row {
    Table getTable();

    long getObjectKey();

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    double getDouble(long columnKey);

    Date getDate(long columnKey);

    String getString(long columnKey);

    boolean isNull(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    OsList getModelList(long columnKey);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setDouble(long columnKey, double value);

    void setDate(long columnKey, Date date);

    void setString(long columnKey, String value);

    void setNull(long columnKey);

    boolean isValid();
}
