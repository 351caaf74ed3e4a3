/*
 * Maps the LocalMusicInfo model onto a Realm table of 19 columns keyed by the integer primary key
 * localId, so every getter and setter reads or writes the current row instead of a Java field. A
 * proxy takes its Realm, row and column keys from the thread-local object context while it is
 * being built. The static helpers fill that context before calling the constructor and clear it
 * afterwards. Data comes in through JSON, through copyOrUpdate (copy or update), or through insert
 * and insertOrUpdate, which write columns by native table pointer. createDetachedCopy copies the
 * values back out, and equals and hashCode identify a proxy by Realm path, table name and object
 * key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.player.bean.LocalMusicInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of LocalMusicInfo whose values live only in the Realm row. Every accessor goes
 * through proxyState, which stays null until realm$injectObjectContext has run, so no accessor
 * works on an instance created outside the object-context protocol used below.
 */
@SuppressWarnings("all")
public class com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy extends LocalMusicInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the schema of the open
     * Realm, so accessors never depend on column positions. Proxies get an instance from the
     * object context in realm$injectObjectContext; the static helpers get one from
     * realm.getSchema().getColumnInfo(LocalMusicInfo.class) or from their caller.
     */
    static final class LocalMusicInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, createOrUpdateUsingJsonObject and all four
         * insert methods use it to find an existing row by localId.
         */
        long localIdIndex;
        long songIdIndex;
        long songNameIndex;
        long albumIdIndex;
        long albumIndexIndex;
        long albumNameIndex;
        long artistIdsJsonIndex;
        long artistIndexIndex;
        long artistNamesJsonIndex;
        long remoteUriIndex;
        long localUriIndex;
        long qualityIndex;
        long yearIndex;
        long durationIndex;
        long deletedIndex;
        long isInPlayerListIndex;
        long fileSizeIndex;
        long lyricUrlIndex;
        long songAlbumCoverIndex;

        /**
         * Each key is resolved once, when this info is built for a schema. Every field listed in
         * createExpectedObjectSchemaInfo needs a matching field and addColumnDetails call here, or
         * its accessors would read an unset key of 0.
         */
        LocalMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 sizes the internal name-to-column map and equals the number of addColumnDetails
            // calls below; it has to change together with the count given in
            // createExpectedObjectSchemaInfo.
            super(19);
            // Looks up the class under the same name that getSimpleClassName returns. In every
            // call below the Java field name and the column name are identical, so each field maps
            // to a column of its own name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalMusicInfo");
            this.localIdIndex = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.songIdIndex = addColumnDetails("songId", "songId", objectSchemaInfo);
            this.songNameIndex = addColumnDetails("songName", "songName", objectSchemaInfo);
            this.albumIdIndex = addColumnDetails("albumId", "albumId", objectSchemaInfo);
            this.albumIndexIndex = addColumnDetails("albumIndex", "albumIndex", objectSchemaInfo);
            this.albumNameIndex = addColumnDetails("albumName", "albumName", objectSchemaInfo);
            this.artistIdsJsonIndex = addColumnDetails("artistIdsJson", "artistIdsJson", objectSchemaInfo);
            this.artistIndexIndex = addColumnDetails("artistIndex", "artistIndex", objectSchemaInfo);
            this.artistNamesJsonIndex = addColumnDetails("artistNamesJson", "artistNamesJson", objectSchemaInfo);
            this.remoteUriIndex = addColumnDetails("remoteUri", "remoteUri", objectSchemaInfo);
            this.localUriIndex = addColumnDetails("localUri", "localUri", objectSchemaInfo);
            this.qualityIndex = addColumnDetails("quality", "quality", objectSchemaInfo);
            this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.isInPlayerListIndex = addColumnDetails("isInPlayerList", "isInPlayerList", objectSchemaInfo);
            this.fileSizeIndex = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
            this.lyricUrlIndex = addColumnDetails("lyricUrl", "lyricUrl", objectSchemaInfo);
            this.songAlbumCoverIndex = addColumnDetails("songAlbumCover", "songAlbumCover", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalMusicInfoColumnInfo src = (LocalMusicInfoColumnInfo) rawSrc;
            final LocalMusicInfoColumnInfo dst = (LocalMusicInfoColumnInfo) rawDst;
            dst.localIdIndex = src.localIdIndex;
            dst.songIdIndex = src.songIdIndex;
            dst.songNameIndex = src.songNameIndex;
            dst.albumIdIndex = src.albumIdIndex;
            dst.albumIndexIndex = src.albumIndexIndex;
            dst.albumNameIndex = src.albumNameIndex;
            dst.artistIdsJsonIndex = src.artistIdsJsonIndex;
            dst.artistIndexIndex = src.artistIndexIndex;
            dst.artistNamesJsonIndex = src.artistNamesJsonIndex;
            dst.remoteUriIndex = src.remoteUriIndex;
            dst.localUriIndex = src.localUriIndex;
            dst.qualityIndex = src.qualityIndex;
            dst.yearIndex = src.yearIndex;
            dst.durationIndex = src.durationIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.isInPlayerListIndex = src.isInPlayerListIndex;
            dst.fileSizeIndex = src.fileSizeIndex;
            dst.lyricUrlIndex = src.lyricUrlIndex;
            dst.songAlbumCoverIndex = src.songAlbumCoverIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every instance accessor. It is set only in realm$injectObjectContext and
     * is never reassigned after that.
     */
    private LocalMusicInfoColumnInfo columnInfo;
    /**
     * Links this object to its Realm, row, default-value flag and excluded fields. The constructor
     * reads it, so it must already be filled before the constructor body runs.
     */
    private ProxyState<LocalMusicInfo> proxyState;

    /**
     * By the time this body runs, proxyState must already be non-null, or the call throws
     * NullPointerException. The field is assigned only in realm$injectObjectContext, which reads
     * the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill
     * before they call new.
     */
    com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy() {
        // Ends the construction phase. From here on the setters check the Realm and write straight
        // to the row instead of taking the default-value path, and realmSet$localId throws instead
        // of ignoring the call.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: the null check keeps the state from the first call. It
     * copies all of its data from the thread-local context, so it only makes sense between a
     * caller's objectContext.set(...) and clear().
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why every creating caller clears it right after new.
        // A later proxy on the same thread would otherwise pick up this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalMusicInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalMusicInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still under
        // construction are stored or dropped. Every objectContext.set(...) call in this class
        // passes false, so such calls are dropped for proxies made here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localIdIndex);
    }

    /**
     * The primary key is fixed when the row is created, through createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey. A call during construction is ignored. Any later
     * call first checks the Realm and then throws RealmException, even when the new value equals
     * the current one.
     */
    public void realmSet$localId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$songId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songIdIndex);
    }

    /**
     * Has two paths. During construction the value is kept only when acceptDefaultValue is true,
     * and it is written through the table with a trailing true that flags it as a default value.
     * After construction the Realm is checked and the row is written directly. Because the column
     * is nullable, null goes through setNull instead of setString.
     */
    public void realmSet$songId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is not written directly here. The table-level call takes the row's object
            // key plus the default flag, which the Row setters do not carry.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // The validity check comes before the write, so a closed Realm or a wrong thread throws
        // before anything is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$songName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songNameIndex);
    }

    /**
     * Follows the songId pattern. createOrUpdateUsingJsonObject and createUsingJsonStream call it
     * with null when the JSON key holds null.
     */
    public void realmSet$songName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
    }

    /**
     * Nullable string setter using the same two-phase logic. When a setter call is dropped during
     * construction, the column keeps whatever value the row already had.
     */
    public void realmSet$albumId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.albumIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$albumIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIndexIndex);
    }

    /**
     * Stores text only. A JSON number reaching this setter has already been turned into a string
     * by json.getString or reader.nextString.
     */
    public void realmSet$albumIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIndexIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.albumIndexIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIndexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumIndexIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$albumName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumNameIndex);
    }

    public void realmSet$albumName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.albumNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.albumNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$artistIdsJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIdsJsonIndex);
    }

    /**
     * Writes the whole string in one call. Updating one artist id means rewriting the full string,
     * since the column holds nothing finer.
     */
    public void realmSet$artistIdsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIdsJsonIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artistIdsJsonIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistIdsJsonIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$artistIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIndexIndex);
    }

    /**
     * Same two-phase write as the other nullable strings. Null is written as an explicit null, not
     * as an empty string.
     */
    public void realmSet$artistIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistIndexIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artistIndexIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistIndexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistIndexIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$artistNamesJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistNamesJsonIndex);
    }

    /**
     * Stores the whole string; its content is neither parsed nor validated here.
     */
    public void realmSet$artistNamesJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistNamesJsonIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artistNamesJsonIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistNamesJsonIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$remoteUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteUriIndex);
    }

    /**
     * Nullable string setter. Outside construction, any write requires a valid Realm on the owning
     * thread, which Realm also expects to be in a write transaction.
     */
    public void realmSet$remoteUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteUriIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remoteUriIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remoteUriIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$localUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localUriIndex);
    }

    /**
     * Two-phase nullable string write; null clears the column.
     */
    public void realmSet$localUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localUriIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.localUriIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localUriIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localUriIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualityIndex);
    }

    /**
     * Nullable string setter following the shared pattern.
     */
    public void realmSet$quality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qualityIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qualityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearIndex);
    }

    /**
     * Accepts any text or null. JSON numbers arrive here already converted to strings by the
     * readers.
     */
    public void realmSet$year(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.yearIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yearIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * No null branch is needed because a long cannot be null. During construction the value is
     * written, flagged as a default, whenever defaults are accepted.
     */
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Boolean setter with the same two-phase logic as duration.
     */
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isInPlayerList() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListIndex);
    }

    /**
     * Two-phase boolean write. Outside construction it writes the row directly after the validity
     * check.
     */
    public void realmSet$isInPlayerList(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInPlayerListIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
    }

    /**
     * Primitive setter with the two-phase logic; no null case exists.
     */
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fileSizeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lyricUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricUrlIndex);
    }

    /**
     * Nullable string setter; null clears the column.
     */
    public void realmSet$lyricUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lyricUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lyricUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lyricUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lyricUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$songAlbumCover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songAlbumCoverIndex);
    }

    /**
     * Nullable string setter, the last of the shared-pattern setters.
     */
    public void realmSet$songAlbumCover(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.songAlbumCoverIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.songAlbumCoverIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.songAlbumCoverIndex, value);
        }
    }

    /**
     * Describes the table this class needs. localId is the required integer primary key. There are
     * 14 nullable string columns. duration and fileSize are required integers, and deleted and
     * isInPlayerList are required booleans. The property order matches the order of
     * addColumnDetails calls in LocalMusicInfoColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 19 is the number of persisted properties added below, and 0 is the number of
        // computed ones. Both counts must track any field added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalMusicInfo", false, 19, 0);
        // localId is the only property marked PRIMARY_KEY. No property in this table is marked
        // INDEXED.
        builder.addPersistedProperty(NO_ALIAS, "localId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "songId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "songName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "albumId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "albumIndex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "albumName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "artistIdsJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "artistIndex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "artistNamesJson", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "remoteUri", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "localUri", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "quality", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "year", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The REQUIRED flag on duration, deleted, isInPlayerList and fileSize is why both JSON
        // readers throw IllegalArgumentException when these keys hold null.
        builder.addPersistedProperty(NO_ALIAS, "duration", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isInPlayerList", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fileSize", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "lyricUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "songAlbumCover", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single description built at class load. It does not build a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key map for the given schema each time it is called.
     */
    public static LocalMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalMusicInfoColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name passed to getObjectSchemaInfo and to the schema builder.
     */
    public static String getSimpleClassName() {
        return "LocalMusicInfo";
    }

    /**
     * Returns a managed object for json and must run where writes are allowed, since it may create
     * a row. With update true and a localId that matches a row, it wraps that row. Otherwise it
     * creates a row keyed by json's localId. Every field key present in json is then applied;
     * absent keys leave the column as it was.
     */
    public static LocalMusicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list, so createObjectInternal below excludes no fields.
        List<String> excludeFields = Collections.emptyList();
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LocalMusicInfo.class);
            long pkColumnIndex = ((LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class)).localIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for an explicit null and for a missing key. In either
            // case the lookup is skipped and control falls through to the creation branch.
            if (!json.isNull("localId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("localId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The constructor reads this thread-local context, so it is filled just before new
                // and cleared in finally. If construction throws, the context is still cleared and
                // a later proxy cannot inherit this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false here is acceptDefaultValue, so any setter calls made during
                    // construction are dropped. The empty list excludes no fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.emptyList());
                    obj = new com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when localId is null or missing, or when no row has that
        // key. For example, with update=true and localId 7 but no row 7, a new row keyed 7 is
        // created here.
        if (obj == null) {
            if (json.has("localId")) {
                if (json.isNull("localId")) {
                    // An explicit JSON null becomes a null primary key passed to
                    // createObjectInternal; the key column is declared REQUIRED in the schema.
                    obj = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, null, true, excludeFields);
                } else {
                    obj = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy) realm.createObjectInternal(LocalMusicInfo.class, json.getLong("localId"), true, excludeFields);
                }
            } else {
                // A missing localId is rejected only on this creation path. With update=true and a
                // matching row the key is present by definition, so this cannot fire there.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
        }

        // The object is fully constructed, so each setter below checks the Realm and writes to the
        // row immediately. A later exception therefore leaves earlier fields already written.
        final com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj;
        // Nullable string rule: an absent key leaves the column untouched, a JSON null stores
        // null, and otherwise getString is used. getString also turns a number such as 12 into
        // "12".
        if (json.has("songId")) {
            if (json.isNull("songId")) {
                objProxy.realmSet$songId(null);
            } else {
                objProxy.realmSet$songId(json.getString("songId"));
            }
        }
        if (json.has("songName")) {
            if (json.isNull("songName")) {
                objProxy.realmSet$songName(null);
            } else {
                objProxy.realmSet$songName(json.getString("songName"));
            }
        }
        if (json.has("albumId")) {
            if (json.isNull("albumId")) {
                objProxy.realmSet$albumId(null);
            } else {
                objProxy.realmSet$albumId(json.getString("albumId"));
            }
        }
        if (json.has("albumIndex")) {
            if (json.isNull("albumIndex")) {
                objProxy.realmSet$albumIndex(null);
            } else {
                objProxy.realmSet$albumIndex(json.getString("albumIndex"));
            }
        }
        // Same three-way handling for albumName. Order does not matter here because each key is
        // read by name from the parsed object.
        if (json.has("albumName")) {
            if (json.isNull("albumName")) {
                objProxy.realmSet$albumName(null);
            } else {
                objProxy.realmSet$albumName(json.getString("albumName"));
            }
        }
        if (json.has("artistIdsJson")) {
            if (json.isNull("artistIdsJson")) {
                objProxy.realmSet$artistIdsJson(null);
            } else {
                objProxy.realmSet$artistIdsJson(json.getString("artistIdsJson"));
            }
        }
        if (json.has("artistIndex")) {
            if (json.isNull("artistIndex")) {
                objProxy.realmSet$artistIndex(null);
            } else {
                objProxy.realmSet$artistIndex(json.getString("artistIndex"));
            }
        }
        if (json.has("artistNamesJson")) {
            if (json.isNull("artistNamesJson")) {
                objProxy.realmSet$artistNamesJson(null);
            } else {
                objProxy.realmSet$artistNamesJson(json.getString("artistNamesJson"));
            }
        }
        if (json.has("remoteUri")) {
            if (json.isNull("remoteUri")) {
                objProxy.realmSet$remoteUri(null);
            } else {
                objProxy.realmSet$remoteUri(json.getString("remoteUri"));
            }
        }
        if (json.has("localUri")) {
            if (json.isNull("localUri")) {
                objProxy.realmSet$localUri(null);
            } else {
                objProxy.realmSet$localUri(json.getString("localUri"));
            }
        }
        if (json.has("quality")) {
            if (json.isNull("quality")) {
                objProxy.realmSet$quality(null);
            } else {
                objProxy.realmSet$quality(json.getString("quality"));
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                objProxy.realmSet$year(null);
            } else {
                objProxy.realmSet$year(json.getString("year"));
            }
        }
        // Required field rule: a JSON null throws IllegalArgumentException, and the row created
        // above is not removed by this method. getLong also accepts a numeric string such as
        // "180".
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                objProxy.realmSet$duration(json.getLong("duration"));
            }
        }
        // getBoolean accepts true, false, or the strings "true" and "false". A null value throws
        // because the column is required.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted(json.getBoolean("deleted"));
            }
        }
        if (json.has("isInPlayerList")) {
            if (json.isNull("isInPlayerList")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
            } else {
                objProxy.realmSet$isInPlayerList(json.getBoolean("isInPlayerList"));
            }
        }
        // fileSize follows the same required-long rule as duration. An absent key leaves the
        // stored size unchanged.
        if (json.has("fileSize")) {
            if (json.isNull("fileSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
            } else {
                objProxy.realmSet$fileSize(json.getLong("fileSize"));
            }
        }
        if (json.has("lyricUrl")) {
            if (json.isNull("lyricUrl")) {
                objProxy.realmSet$lyricUrl(null);
            } else {
                objProxy.realmSet$lyricUrl(json.getString("lyricUrl"));
            }
        }
        // Last optional key. After it, the object holds every value supplied in json on top of its
        // row's previous or default values.
        if (json.has("songAlbumCover")) {
            if (json.isNull("songAlbumCover")) {
                objProxy.realmSet$songAlbumCover(null);
            } else {
                objProxy.realmSet$songAlbumCover(json.getString("songAlbumCover"));
            }
        }
        // Returns the proxy itself: either the existing row wrapped on the update path or the
        // newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged LocalMusicInfo and only then calls copyToRealm, so
     * nothing is written until the whole object has been read and checked. Keys may come in any
     * order, unknown keys are skipped, and a key that appears twice keeps its last value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalMusicInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance. The realmSet$ calls below resolve to LocalMusicInfo's own accessors,
        // not to this class's overrides, so setting localId here does not hit the primary-key
        // guard of realmSet$localId in this class.
        final LocalMusicInfo obj = new LocalMusicInfo();
        final com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether localId appeared. A missing key can only be detected after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                // Unlike the JSONObject path, a null localId is rejected at once. skipValue first
                // consumes the null so the reader is not left pointing at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localId' to null.");
                } else {
                    objProxy.realmSet$localId(reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("songId")) {
                // A null has to be consumed with skipValue, because nextString throws on a null
                // token. nextString also returns a JSON number such as 5 as the text "5".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songId(null);
                }
            } else if (name.equals("songName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songName(null);
                }
            } else if (name.equals("albumId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$albumId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$albumId(null);
                }
            } else if (name.equals("albumIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$albumIndex(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$albumIndex(null);
                }
            } else if (name.equals("albumName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$albumName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$albumName(null);
                }
            } else if (name.equals("artistIdsJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$artistIdsJson(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$artistIdsJson(null);
                }
            } else if (name.equals("artistIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$artistIndex(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$artistIndex(null);
                }
            } else if (name.equals("artistNamesJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$artistNamesJson(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$artistNamesJson(null);
                }
            } else if (name.equals("remoteUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remoteUri(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remoteUri(null);
                }
            } else if (name.equals("localUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$localUri(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$localUri(null);
                }
            } else if (name.equals("quality")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quality(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quality(null);
                }
            } else if (name.equals("year")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$year(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$year(null);
                }
            } else if (name.equals("duration")) {
                // Required long: a null throws after being skipped. nextLong reads the number, or
                // a string holding one, and fails on values that do not fit a long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    objProxy.realmSet$duration(reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                // Booleans must be JSON true or false. A null throws, because deleted is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted(reader.nextBoolean());
                }
            } else if (name.equals("isInPlayerList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInPlayerList' to null.");
                } else {
                    objProxy.realmSet$isInPlayerList(reader.nextBoolean());
                }
            } else if (name.equals("fileSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileSize' to null.");
                } else {
                    objProxy.realmSet$fileSize(reader.nextLong());
                }
            } else if (name.equals("lyricUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lyricUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lyricUrl(null);
                }
            } else if (name.equals("songAlbumCover")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$songAlbumCover(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$songAlbumCover(null);
                }
            } else {
                // Unrecognised keys are consumed whole, including nested objects or arrays, so
                // parsing continues with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject. When localId is absent, nothing has reached the Realm, because
        // copyToRealm has not run yet.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // Uses copyToRealm, not an update variant, so an existing row with the same localId is not
        // overwritten.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context, constructs the proxy
     * (which reads that context), and clears the context. copy uses it on the row that
     * OsObjectBuilder has just created.
     */
    static com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false is acceptDefaultValue, so setter calls during construction are dropped; the
        // empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalMusicInfo.class), false, Collections.emptyList());
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy obj = new com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
        // Cleared right after use so the next proxy built on this thread does not inherit this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Has four outcomes. A live proxy from this same Realm file is returned unchanged. An earlier
     * result from cache is returned. With update=true, the row with the same localId is updated.
     * Otherwise the object is copied into a new row. A proxy from a Realm on another thread throws
     * IllegalArgumentException.
     */
    public static LocalMusicInfo copyOrUpdate(Realm realm, LocalMusicInfoColumnInfo columnInfo, LocalMusicInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut, so they are always copied or used to update,
        // even when they come from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Compares thread ids before paths, so an object from another thread fails even if
                // it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored here. A
                // different file falls through to copying its values.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one call graph, so an
        // object reached twice produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(LocalMusicInfo.class);
            long rowIndex = Table.NO_MATCH;
            // realmGet$localId returns a primitive long, so the boxed value is never null and the
            // lookup below always runs.
            Object primaryKeyValue = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(columnInfo.localIdIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
            }
            // No matching key turns the request into a plain copy. update becomes false, which is
            // the value copy receives.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy();
                    // Cached before update runs, so any later reference to the same source
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update=true, the source has localId 42, and row 42 exists. The proxy on row 42
        // is passed to update, which overwrites all 19 columns with the source's values. Without
        // row 42, copy creates one instead.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from all 19 values of newObject and returns a proxy on it. The cache
     * check first returns any earlier copy of the same source, so each source is stored once per
     * cache.
     */
    public static LocalMusicInfo copy(Realm realm, LocalMusicInfoColumnInfo columnInfo, LocalMusicInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalMusicInfo) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(LocalMusicInfo.class);
        // flags are handed to the builder unchanged, so any import options chosen by the caller
        // apply to this row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.localIdIndex, realmObjectSource.realmGet$localId());
        // Strings are added as they are, null included. A null field becomes a null column in the
        // new row.
        builder.addString(columnInfo.songIdIndex, realmObjectSource.realmGet$songId());
        builder.addString(columnInfo.songNameIndex, realmObjectSource.realmGet$songName());
        builder.addString(columnInfo.albumIdIndex, realmObjectSource.realmGet$albumId());
        builder.addString(columnInfo.albumIndexIndex, realmObjectSource.realmGet$albumIndex());
        builder.addString(columnInfo.albumNameIndex, realmObjectSource.realmGet$albumName());
        builder.addString(columnInfo.artistIdsJsonIndex, realmObjectSource.realmGet$artistIdsJson());
        builder.addString(columnInfo.artistIndexIndex, realmObjectSource.realmGet$artistIndex());
        builder.addString(columnInfo.artistNamesJsonIndex, realmObjectSource.realmGet$artistNamesJson());
        builder.addString(columnInfo.remoteUriIndex, realmObjectSource.realmGet$remoteUri());
        builder.addString(columnInfo.localUriIndex, realmObjectSource.realmGet$localUri());
        builder.addString(columnInfo.qualityIndex, realmObjectSource.realmGet$quality());
        builder.addString(columnInfo.yearIndex, realmObjectSource.realmGet$year());
        builder.addInteger(columnInfo.durationIndex, realmObjectSource.realmGet$duration());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addBoolean(columnInfo.isInPlayerListIndex, realmObjectSource.realmGet$isInPlayerList());
        builder.addInteger(columnInfo.fileSizeIndex, realmObjectSource.realmGet$fileSize());
        builder.addString(columnInfo.lyricUrlIndex, realmObjectSource.realmGet$lyricUrl());
        builder.addString(columnInfo.songAlbumCoverIndex, realmObjectSource.realmGet$songAlbumCover());

        // createNewObject inserts the row with every collected value, and newProxyInstance then
        // wraps it.
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the result so that a repeated reference to newObject returns this proxy instead
        // of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row directly through the native table, without creating a proxy, and
     * returns the row key. An object already managed by this same Realm file returns its own key
     * and nothing is written. An existing row with the same localId is not reused: its key goes to
     * Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, LocalMusicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        // Fetched once so each column write below goes straight to the native table through this
        // pointer.
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objectSource = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // Boxing a primitive long never produces null, so the key lookup always runs.
        Object primaryKeyValue = objectSource.realmGet$localId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectSource.realmGet$localId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row together with its primary key, since localId cannot be set
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectSource.realmGet$localId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the column writes, so the key is recorded for object as soon as its row
        // exists.
        cache.put(object, rowIndex);
        String realmGet$songId = objectSource.realmGet$songId();
        // Null strings are skipped rather than written, so those columns keep whatever value the
        // new row starts with. insertOrUpdate writes nulls explicitly instead.
        if (realmGet$songId != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        }
        String realmGet$songName = objectSource.realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        }
        String realmGet$albumId = objectSource.realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        }
        String realmGet$albumIndex = objectSource.realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        }
        String realmGet$albumName = objectSource.realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        }
        String realmGet$artistIdsJson = objectSource.realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        }
        String realmGet$artistIndex = objectSource.realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        }
        String realmGet$artistNamesJson = objectSource.realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        }
        String realmGet$remoteUri = objectSource.realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        }
        String realmGet$localUri = objectSource.realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        }
        String realmGet$quality = objectSource.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        }
        String realmGet$year = objectSource.realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        }
        // Primitive fields have no null case, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, objectSource.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, objectSource.realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, objectSource.realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, objectSource.realmGet$fileSize(), false);
        String realmGet$lyricUrl = objectSource.realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        }
        String realmGet$songAlbumCover = objectSource.realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        }
        return rowIndex;
    }

    /**
     * Performs the single-object insert for every object of the iterator, sharing one table
     * pointer and one column info. An object already present in cache is skipped, so an object
     * listed twice is written only once. Each object's row is created and filled before the next
     * object is read.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            object = (LocalMusicInfo) objects.next();
            // The cache is shared with the caller, so objects inserted earlier through the same
            // map are also skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy from this same file only has its existing key recorded; no
                        // column is written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                // The boxed primitive is never null, so every object is looked up by localId.
                Object primaryKeyValue = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                } else {
                    // A key that already has a row is not written over; it goes to the
                    // duplicate-key exception helper.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded right after the row exists, before its columns are filled.
                cache.put(object, rowIndex);
                String realmGet$songId = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
                // As in the single insert, null strings are left unwritten on the new row.
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                }
                String realmGet$songName = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                }
                String realmGet$albumId = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                }
                String realmGet$albumIndex = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                }
                String realmGet$albumName = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                }
                String realmGet$artistIdsJson = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                }
                String realmGet$artistIndex = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                }
                String realmGet$artistNamesJson = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                }
                String realmGet$remoteUri = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                }
                String realmGet$localUri = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                }
                String realmGet$quality = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                }
                String realmGet$year = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                }
                // Each object's primitive columns are always written.
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                }
                String realmGet$songAlbumCover = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same localId is reused and every column is
     * overwritten. Null strings are written as null instead of being skipped, so a null field
     * clears the stored value. Example: row 9 holds songName "A"; passing an object with localId 9
     * and songName null leaves row 9 with songName null.
     */
    public static long insertOrUpdate(Realm realm, LocalMusicInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface objectSource = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = objectSource.realmGet$localId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objectSource.realmGet$localId());
        }
        // A row is created only when none has this key. An existing row is reused without any
        // duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objectSource.realmGet$localId());
        }
        cache.put(object, rowIndex);
        String realmGet$songId = objectSource.realmGet$songId();
        if (realmGet$songId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
        } else {
            // An explicit null write is needed here because a reused row may still hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
        }
        String realmGet$songName = objectSource.realmGet$songName();
        if (realmGet$songName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
        }
        String realmGet$albumId = objectSource.realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
        }
        String realmGet$albumIndex = objectSource.realmGet$albumIndex();
        if (realmGet$albumIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
        }
        String realmGet$albumName = objectSource.realmGet$albumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
        }
        String realmGet$artistIdsJson = objectSource.realmGet$artistIdsJson();
        if (realmGet$artistIdsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
        }
        String realmGet$artistIndex = objectSource.realmGet$artistIndex();
        if (realmGet$artistIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
        }
        String realmGet$artistNamesJson = objectSource.realmGet$artistNamesJson();
        if (realmGet$artistNamesJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
        }
        String realmGet$remoteUri = objectSource.realmGet$remoteUri();
        if (realmGet$remoteUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
        }
        String realmGet$localUri = objectSource.realmGet$localUri();
        if (realmGet$localUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
        }
        String realmGet$quality = objectSource.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
        }
        String realmGet$year = objectSource.realmGet$year();
        if (realmGet$year != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
        }
        // Primitive columns are overwritten on both new and reused rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, objectSource.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, objectSource.realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, objectSource.realmGet$isInPlayerList(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, objectSource.realmGet$fileSize(), false);
        String realmGet$lyricUrl = objectSource.realmGet$lyricUrl();
        if (realmGet$lyricUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
        }
        String realmGet$songAlbumCover = objectSource.realmGet$songAlbumCover();
        if (realmGet$songAlbumCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate to each object of the iterator, with the same cache
     * skipping and same-file shortcut as the bulk insert. Duplicate keys update the existing row
     * instead of failing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalMusicInfo.class);
        long tableNativePtr = table.getNativePtr();
        LocalMusicInfoColumnInfo columnInfo = (LocalMusicInfoColumnInfo) realm.getSchema().getColumnInfo(LocalMusicInfo.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        LocalMusicInfo object = null;
        while (objects.hasNext()) {
            object = (LocalMusicInfo) objects.next();
            // Objects already in cache are skipped, so a repeated object is written only once per
            // call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file has its own key recorded, with no
                        // writes.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                // Only a missing key leads to a new row; otherwise the existing row's key is
                // reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localId());
                }
                // Cached before the columns are written, matching the single-object version.
                cache.put(object, rowIndex);
                String realmGet$songId = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songId();
                if (realmGet$songId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songIdIndex, rowIndex, realmGet$songId, false);
                } else {
                    // As in the single insertOrUpdate, a null string clears any old value in a
                    // reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.songIdIndex, rowIndex, false);
                }
                String realmGet$songName = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songName();
                if (realmGet$songName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songNameIndex, rowIndex, realmGet$songName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songNameIndex, rowIndex, false);
                }
                String realmGet$albumId = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumId();
                if (realmGet$albumId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIdIndex, rowIndex, realmGet$albumId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIdIndex, rowIndex, false);
                }
                String realmGet$albumIndex = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumIndex();
                if (realmGet$albumIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, realmGet$albumIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumIndexIndex, rowIndex, false);
                }
                String realmGet$albumName = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$albumName();
                if (realmGet$albumName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.albumNameIndex, rowIndex, realmGet$albumName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.albumNameIndex, rowIndex, false);
                }
                String realmGet$artistIdsJson = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIdsJson();
                if (realmGet$artistIdsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, realmGet$artistIdsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIdsJsonIndex, rowIndex, false);
                }
                String realmGet$artistIndex = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistIndex();
                if (realmGet$artistIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, realmGet$artistIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistIndexIndex, rowIndex, false);
                }
                String realmGet$artistNamesJson = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$artistNamesJson();
                if (realmGet$artistNamesJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, realmGet$artistNamesJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.artistNamesJsonIndex, rowIndex, false);
                }
                String realmGet$remoteUri = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$remoteUri();
                if (realmGet$remoteUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, realmGet$remoteUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteUriIndex, rowIndex, false);
                }
                String realmGet$localUri = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$localUri();
                if (realmGet$localUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localUriIndex, rowIndex, realmGet$localUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localUriIndex, rowIndex, false);
                }
                String realmGet$quality = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$quality();
                if (realmGet$quality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
                }
                String realmGet$year = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$year();
                if (realmGet$year != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearIndex, rowIndex, realmGet$year, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearIndex, rowIndex, false);
                }
                // Primitive columns are overwritten for each object.
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInPlayerListIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$isInPlayerList(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$fileSize(), false);
                String realmGet$lyricUrl = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$lyricUrl();
                if (realmGet$lyricUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, realmGet$lyricUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lyricUrlIndex, rowIndex, false);
                }
                String realmGet$songAlbumCover = ((com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) object).realmGet$songAlbumCover();
                if (realmGet$songAlbumCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, realmGet$songAlbumCover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songAlbumCoverIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged LocalMusicInfo holding the current values of realmObject. It returns
     * null for a null input or when currentDepth is greater than maxDepth. For example, with
     * maxDepth 2, a call at depth 3 returns null and a call at depth 2 returns a copy. The cache
     * maps each managed object to its copy and the shallowest depth it was seen at.
     */
    public static LocalMusicInfo createDetachedCopy(LocalMusicInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalMusicInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalMusicInfo();
            // Cached before the fields are filled, so a repeated visit during the same detach
            // finds the copy instead of making another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: copied at depth 2, then reached at depth 3, returns the existing copy
                // untouched. Reached at depth 1, it skips this return, lowers minDepth to 1 and
                // refills the same copy.
                return (LocalMusicInfo) cachedObject.object;
            }
            unmanagedObject = (LocalMusicInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain LocalMusicInfo, so these calls resolve to the model's own
        // accessors, not this class's overrides. Each value is read from realmObject's row at this
        // moment.
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$songId(realmSource.realmGet$songId());
        unmanagedCopy.realmSet$songName(realmSource.realmGet$songName());
        unmanagedCopy.realmSet$albumId(realmSource.realmGet$albumId());
        unmanagedCopy.realmSet$albumIndex(realmSource.realmGet$albumIndex());
        unmanagedCopy.realmSet$albumName(realmSource.realmGet$albumName());
        unmanagedCopy.realmSet$artistIdsJson(realmSource.realmGet$artistIdsJson());
        unmanagedCopy.realmSet$artistIndex(realmSource.realmGet$artistIndex());
        unmanagedCopy.realmSet$artistNamesJson(realmSource.realmGet$artistNamesJson());
        unmanagedCopy.realmSet$remoteUri(realmSource.realmGet$remoteUri());
        unmanagedCopy.realmSet$localUri(realmSource.realmGet$localUri());
        unmanagedCopy.realmSet$quality(realmSource.realmGet$quality());
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$isInPlayerList(realmSource.realmGet$isInPlayerList());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());
        unmanagedCopy.realmSet$lyricUrl(realmSource.realmGet$lyricUrl());
        unmanagedCopy.realmSet$songAlbumCover(realmSource.realmGet$songAlbumCover());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all 19 values of newObject, null strings
     * included, through OsObjectBuilder.updateExistingObject, and returns realmObject.
     * copyOrUpdate calls it only after finding a row whose localId matches newObject's.
     */
    static LocalMusicInfo update(Realm realm, LocalMusicInfoColumnInfo columnInfo, LocalMusicInfo realmObject, LocalMusicInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectTarget = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) realmObject;
        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(LocalMusicInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // localId is added as well. It equals the key of the row that copyOrUpdate matched, so the
        // stored key keeps its value.
        builder.addInteger(columnInfo.localIdIndex, realmObjectSource.realmGet$localId());
        builder.addString(columnInfo.songIdIndex, realmObjectSource.realmGet$songId());
        builder.addString(columnInfo.songNameIndex, realmObjectSource.realmGet$songName());
        builder.addString(columnInfo.albumIdIndex, realmObjectSource.realmGet$albumId());
        builder.addString(columnInfo.albumIndexIndex, realmObjectSource.realmGet$albumIndex());
        builder.addString(columnInfo.albumNameIndex, realmObjectSource.realmGet$albumName());
        builder.addString(columnInfo.artistIdsJsonIndex, realmObjectSource.realmGet$artistIdsJson());
        builder.addString(columnInfo.artistIndexIndex, realmObjectSource.realmGet$artistIndex());
        builder.addString(columnInfo.artistNamesJsonIndex, realmObjectSource.realmGet$artistNamesJson());
        builder.addString(columnInfo.remoteUriIndex, realmObjectSource.realmGet$remoteUri());
        builder.addString(columnInfo.localUriIndex, realmObjectSource.realmGet$localUri());
        builder.addString(columnInfo.qualityIndex, realmObjectSource.realmGet$quality());
        builder.addString(columnInfo.yearIndex, realmObjectSource.realmGet$year());
        builder.addInteger(columnInfo.durationIndex, realmObjectSource.realmGet$duration());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addBoolean(columnInfo.isInPlayerListIndex, realmObjectSource.realmGet$isInPlayerList());
        builder.addInteger(columnInfo.fileSizeIndex, realmObjectSource.realmGet$fileSize());
        builder.addString(columnInfo.lyricUrlIndex, realmObjectSource.realmGet$lyricUrl());
        builder.addString(columnInfo.songAlbumCoverIndex, realmObjectSource.realmGet$songAlbumCover());
        // Applies all collected values to the existing row in one step. The returned proxy reads
        // the new values from then on.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Prints every column in schema order, for example LocalMusicInfo =
     * proxy[{localId:5},{songId:null},...,{songAlbumCover:null}].
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on a deleted object or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalMusicInfo = proxy[");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songId:");
        // Null strings are printed as the text null, matching the unquoted format used for the
        // other values.
        stringBuilder.append(realmGet$songId() != null ? realmGet$songId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songName:");
        stringBuilder.append(realmGet$songName() != null ? realmGet$songName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumId:");
        stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumIndex:");
        stringBuilder.append(realmGet$albumIndex() != null ? realmGet$albumIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumName:");
        stringBuilder.append(realmGet$albumName() != null ? realmGet$albumName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIdsJson:");
        stringBuilder.append(realmGet$artistIdsJson() != null ? realmGet$artistIdsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistIndex:");
        stringBuilder.append(realmGet$artistIndex() != null ? realmGet$artistIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistNamesJson:");
        stringBuilder.append(realmGet$artistNamesJson() != null ? realmGet$artistNamesJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteUri:");
        stringBuilder.append(realmGet$remoteUri() != null ? realmGet$remoteUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localUri:");
        stringBuilder.append(realmGet$localUri() != null ? realmGet$localUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quality:");
        stringBuilder.append(realmGet$quality() != null ? realmGet$quality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year() != null ? realmGet$year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        // Primitive values are appended directly, since they have no null case.
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInPlayerList:");
        stringBuilder.append(realmGet$isInPlayerList());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricUrl:");
        stringBuilder.append(realmGet$lyricUrl() != null ? realmGet$lyricUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{songAlbumCover:");
        stringBuilder.append(realmGet$songAlbumCover() != null ? realmGet$songAlbumCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers, which use it to reach the Realm and row of any
     * proxy passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: Realm path, table name and object key, mixed with the usual 17
     * and 31 factors. A row keeps its hash when its column values change, which keeps it stable as
     * a key in a HashMap.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For objectKey 0x100000003, the key shifted right by 32
        // is 1, and the XOR is 0x100000002, whose low 32 bits give 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key. Column values are never compared. Version is not part of
     * hashCode, but equal proxies still have equal hashes because equality requires everything
     * hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain LocalMusicInfo is never equal to a proxy, even with the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy aLocalMusicInfo = (com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxy)o;

        BaseRealm otherRealm = aLocalMusicInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen snapshot and a live object of the same row are kept distinct.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies from different versions of the same file differ, for example two frozen
        // snapshots taken before and after a write.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalMusicInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row itself: the same table and path, but a different object key,
        // means a different record.
        if (proxyState.getRow$realm().getObjectKey() != aLocalMusicInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
