/* Stand-in for Realm (io.realm): the list type of the beans' list fields; a plain in-memory list. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** A list read from the value list of a stored row (a copy of its values). */
    @SuppressWarnings("unchecked")
    public RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        super();
        for (long i = 0; i < osList.size(); i++) {
            add((E) osList.getValue(i));
        }
    }

    RealmList(Collection<? extends E> objects) {
        super(objects);
    }

    public boolean isManaged() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    public void move(int oldPos, int newPos) {
        add(newPos, remove(oldPos));
    }

    public boolean deleteAllFromRealm() {
        clear();
        return true;
    }
}
