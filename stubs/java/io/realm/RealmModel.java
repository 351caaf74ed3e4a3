/* Stand-in for Realm (io.realm): marker of classes kept in a Realm. */
package io.realm;

public interface RealmModel {
}
