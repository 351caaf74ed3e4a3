/* Stand-in for Realm (io.realm): base of the app's stored beans. Here objects are kept as they are in
 * an in-memory Realm (see Realm); an object is "managed" while it is stored there. */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.storeOf(object) != null;
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** Unmanaged objects are always valid; a stored one stays valid until it is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm realm = Realm.storeOf(object);
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(object);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public final boolean isFrozen() {
        return false;
    }

    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }
}
