/* Stand-in for Realm (io.realm.internal): the schemas of all stored classes, by class name. */
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;

public class OsSchemaInfo {
    private final HashMap<String, OsObjectSchemaInfo> byName = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            byName.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) throw new IllegalStateException("Class '" + className + "' is not in the schema");
        return info;
    }
}
