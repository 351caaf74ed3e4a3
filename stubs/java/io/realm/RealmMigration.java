/* Stand-in for Realm (io.realm): a schema migration (nothing to migrate in the in-memory store). */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
