/* Stand-in for Realm (io.realm.internal): the shared state of a Realm file (its version). */
package io.realm.internal;

public final class OsSharedRealm {
    /**
     * Realm's VersionID also holds an index; this one keeps only the version number.
     */
    public static final class VersionID implements Comparable<VersionID> {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public int compareTo(VersionID another) {
            return Long.compare(version, another.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32));
        }
    }

    private long version;

    public VersionID getVersionID() {
        return new VersionID(version);
    }

    public void advance() {
        version++;
    }
}
