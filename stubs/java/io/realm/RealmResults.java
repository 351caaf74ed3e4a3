/* Stand-in for Realm (io.realm): the result of a query; a snapshot list of the matching objects. */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<? extends E> items) {
        super(items);
        this.realm = realm;
    }

    /**
     * Always true here; in Realm, results from an async query report false until they are loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    public boolean deleteAllFromRealm() {
        for (E e : this) {
            realm.delete((RealmModel) e);
        }
        clear();
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, this);
    }
}
