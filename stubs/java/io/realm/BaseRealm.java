/* Stand-in for Realm (io.realm): what Realm and the generated proxies share (validity, path, schema,
 * version, and the per-thread context handed to a proxy being built). */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    final long threadId = Thread.currentThread().getId();
    public OsSharedRealm sharedRealm = new OsSharedRealm();
    protected final RealmConfiguration configuration;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public abstract boolean isClosed();

    public abstract RealmSchema getSchema();

    /**
     * Only closing is checked. Realm also throws here when the instance is used from a thread
     * other than the one that opened it.
     */
    public void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * This gives only the configured file name, while Realm gives the full path of the file.
     */
    public String getPath() {
        return configuration.getRealmFileName();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public long getThreadId() {
        return threadId;
    }

    /**
     * This is fixed at false, since this stub has no frozen Realms.
     */
    public boolean isFrozen() {
        return false;
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };
}
