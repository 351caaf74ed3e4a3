/* Stand-in for Realm (io.realm): a query over the stored objects of one class, matching field values
 * (read by reflection) in memory. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmQuery<E> {
    private interface Test {
        boolean test(Object fieldValue);
    }

    private final Realm realm;
    private final Collection<E> source;
    private final List<String> fields = new ArrayList<>();
    private final List<Test> tests = new ArrayList<>();

    RealmQuery(Realm realm, Collection<E> source) {
        this.realm = realm;
        this.source = source;
    }

    /**
     * The field name is not checked here, only when an object is tested, so an unknown name never
     * throws while nothing is stored; Realm rejects it as soon as the condition is added.
     */
    private RealmQuery<E> add(String fieldName, Test test) {
        fields.add(fieldName);
        tests.add(test);
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, final Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, final Long value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, final String value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, final Long value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    public long count() {
        return findAll().size();
    }

    /**
     * The matches are copied once into a fixed list; Realm's findAll results are live and follow
     * later changes.
     */
    public RealmResults<E> findAll() {
        List<E> out = new ArrayList<>();
        for (E e : source) {
            if (matches(e)) out.add(e);
        }
        return new RealmResults<>(realm, out);
    }

    public E findFirst() {
        for (E e : source) {
            if (matches(e)) return e;
        }
        return null;
    }

    private boolean matches(E e) {
        for (int i = 0; i < fields.size(); i++) {
            if (!tests.get(i).test(read(e, fields.get(i)))) return false;
        }
        return true;
    }

    static Object read(Object o, String fieldName) {
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + o.getClass().getSimpleName() + "'.");
    }
}
