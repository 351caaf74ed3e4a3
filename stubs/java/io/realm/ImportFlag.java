/* Stand-in for Realm (io.realm): how objects are imported. */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
