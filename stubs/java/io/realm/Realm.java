/* Stand-in for Realm (io.realm): the served library's core is native Android code that can't load
 * here, so this keeps the stored objects of each configuration in memory for the life of the process.
 * Writes need a transaction as in Realm; objects with a @PrimaryKey field replace the stored one with
 * the same key on copyToRealmOrUpdate / insertOrUpdate. The generated proxies of the tree work on
 * their own in-memory tables (getTable, createObjectInternal); the app's calls store the beans. */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.OsObject;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm implements Closeable {
    private static final Map<String, Realm> STORES = new HashMap<>();
    private static final Map<Object, Realm> OWNERS = new IdentityHashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<RealmModel>> objects = new LinkedHashMap<>();
    private boolean inTransaction;
    private int openCount;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * One instance per file name serves every thread. Each call adds one to openCount, and close
     * takes one back. Realm instead keeps a separate instance for each thread.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = STORES.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm(configuration);
            STORES.put(configuration.getRealmFileName(), realm);
        }
        realm.openCount++;
        return realm;
    }

    static synchronized Realm storeOf(Object object) {
        return OWNERS.get(object);
    }

    @Override
    public synchronized boolean isClosed() {
        return openCount <= 0;
    }

    @Override
    public synchronized void close() {
        if (openCount > 0) openCount--;
    }

    public synchronized boolean isInTransaction() {
        return inTransaction;
    }

    public synchronized void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes can only be committed inside a write transaction.");
        }
        inTransaction = false;
        sharedRealm.advance();
    }

    /**
     * Only the flag is cleared. Objects stored or deleted since beginTransaction stay that way,
     * also when executeTransaction fails, unlike Realm, which discards the transaction's changes.
     */
    public synchronized void cancelTransaction() {
        inTransaction = false;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            cancelTransaction();
            throw e;
        }
    }

    private void checkWrite() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private List<RealmModel> listOf(Class<?> clazz) {
        List<RealmModel> list = objects.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            objects.put(clazz, list);
        }
        return list;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Realm's copy and insert methods store a managed copy. This stub stores the given instance
     * itself, so later changes to its fields show in queries without any transaction.
     */
    private synchronized <E extends RealmModel> E store(E object, boolean update) {
        checkWrite();
        if (OWNERS.get(object) == this) {
            return object;
        }
        List<RealmModel> list = listOf(object.getClass());
        Field pk = primaryKey(object.getClass());
        if (pk != null) {
            try {
                Object key = pk.get(object);
                for (int i = 0; i < list.size(); i++) {
                    Object other = pk.get(list.get(i));
                    // Keys compare with equals, and a null key matches only a null key. When a
                    // stored Book with key 7 is upserted by another Book with key 7, the new one
                    // takes the old one's index, so list order is kept, and the old one stops
                    // being owned.
                    if (key == null ? other == null : key.equals(other)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + key);
                        }
                        OWNERS.remove(list.get(i));
                        list.set(i, object);
                        OWNERS.put(object, this);
                        return object;
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        list.add(object);
        OWNERS.put(object, this);
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(store(e, true));
        return out;
    }

    public void insert(RealmModel object) {
        store(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) store(o, true);
    }

    /**
     * Realm returns a detached deep copy, while this stub hands back the very objects it stores.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(e);
        return out;
    }

    synchronized void delete(RealmModel object) {
        checkWrite();
        List<RealmModel> list = objects.get(object.getClass());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    break;
                }
            }
        }
        OWNERS.remove(object);
    }

    public synchronized void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        List<RealmModel> list = objects.remove(clazz);
        if (list != null) {
            for (RealmModel o : list) OWNERS.remove(o);
        }
    }

    public synchronized void deleteAll() {
        checkWrite();
        for (List<RealmModel> list : objects.values()) {
            for (RealmModel o : list) OWNERS.remove(o);
        }
        objects.clear();
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    /** The table of a class with a generated proxy (used by the proxies). */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        return newProxy(clazz, table.getUncheckedRow(OsObject.createRow(table)), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        Property pk = schema.getObjectSchemaInfo(clazz).getPrimaryKeyProperty();
        if (pk == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key.");
        }
        return newProxy(clazz, OsObject.createWithPrimaryKey(table, primaryKeyValue, pk.getColumnKey()), acceptDefaultValue, excludeFields);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E newProxy(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        checkWrite();
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
        try {
            Constructor<?> constructor = RealmSchema.proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            context.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // The query works on a copy of the class's list taken at this call, so objects stored or
        // deleted afterwards do not show in it. Realm's results are live and follow later commits.
        return new RealmQuery<>(this, new ArrayList<>((List<E>) (List<?>) listOf(clazz)));
    }
}
