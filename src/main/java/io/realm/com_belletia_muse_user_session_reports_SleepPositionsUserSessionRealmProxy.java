/*
 * Maps a SleepPositionsUserSession onto a database row, so its six nullable integer fields are
 * read and written through column keys instead of Java fields. Each proxy takes its realm, row,
 * column keys and default-value policy from a thread-local context: newProxyInstance fills that
 * context around the constructor, and realm$injectObjectContext reads it. Static helpers describe
 * the expected schema, build managed objects from JSON objects or JSON streams, copy unmanaged
 * objects into a realm, bulk-insert using caches of object keys, and make detached unmanaged
 * copies. Identity for equals and hashCode comes from the realm path, table name and object key,
 * not from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.SleepPositionsUserSession;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy extends SleepPositionsUserSession
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface {

    /**
     * Holds the native column key of each of the six persisted fields. Every getter and setter
     * reads these keys, so they must come from the same schema as the row being accessed.
     */
    static final class SleepPositionsUserSessionColumnInfo extends ColumnInfo {
        long sittingPositionSecondsColKey;
        long leftPositionSecondsColKey;
        long backPositionSecondsColKey;
        long rightPositionSecondsColKey;
        long frontPositionSecondsColKey;
        long longestPositionPercentageColKey;

        /**
         * Looks up each column by name in the live schema. Internal and public names are identical
         * here, so a renamed field breaks the lookup unless both strings are changed together.
         */
        SleepPositionsUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo; all three must change together when a
            // field is added or removed.
            super(6);
            // The class name must equal the one used by getSimpleClassName and ClassNameHelper, or
            // the schema lookup cannot find this type's object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SleepPositionsUserSession");
            this.sittingPositionSecondsColKey = addColumnDetails("sittingPositionSeconds", "sittingPositionSeconds", objectSchemaInfo);
            this.leftPositionSecondsColKey = addColumnDetails("leftPositionSeconds", "leftPositionSeconds", objectSchemaInfo);
            this.backPositionSecondsColKey = addColumnDetails("backPositionSeconds", "backPositionSeconds", objectSchemaInfo);
            this.rightPositionSecondsColKey = addColumnDetails("rightPositionSeconds", "rightPositionSeconds", objectSchemaInfo);
            this.frontPositionSecondsColKey = addColumnDetails("frontPositionSeconds", "frontPositionSeconds", objectSchemaInfo);
            this.longestPositionPercentageColKey = addColumnDetails("longestPositionPercentage", "longestPositionPercentage", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with the requested mutability, by passing it to
         * the superclass and then copying the six keys through copy(src, this).
         */
        SleepPositionsUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SleepPositionsUserSessionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SleepPositionsUserSessionColumnInfo src = (SleepPositionsUserSessionColumnInfo) rawSrc;
            final SleepPositionsUserSessionColumnInfo dst = (SleepPositionsUserSessionColumnInfo) rawDst;
            dst.sittingPositionSecondsColKey = src.sittingPositionSecondsColKey;
            dst.leftPositionSecondsColKey = src.leftPositionSecondsColKey;
            dst.backPositionSecondsColKey = src.backPositionSecondsColKey;
            dst.rightPositionSecondsColKey = src.rightPositionSecondsColKey;
            dst.frontPositionSecondsColKey = src.frontPositionSecondsColKey;
            dst.longestPositionPercentageColKey = src.longestPositionPercentageColKey;
        }
    }

    /**
     * Not read anywhere in the shown code.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. It stays null for an instance that was never
     * given a context, and every accessor below would then throw NullPointerException.
     */
    private SleepPositionsUserSessionColumnInfo columnInfo;
    /**
     * Links this object to its realm and row, and records whether construction is still running.
     * Accessors switch their behaviour on that flag.
     */
    private ProxyState<SleepPositionsUserSession> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected
     * before it runs. Marking construction finished switches the setters from the default-value
     * path to normal writes.
     */
    com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls are no-ops, so the proxy keeps the row it was first bound to even if the
        // thread-local context changes later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees the values newProxyInstance set if it runs
        // on the same thread, between that method's set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SleepPositionsUserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SleepPositionsUserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With false, as newProxyInstance passes, every setter call made during construction is
        // dropped, so field initialisers cannot overwrite values already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Fails fast through checkIfValid when the realm is closed or used from a wrong thread, then
     * reports a null column as null before reading the number.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$sittingPositionSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null must be checked first and returned as null instead of
        // being read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.sittingPositionSecondsColKey)) {
            return null;
        }
        // Stored values are 64-bit and the cast keeps only the low 32 bits; a stored 4294967297
        // would come back as 1. Values written through these setters always fit, because they
        // start as Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sittingPositionSecondsColKey);
    }

    /**
     * Has two paths. While the proxy is still under construction it writes through the table as a
     * default value, or ignores the value entirely; after construction it validates the realm and
     * writes to the row directly.
     */
    public void realmSet$sittingPositionSeconds(Integer value) {
        // True only between proxy creation and the constructor body finishing, which is the window
        // in which field initialisers of the model class run.
        if (proxyState.isUnderConstruction()) {
            // default value of the field must be used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Dropping the value keeps whatever the row already holds, which matters when the
                // proxy wraps an existing object whose stored value must not be replaced by an
                // initialiser.
                return;
            }
            // Writes go through the table with the object key because the row is being set up. The
            // trailing true marks the write as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sittingPositionSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sittingPositionSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // A closed realm or a wrong thread makes this throw before any write reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column, which is allowed because the schema declares every column as not
        // required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sittingPositionSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sittingPositionSecondsColKey, value);
        }
    }

    /**
     * Same null-check-then-cast read as realmGet$sittingPositionSeconds, applied to the
     * left-position column key.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$leftPositionSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.leftPositionSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.leftPositionSecondsColKey);
    }

    /**
     * Same construction-time default handling and post-construction direct write as
     * realmSet$sittingPositionSeconds, using the left-position column key.
     */
    public void realmSet$leftPositionSeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field must be used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leftPositionSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.leftPositionSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leftPositionSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.leftPositionSecondsColKey, value);
        }
    }

    /**
     * Reads the back-position column; a null column yields null, and other values are narrowed
     * from long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$backPositionSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.backPositionSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.backPositionSecondsColKey);
    }

    /**
     * Writes the back-position column, ignoring the value during construction when defaults are
     * not accepted.
     */
    public void realmSet$backPositionSeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field must be used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backPositionSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.backPositionSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backPositionSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.backPositionSecondsColKey, value);
        }
    }

    /**
     * Reads the right-position column, with the same validity check and null handling as the other
     * getters.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$rightPositionSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rightPositionSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rightPositionSecondsColKey);
    }

    /**
     * Writes the right-position column; null clears the column, and any other value is stored as a
     * long.
     */
    public void realmSet$rightPositionSeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field must be used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rightPositionSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.rightPositionSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rightPositionSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rightPositionSecondsColKey, value);
        }
    }

    /**
     * Reads the front-position column, returning null for an unset column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$frontPositionSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.frontPositionSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.frontPositionSecondsColKey);
    }

    /**
     * Writes the front-position column, following the same construction and validity rules as the
     * other setters.
     */
    public void realmSet$frontPositionSeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field must be used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frontPositionSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.frontPositionSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontPositionSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.frontPositionSecondsColKey, value);
        }
    }

    /**
     * Reads longestPositionPercentage as a nullable int. No range is enforced here, so any stored
     * integer is returned, subject to the int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$longestPositionPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longestPositionPercentageColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.longestPositionPercentageColKey);
    }

    /**
     * Writes longestPositionPercentage without range checks; any Integer, including negative
     * numbers or values above 100, is stored as given.
     */
    public void realmSet$longestPositionPercentage(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field must be used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longestPositionPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.longestPositionPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longestPositionPercentageColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.longestPositionPercentageColKey, value);
        }
    }

    /**
     * Returns the shared instance built during class initialisation; callers get the same object
     * on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column info by reading keys from the given schema, so it reflects
     * that schema rather than any cached one.
     */
    public static SleepPositionsUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SleepPositionsUserSessionColumnInfo(schemaInfo);
    }

    /**
     * The returned name must match the name used in the column info lookup and in the expected
     * schema.
     */
    public static String getSimpleClassName() {
        return "SleepPositionsUserSession";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SleepPositionsUserSession";
    }

    /**
     * Declares six persisted and zero computed properties, all INTEGER. The three false flags
     * leave each column out of the primary key, unindexed and not required, so each column can
     * hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SleepPositionsUserSession", false, 6, 0);
        builder.addPersistedProperty("", "sittingPositionSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "leftPositionSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "backPositionSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rightPositionSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "frontPositionSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "longestPositionPercentage", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Creates the managed object first, with defaults accepted, then applies only the keys present
     * in the JSON. The update argument is not read here.
     */
    public static SleepPositionsUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object exists in the realm before any field is parsed, so a JSONException thrown
        // part way through leaves a row with only the fields set so far.
        SleepPositionsUserSession obj = realm.createObjectInternal(SleepPositionsUserSession.class, true, Collections.<String> emptyList());

        final com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) obj;
        // An absent key leaves the field at its default. A key holding JSON null sets the field to
        // null, which is how the two cases differ.
        if (json.has("sittingPositionSeconds")) {
            if (json.isNull("sittingPositionSeconds")) {
                objProxy.realmSet$sittingPositionSeconds(null);
            } else {
                // getInt coerces numeric strings and truncates doubles, so "42" gives 42 and 12.7
                // gives 12. Any other value throws JSONException.
                objProxy.realmSet$sittingPositionSeconds((int) json.getInt("sittingPositionSeconds"));
            }
        }
        if (json.has("leftPositionSeconds")) {
            if (json.isNull("leftPositionSeconds")) {
                objProxy.realmSet$leftPositionSeconds(null);
            } else {
                objProxy.realmSet$leftPositionSeconds((int) json.getInt("leftPositionSeconds"));
            }
        }
        if (json.has("backPositionSeconds")) {
            if (json.isNull("backPositionSeconds")) {
                objProxy.realmSet$backPositionSeconds(null);
            } else {
                objProxy.realmSet$backPositionSeconds((int) json.getInt("backPositionSeconds"));
            }
        }
        if (json.has("rightPositionSeconds")) {
            if (json.isNull("rightPositionSeconds")) {
                objProxy.realmSet$rightPositionSeconds(null);
            } else {
                objProxy.realmSet$rightPositionSeconds((int) json.getInt("rightPositionSeconds"));
            }
        }
        if (json.has("frontPositionSeconds")) {
            if (json.isNull("frontPositionSeconds")) {
                objProxy.realmSet$frontPositionSeconds(null);
            } else {
                objProxy.realmSet$frontPositionSeconds((int) json.getInt("frontPositionSeconds"));
            }
        }
        if (json.has("longestPositionPercentage")) {
            if (json.isNull("longestPositionPercentage")) {
                objProxy.realmSet$longestPositionPercentage(null);
            } else {
                objProxy.realmSet$longestPositionPercentage((int) json.getInt("longestPositionPercentage"));
            }
        }
        // The returned object is already managed, since it was created inside the realm before the
        // fields were written.
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged instance and then copies it into the realm, so no
     * row exists until the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static SleepPositionsUserSession createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain construction runs the model's own field initialisers, so fields missing from the
        // stream keep those values in the copy.
        SleepPositionsUserSession obj = new SleepPositionsUserSession();
        final com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sittingPositionSeconds")) {
                // Peeking before reading lets a JSON null become a null field, since nextInt would
                // throw on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sittingPositionSeconds((int) reader.nextInt());
                } else {
                    // The null token must be consumed; otherwise the next nextName call would find
                    // a value where a name is expected and fail.
                    reader.skipValue();
                    objProxy.realmSet$sittingPositionSeconds(null);
                }
            } else if (name.equals("leftPositionSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$leftPositionSeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$leftPositionSeconds(null);
                }
            } else if (name.equals("backPositionSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backPositionSeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backPositionSeconds(null);
                }
            } else if (name.equals("rightPositionSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rightPositionSeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rightPositionSeconds(null);
                }
            } else if (name.equals("frontPositionSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frontPositionSeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frontPositionSeconds(null);
                }
            } else if (name.equals("longestPositionPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longestPositionPercentage((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longestPositionPercentage(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // and arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for the
        // caller.
        reader.endObject();
        // Only this step touches the realm; a parse error before it leaves the realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by staging the realm, row and column info in the
     * thread-local context, which the proxy reads while it is built.
     */
    static com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False for accepting default values makes setters called during construction do nothing,
        // so the row's stored values survive the model's field initialisers.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SleepPositionsUserSession.class), false, Collections.<String> emptyList());
        com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy obj = new com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from binding
        // to this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path.
     * Otherwise it reuses a cached copy or makes a new one with copy.
     */
    public static SleepPositionsUserSession copyOrUpdate(Realm realm, SleepPositionsUserSessionColumnInfo columnInfo, SleepPositionsUserSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and always go on to be copied, even when they
        // come from the same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread cannot be read here, so this throws
                // IllegalArgumentException instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already in this realm, so no row
                // is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // This context is fetched but not used by the rest of the method.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy within one copy operation, so a source
        // seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SleepPositionsUserSession) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all six fields from the source through the proxy interface, creates one new row
     * holding them, and returns a proxy bound to that row.
     */
    public static SleepPositionsUserSession copy(Realm realm, SleepPositionsUserSessionColumnInfo columnInfo, SleepPositionsUserSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that callers entering copy directly also get one copy per
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SleepPositionsUserSession) cachedRealmObject;
        }

        com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) newObject;

        Table table = realm.getTable(SleepPositionsUserSession.class);
        // The flags given by the caller go to the builder, which applies them when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.sittingPositionSecondsColKey, realmObjectSource.realmGet$sittingPositionSeconds());
        // Null Integer values are passed on as they are; the builder stores them as null in the
        // nullable columns.
        builder.addInteger(columnInfo.leftPositionSecondsColKey, realmObjectSource.realmGet$leftPositionSeconds());
        builder.addInteger(columnInfo.backPositionSecondsColKey, realmObjectSource.realmGet$backPositionSeconds());
        builder.addInteger(columnInfo.rightPositionSecondsColKey, realmObjectSource.realmGet$rightPositionSeconds());
        builder.addInteger(columnInfo.frontPositionSecondsColKey, realmObjectSource.realmGet$frontPositionSeconds());
        builder.addInteger(columnInfo.longestPositionPercentageColKey, realmObjectSource.realmGet$longestPositionPercentage());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is bound to the new row with defaults ignored, so its constructor cannot
        // overwrite the values just written.
        com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later references to the same source within this operation
        // resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of a row for the given object, writing a new row unless the object
     * already belongs to a realm at the same path.
     */
    public static long insert(Realm realm, SleepPositionsUserSession object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy from the same realm path already has a row, so its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SleepPositionsUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepPositionsUserSessionColumnInfo columnInfo = (SleepPositionsUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepPositionsUserSession.class);
        // A new empty row is made before any values are read, so the returned key always refers to
        // a row, even when every field is null.
        long objKey = OsObject.createRow(table);
        // Recording the key before the fields are written lets the caller map this object to its
        // row.
        cache.put(object, objKey);
        Number realmGet$sittingPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$sittingPositionSeconds();
        // Null fields are skipped, so the new row keeps its column defaults for those fields. The
        // false argument marks these writes as not defaults.
        if (realmGet$sittingPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sittingPositionSecondsColKey, objKey, realmGet$sittingPositionSeconds.longValue(), false);
        }
        Number realmGet$leftPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$leftPositionSeconds();
        if (realmGet$leftPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.leftPositionSecondsColKey, objKey, realmGet$leftPositionSeconds.longValue(), false);
        }
        Number realmGet$backPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$backPositionSeconds();
        if (realmGet$backPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.backPositionSecondsColKey, objKey, realmGet$backPositionSeconds.longValue(), false);
        }
        Number realmGet$rightPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$rightPositionSeconds();
        if (realmGet$rightPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rightPositionSecondsColKey, objKey, realmGet$rightPositionSeconds.longValue(), false);
        }
        Number realmGet$frontPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$frontPositionSeconds();
        if (realmGet$frontPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frontPositionSecondsColKey, objKey, realmGet$frontPositionSeconds.longValue(), false);
        }
        Number realmGet$longestPositionPercentage = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$longestPositionPercentage();
        if (realmGet$longestPositionPercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.longestPositionPercentageColKey, objKey, realmGet$longestPositionPercentage.longValue(), false);
        }
        return objKey;
    }

    /**
     * Inserts many objects at once, fetching the table pointer and column info a single time and
     * reusing them for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SleepPositionsUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepPositionsUserSessionColumnInfo columnInfo = (SleepPositionsUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepPositionsUserSession.class);
        SleepPositionsUserSession object = null;
        while (objects.hasNext()) {
            object = (SleepPositionsUserSession) objects.next();
            // Objects already in the cache, whether from earlier in this loop or from the caller,
            // are skipped, so duplicates in the iterator create only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Same-realm proxies are recorded with their existing key rather than inserted
                // again, which keeps the cache complete for later lookups.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row. Null fields are skipped, as in the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$sittingPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$sittingPositionSeconds();
            if (realmGet$sittingPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sittingPositionSecondsColKey, objKey, realmGet$sittingPositionSeconds.longValue(), false);
            }
            Number realmGet$leftPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$leftPositionSeconds();
            if (realmGet$leftPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.leftPositionSecondsColKey, objKey, realmGet$leftPositionSeconds.longValue(), false);
            }
            Number realmGet$backPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$backPositionSeconds();
            if (realmGet$backPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.backPositionSecondsColKey, objKey, realmGet$backPositionSeconds.longValue(), false);
            }
            Number realmGet$rightPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$rightPositionSeconds();
            if (realmGet$rightPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rightPositionSecondsColKey, objKey, realmGet$rightPositionSeconds.longValue(), false);
            }
            Number realmGet$frontPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$frontPositionSeconds();
            if (realmGet$frontPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.frontPositionSecondsColKey, objKey, realmGet$frontPositionSeconds.longValue(), false);
            }
            Number realmGet$longestPositionPercentage = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$longestPositionPercentage();
            if (realmGet$longestPositionPercentage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.longestPositionPercentageColKey, objKey, realmGet$longestPositionPercentage.longValue(), false);
            }
        }
    }

    /**
     * Unlike insert, every column of the new row is written: null fields are set to null
     * explicitly rather than left at the column default.
     */
    public static long insertOrUpdate(Realm realm, SleepPositionsUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SleepPositionsUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepPositionsUserSessionColumnInfo columnInfo = (SleepPositionsUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepPositionsUserSession.class);
        // The row key comes from createRow, so each call that passes the same-realm check produces
        // a separate row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$sittingPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$sittingPositionSeconds();
        if (realmGet$sittingPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sittingPositionSecondsColKey, objKey, realmGet$sittingPositionSeconds.longValue(), false);
        } else {
            // Writing null explicitly means the resulting row matches the source object field for
            // field, nulls included.
            Table.nativeSetNull(tableNativePtr, columnInfo.sittingPositionSecondsColKey, objKey, false);
        }
        Number realmGet$leftPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$leftPositionSeconds();
        if (realmGet$leftPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.leftPositionSecondsColKey, objKey, realmGet$leftPositionSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leftPositionSecondsColKey, objKey, false);
        }
        Number realmGet$backPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$backPositionSeconds();
        if (realmGet$backPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.backPositionSecondsColKey, objKey, realmGet$backPositionSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backPositionSecondsColKey, objKey, false);
        }
        Number realmGet$rightPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$rightPositionSeconds();
        if (realmGet$rightPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rightPositionSecondsColKey, objKey, realmGet$rightPositionSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightPositionSecondsColKey, objKey, false);
        }
        Number realmGet$frontPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$frontPositionSeconds();
        if (realmGet$frontPositionSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frontPositionSecondsColKey, objKey, realmGet$frontPositionSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frontPositionSecondsColKey, objKey, false);
        }
        Number realmGet$longestPositionPercentage = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$longestPositionPercentage();
        if (realmGet$longestPositionPercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.longestPositionPercentageColKey, objKey, realmGet$longestPositionPercentage.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longestPositionPercentageColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: caches keys the same way as the batch insert, and writes
     * explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SleepPositionsUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepPositionsUserSessionColumnInfo columnInfo = (SleepPositionsUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepPositionsUserSession.class);
        SleepPositionsUserSession object = null;
        while (objects.hasNext()) {
            object = (SleepPositionsUserSession) objects.next();
            // An object already present in the cache is not written again, even if it appears more
            // than once in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object not skipped above gets its own row, created before any of its fields are
            // set.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$sittingPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$sittingPositionSeconds();
            if (realmGet$sittingPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sittingPositionSecondsColKey, objKey, realmGet$sittingPositionSeconds.longValue(), false);
            } else {
                // Explicit null writes keep every column of the row in step with the source
                // object's fields.
                Table.nativeSetNull(tableNativePtr, columnInfo.sittingPositionSecondsColKey, objKey, false);
            }
            Number realmGet$leftPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$leftPositionSeconds();
            if (realmGet$leftPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.leftPositionSecondsColKey, objKey, realmGet$leftPositionSeconds.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.leftPositionSecondsColKey, objKey, false);
            }
            Number realmGet$backPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$backPositionSeconds();
            if (realmGet$backPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.backPositionSecondsColKey, objKey, realmGet$backPositionSeconds.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backPositionSecondsColKey, objKey, false);
            }
            Number realmGet$rightPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$rightPositionSeconds();
            if (realmGet$rightPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rightPositionSecondsColKey, objKey, realmGet$rightPositionSeconds.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rightPositionSecondsColKey, objKey, false);
            }
            Number realmGet$frontPositionSeconds = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$frontPositionSeconds();
            if (realmGet$frontPositionSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.frontPositionSecondsColKey, objKey, realmGet$frontPositionSeconds.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frontPositionSecondsColKey, objKey, false);
            }
            Number realmGet$longestPositionPercentage = ((com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) object).realmGet$longestPositionPercentage();
            if (realmGet$longestPositionPercentage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.longestPositionPercentageColKey, objKey, realmGet$longestPositionPercentage.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longestPositionPercentageColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. The cache stores each copy with the smallest
     * depth it was reached at, so one source maps to one copy.
     */
    public static SleepPositionsUserSession createDetachedCopy(SleepPositionsUserSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the maximum depth, or for a null source, the result is null, which stops deeper
        // traversal.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so every path reaching the same object shares
        // one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SleepPositionsUserSession unmanagedObject;
        // On first sight the copy is registered before its fields are filled, so any revisit
        // during the same pass finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new SleepPositionsUserSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, the existing copy is already
                // as complete as it can be. For example, cached at depth 2 and now at depth 3
                // returns the cached copy.
                return (SleepPositionsUserSession)cachedObject.object;
            }
            // Reached at a smaller depth, for example 1 after an earlier 2, the same copy is
            // refilled and minDepth drops to 1, so later visits compare against the shallower
            // depth.
            unmanagedObject = (SleepPositionsUserSession)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxyInterface) realmObject;
        // The source must be a managed proxy, or this cast throws. The realm obtained here is not
        // used afterwards.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of sittingPositionSeconds
        unmanagedCopy.realmSet$sittingPositionSeconds(realmSource.realmGet$sittingPositionSeconds());

        // Deep copy of leftPositionSeconds
        unmanagedCopy.realmSet$leftPositionSeconds(realmSource.realmGet$leftPositionSeconds());

        // Deep copy of backPositionSeconds
        unmanagedCopy.realmSet$backPositionSeconds(realmSource.realmGet$backPositionSeconds());

        // Deep copy of rightPositionSeconds
        unmanagedCopy.realmSet$rightPositionSeconds(realmSource.realmGet$rightPositionSeconds());

        // Deep copy of frontPositionSeconds
        unmanagedCopy.realmSet$frontPositionSeconds(realmSource.realmGet$frontPositionSeconds());

        // Deep copy of longestPositionPercentage
        unmanagedCopy.realmSet$longestPositionPercentage(realmSource.realmGet$longestPositionPercentage());

        // The copy holds the six Integer values read through the getters and is no longer tied to
        // any row.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves; a key of 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain unmanaged instance never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy aSleepPositionsUserSession = (com_belletia_muse_user_session_reports_SleepPositionsUserSessionRealmProxy)o;

        BaseRealm otherRealm = aSleepPositionsUserSession.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy for the same row are unequal, because their views of the data
        // can differ.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions are unequal even for the same row. hashCode
        // ignores version, which still agrees with equals, since equal proxies share path, table
        // and key.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSleepPositionsUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last; within one table it identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aSleepPositionsUserSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
