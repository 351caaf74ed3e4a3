/* Stand-in for Realm (io.realm.internal): the schema of one stored class (its properties; a
 * property's column key is its position). */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.LinkedHashMap;

public class OsObjectSchemaInfo {
    private final String className;
    private final LinkedHashMap<String, Property> properties = new LinkedHashMap<>();

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        Property p = properties.get(propertyName);
        if (p == null) throw new IllegalStateException("Property '" + propertyName + "' not found in " + className);
        return p;
    }

    public long getPropertyKey(String propertyName) {
        return getProperty(propertyName).getColumnKey();
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties.values()) {
            if (p.isPrimaryKey()) return p;
        }
        return null;
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className);
        }

        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(internalClassName);
        }

        private Builder add(String name, RealmFieldType type, boolean isPrimaryKey) {
            info.properties.put(name, new Property(name, type, isPrimaryKey, info.properties.size()));
            return this;
        }

        /**
         * The indexed and required flags are dropped, as are the public names and link targets
         * below, so no property here rejects null or is indexed; Realm keeps all of these in the
         * schema.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return add(name, type, isPrimaryKey);
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return add(internalName, type, isPrimaryKey);
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            return add(internalName, type, false);
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return add(internalName, type, false);
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
