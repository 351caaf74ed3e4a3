/* Stand-in for Realm (io.realm): the tables and column keys of the stored classes that have a generated
 * proxy (io.realm.<package_with_underscores>_<Class>RealmProxy), found by name as Realm's mediator
 * would. */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;

/**
 * Unlike Realm's RealmSchema, which asks the configuration's proxy mediator, this stub finds each
 * proxy class by name through reflection and caches the result per model class.
 */
public class RealmSchema {
    private final HashMap<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    private final HashMap<Class<?>, Table> tables = new HashMap<>();
    private final HashMap<Class<?>, OsObjectSchemaInfo> schemas = new HashMap<>();

    static Class<?> proxyClass(Class<?> modelClass) {
        try {
            return Class.forName("io.realm." + modelClass.getName().replace('.', '_') + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(modelClass.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    synchronized OsObjectSchemaInfo getObjectSchemaInfo(Class<?> modelClass) {
        OsObjectSchemaInfo info = schemas.get(modelClass);
        if (info == null) {
            try {
                info = (OsObjectSchemaInfo) proxyClass(modelClass).getMethod("getExpectedObjectSchemaInfo").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            schemas.put(modelClass, info);
        }
        return info;
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> modelClass) {
        ColumnInfo info = columnInfos.get(modelClass);
        if (info == null) {
            try {
                // Only this one class's schema goes into the OsSchemaInfo, whereas Realm passes
                // the whole schema.
                OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.singletonList(getObjectSchemaInfo(modelClass)));
                Method create = proxyClass(modelClass).getMethod("createColumnInfo", OsSchemaInfo.class);
                info = (ColumnInfo) create.invoke(null, schemaInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            columnInfos.put(modelClass, info);
        }
        return info;
    }

    public synchronized Table getTable(Class<? extends RealmModel> modelClass) {
        Table table = tables.get(modelClass);
        if (table == null) {
            table = new Table("class_" + getObjectSchemaInfo(modelClass).getClassName());
            tables.put(modelClass, table);
        }
        return table;
    }
}
