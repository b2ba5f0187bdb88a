/*
 * Maps FrontalOxygenationUserSession objects onto a Realm table row with four nullable integer
 * columns: highSeconds, mediumSeconds, lowSeconds and score. A managed proxy reads and writes
 * those columns through proxyState. That state gets its realm and row from the thread-local object
 * context, which newProxyInstance fills just before construction, and it uses column keys resolved
 * by name through the nested column-info class. Static helpers move data into the database from
 * JSON objects, JSON streams, copy and copyOrUpdate, and the insert and insertOrUpdate variants,
 * while createDetachedCopy turns a row back into a plain object. The schema declares no primary
 * key, so each of these paths creates a new row for any object not already managed by the same
 * Realm file.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.FrontalOxygenationUserSession;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one table row, and its realmGet$ and realmSet$ accessors go to that row
 * through proxyState.
 */
public class com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy extends FrontalOxygenationUserSession
        implements RealmObjectProxy, com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface {

    /**
     * Holds the table's column keys, resolved from the live schema so accessors address columns by
     * key rather than by name; each proxy receives its instance from the object context instead of
     * resolving names itself.
     */
    static final class FrontalOxygenationUserSessionColumnInfo extends ColumnInfo {
        /**
         * The four keys are filled by name lookup in the schema constructor and carried over by
         * copy, so a new column has to be added in both places and counted in the super call.
         */
        long highSecondsColKey;
        long mediumSecondsColKey;
        long lowSecondsColKey;
        long scoreColKey;

        FrontalOxygenationUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the base for the four columns registered by the addColumnDetails calls
            // below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FrontalOxygenationUserSession");
            // addColumnDetails finds the column by its name in the FrontalOxygenationUserSession
            // object schema and returns the key stored in the field.
            this.highSecondsColKey = addColumnDetails("highSeconds", "highSeconds", objectSchemaInfo);
            this.mediumSecondsColKey = addColumnDetails("mediumSeconds", "mediumSeconds", objectSchemaInfo);
            this.lowSecondsColKey = addColumnDetails("lowSeconds", "lowSeconds", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
        }

        /**
         * The base copies its own state with the mutable flag, then copy(src, this) fills the four
         * subclass key fields.
         */
        FrontalOxygenationUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FrontalOxygenationUserSessionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this class's column info; any other ColumnInfo
            // subclass throws ClassCastException.
            final FrontalOxygenationUserSessionColumnInfo src = (FrontalOxygenationUserSessionColumnInfo) rawSrc;
            final FrontalOxygenationUserSessionColumnInfo dst = (FrontalOxygenationUserSessionColumnInfo) rawDst;
            dst.highSecondsColKey = src.highSecondsColKey;
            dst.mediumSecondsColKey = src.mediumSecondsColKey;
            dst.lowSecondsColKey = src.lowSecondsColKey;
            dst.scoreColKey = src.scoreColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialization and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext; the accessors dereference it
     * without a null check.
     */
    private FrontalOxygenationUserSessionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the owning Realm, the backing
     * row, whether default values may be written, and the excluded field names.
     */
    private ProxyState<FrontalOxygenationUserSession> proxyState;

    /**
     * proxyState must already be set here by realm$injectObjectContext from the context
     * newProxyInstance prepares; marking construction finished moves the setters from their
     * construction branch to validated writes.
     */
    com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance, since a second call leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and newProxyInstance clears it right after constructing, so
        // it carries a row only on that thread during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FrontalOxygenationUserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FrontalOxygenationUserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$highSeconds() {
        // Throws if the Realm is closed or used from a thread other than its own, before any
        // column is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as a null Integer rather than 0, so callers that unbox must
        // check first.
        if (proxyState.getRow$realm().isNull(columnInfo.highSecondsColKey)) {
            return null;
        }
        // The stored 64-bit long is narrowed to int, keeping only the low 32 bits: a stored
        // 4294967301 would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.highSecondsColKey);
    }

    public void realmSet$highSeconds(Integer value) {
        // While the proxy is under construction, a value is dropped when defaults are not
        // accepted, and the column keeps what the row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row already exists at this point, so the write goes through its table by object
            // key instead of the usual checked row setter.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.highSecondsColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        // After construction, each write first checks the Realm is open and on its thread, and a
        // null Integer becomes a null column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.highSecondsColKey, (long) value);
        }
    }

    /**
     * Same validity check, null mapping and int narrowing as the highSeconds getter, for the
     * mediumSeconds column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$mediumSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mediumSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mediumSecondsColKey);
    }

    public void realmSet$mediumSeconds(Integer value) {
        // Same construction-time rule as realmSet$highSeconds, applied to mediumSeconds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediumSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.mediumSecondsColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediumSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.mediumSecondsColKey, (long) value);
        }
    }

    /**
     * Reads lowSeconds with the same null mapping and narrowing as the other getters.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$lowSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowSecondsColKey);
    }

    /**
     * lowSeconds follows the same two-phase write: table write during construction, checked row
     * write after.
     */
    public void realmSet$lowSeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lowSecondsColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lowSecondsColKey, (long) value);
        }
    }

    /**
     * score is nullable like the three seconds columns, so a missing score reads back as null, not
     * 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scoreColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreColKey);
    }

    /**
     * Same construction-time rule as the other setters, for the score column.
     */
    public void realmSet$score(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.scoreColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.scoreColKey, (long) value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table under its public name with four persisted properties and no computed
        // ones, matching the addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FrontalOxygenationUserSession", false, 4, 0);
        // Each column is INTEGER and flagged as neither primary key, indexed nor required, so it
        // accepts null, which matches the Integer accessors.
        builder.addPersistedProperty("", "highSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "mediumSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lowSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class initialization, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, building a new instance on every call.
     */
    public static FrontalOxygenationUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FrontalOxygenationUserSessionColumnInfo(schemaInfo);
    }

    /**
     * Same string as the table name in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "FrontalOxygenationUserSession";
    }

    /**
     * A managed row is created first, then only keys present in json are copied. For
     * {"score":7,"lowSeconds":null} the row gets score 7 and a null lowSeconds, and the other two
     * columns keep their initial values.
     */
    public static FrontalOxygenationUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // With no primary key there is no existing row to find, so a new row is created here.
        FrontalOxygenationUserSession obj = realm.createObjectInternal(FrontalOxygenationUserSession.class, true, excludeFields);

        final com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) obj;
        if (json.has("highSeconds")) {
            if (json.isNull("highSeconds")) {
                objProxy.realmSet$highSeconds(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int; fields set
                // before that keep their values on the row.
                objProxy.realmSet$highSeconds((int) json.getInt("highSeconds"));
            }
        }
        if (json.has("mediumSeconds")) {
            if (json.isNull("mediumSeconds")) {
                objProxy.realmSet$mediumSeconds(null);
            } else {
                objProxy.realmSet$mediumSeconds((int) json.getInt("mediumSeconds"));
            }
        }
        if (json.has("lowSeconds")) {
            if (json.isNull("lowSeconds")) {
                objProxy.realmSet$lowSeconds(null);
            } else {
                objProxy.realmSet$lowSeconds((int) json.getInt("lowSeconds"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                objProxy.realmSet$score(null);
            } else {
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static FrontalOxygenationUserSession createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered in an unmanaged instance and copied into the Realm only after the
        // whole object is read, so a parse error stops this call before it writes anything.
        final FrontalOxygenationUserSession obj = new FrontalOxygenationUserSession();
        final com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Fields may come in any order, and a repeated name overwrites the earlier value
            // because its branch just sets the field again.
            String name = reader.nextName();
            if (name.equals("highSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$highSeconds((int) reader.nextInt());
                } else {
                    // The null token must be consumed before the next name can be read, otherwise
                    // the reader stays on it.
                    reader.skipValue();
                    objProxy.realmSet$highSeconds(null);
                }
            } else if (name.equals("mediumSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediumSeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediumSeconds(null);
                }
            } else if (name.equals("lowSeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lowSeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lowSeconds(null);
                }
            } else if (name.equals("score")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$score((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$score(null);
                }
            } else {
                // Unknown keys are skipped whole, nested objects or arrays included, so extra JSON
                // fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes a new row and returns a managed object for it, which is what the
        // caller gets instead of obj.
        return realm.copyToRealm(obj);
    }

    static com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Loads the thread-local context with this realm, row and column info, with defaults not
        // accepted and no fields excluded, for the constructor to pick up.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FrontalOxygenationUserSession.class), false, Collections.<String>emptyList());
        com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy obj = new com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy();
        // Clearing right after construction keeps this row and realm from reaching the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static FrontalOxygenationUserSession copyOrUpdate(Realm realm, FrontalOxygenationUserSessionColumnInfo columnInfo, FrontalOxygenationUserSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied as new rows even when they are managed.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;

            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same Realm file is returned as it is, with no
                // new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FrontalOxygenationUserSession) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * All four values, nulls included, go into one OsObjectBuilder, so the row is created in a
     * single step and then wrapped in a proxy.
     */
    public static FrontalOxygenationUserSession copy(Realm realm, FrontalOxygenationUserSessionColumnInfo columnInfo, FrontalOxygenationUserSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FrontalOxygenationUserSession) cachedRealmObject;
        }

        final com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) newObject;

        Table table = realm.getTable(FrontalOxygenationUserSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The boxed Integer is passed as is, so a null source value reaches the builder as null.
        builder.addInteger(columnInfo.highSecondsColKey, realmObjectSource.realmGet$highSeconds());
        builder.addInteger(columnInfo.mediumSecondsColKey, realmObjectSource.realmGet$mediumSeconds());
        builder.addInteger(columnInfo.lowSecondsColKey, realmObjectSource.realmGet$lowSeconds());
        builder.addInteger(columnInfo.scoreColKey, realmObjectSource.realmGet$score());

        // createNewObject inserts the row, and newProxyInstance binds a fresh proxy to it.
        com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning so later lookups in the same operation reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written; unlike copy it builds no proxy and writes values
     * straight through the native table pointer.
     */
    public static long insert(Realm realm, FrontalOxygenationUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already in this Realm file just yields its own key, and nothing is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FrontalOxygenationUserSession.class);
        long tableNativePtr = table.getNativePtr();
        FrontalOxygenationUserSessionColumnInfo columnInfo = (FrontalOxygenationUserSessionColumnInfo) realm.getSchema().getColumnInfo(FrontalOxygenationUserSession.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made as soon as the row exists, keyed by the source object.
        cache.put(object, rowIndex);
        com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface objectFrontalOxygenationUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) object;

        Integer realmGet$highSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$highSeconds();
        // Null values are skipped, leaving the column as createRow made it, whereas insertOrUpdate
        // writes the null explicitly.
        if (realmGet$highSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highSecondsColKey, rowIndex, realmGet$highSeconds, false);
        }
        Integer realmGet$mediumSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$mediumSeconds();
        if (realmGet$mediumSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediumSecondsColKey, rowIndex, realmGet$mediumSeconds, false);
        }
        Integer realmGet$lowSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$lowSeconds();
        if (realmGet$lowSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowSecondsColKey, rowIndex, realmGet$lowSeconds, false);
        }
        Integer realmGet$score = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column info once for the whole batch; every element must be a
     * FrontalOxygenationUserSession or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FrontalOxygenationUserSession.class);
        long tableNativePtr = table.getNativePtr();
        FrontalOxygenationUserSessionColumnInfo columnInfo = (FrontalOxygenationUserSessionColumnInfo) realm.getSchema().getColumnInfo(FrontalOxygenationUserSession.class);
        FrontalOxygenationUserSession object = null;
        while (objects.hasNext()) {
            object = (FrontalOxygenationUserSession) objects.next();
            // An object already in the cache, for example one repeated earlier in the same
            // iterator, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is recorded with its existing key and
                        // skipped, so callers can still resolve it from the cache.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface objectFrontalOxygenationUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) object;

                Integer realmGet$highSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$highSeconds();
                if (realmGet$highSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.highSecondsColKey, rowIndex, realmGet$highSeconds, false);
                }
                Integer realmGet$mediumSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$mediumSeconds();
                if (realmGet$mediumSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mediumSecondsColKey, rowIndex, realmGet$mediumSeconds, false);
                }
                Integer realmGet$lowSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$lowSeconds();
                if (realmGet$lowSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowSecondsColKey, rowIndex, realmGet$lowSeconds, false);
                }
                Integer realmGet$score = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
                }
            }
        }
    }

    /**
     * Nothing is matched against existing rows, so any object not already managed by this Realm
     * gets a new row here too.
     */
    public static long insertOrUpdate(Realm realm, FrontalOxygenationUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FrontalOxygenationUserSession.class);
        long tableNativePtr = table.getNativePtr();
        FrontalOxygenationUserSessionColumnInfo columnInfo = (FrontalOxygenationUserSessionColumnInfo) realm.getSchema().getColumnInfo(FrontalOxygenationUserSession.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface objectFrontalOxygenationUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) object;

        Integer realmGet$highSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$highSeconds();
        if (realmGet$highSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highSecondsColKey, rowIndex, realmGet$highSeconds, false);
        } else {
            // Unlike insert, a null value is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.highSecondsColKey, rowIndex, false);
        }
        Integer realmGet$mediumSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$mediumSeconds();
        if (realmGet$mediumSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediumSecondsColKey, rowIndex, realmGet$mediumSeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediumSecondsColKey, rowIndex, false);
        }
        Integer realmGet$lowSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$lowSeconds();
        if (realmGet$lowSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowSecondsColKey, rowIndex, realmGet$lowSeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowSecondsColKey, rowIndex, false);
        }
        Integer realmGet$score = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, following the same cache and managed-object rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FrontalOxygenationUserSession.class);
        long tableNativePtr = table.getNativePtr();
        FrontalOxygenationUserSessionColumnInfo columnInfo = (FrontalOxygenationUserSessionColumnInfo) realm.getSchema().getColumnInfo(FrontalOxygenationUserSession.class);
        FrontalOxygenationUserSession object = null;
        while (objects.hasNext()) {
            object = (FrontalOxygenationUserSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface objectFrontalOxygenationUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) object;

                Integer realmGet$highSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$highSeconds();
                if (realmGet$highSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.highSecondsColKey, rowIndex, realmGet$highSeconds, false);
                } else {
                    // Nulls are written explicitly for each element as well.
                    Table.nativeSetNull(tableNativePtr, columnInfo.highSecondsColKey, rowIndex, false);
                }
                Integer realmGet$mediumSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$mediumSeconds();
                if (realmGet$mediumSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mediumSecondsColKey, rowIndex, realmGet$mediumSeconds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediumSecondsColKey, rowIndex, false);
                }
                Integer realmGet$lowSeconds = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$lowSeconds();
                if (realmGet$lowSeconds != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowSecondsColKey, rowIndex, realmGet$lowSeconds, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowSecondsColKey, rowIndex, false);
                }
                Integer realmGet$score = objectFrontalOxygenationUserSessionRealmProxyInterface.realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null source or once depth passes maxDepth: with maxDepth 0, the top call
     * at depth 0 copies and any call at depth 1 gets null.
     */
    public static FrontalOxygenationUserSession createDetachedCopy(FrontalOxygenationUserSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FrontalOxygenationUserSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FrontalOxygenationUserSession();
            // The entry stores the depth at which this copy was first made, together with the
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and reached again at depth 3
                // returns the earlier copy, but reached at depth 1 it falls through and refills
                // the same instance.
                return (FrontalOxygenationUserSession)cachedObject.object;
            }
            unmanagedObject = (FrontalOxygenationUserSession)cachedObject.object;
            // Lowering minDepth makes later visits at this depth or deeper return the copy without
            // refilling.
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter runs on the managed source and checks its Realm, so the source must still be
        // open and on the current thread.
        unmanagedCopy.realmSet$highSeconds(realmSource.realmGet$highSeconds());
        unmanagedCopy.realmSet$mediumSeconds(realmSource.realmGet$mediumSeconds());
        unmanagedCopy.realmSet$lowSeconds(realmSource.realmGet$lowSeconds());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted row or closed Realm prints a fixed marker instead of reaching getters that
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FrontalOxygenationUserSession = proxy[");
        stringBuilder.append("{highSeconds:");
        // Each getter runs twice, once for the null test and once for the value, each time
        // repeating the validity check and row read.
        stringBuilder.append(realmGet$highSeconds() != null ? realmGet$highSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediumSeconds:");
        stringBuilder.append(realmGet$mediumSeconds() != null ? realmGet$mediumSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowSeconds:");
        stringBuilder.append(realmGet$lowSeconds() != null ? realmGet$lowSeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, table name and object key; field values play no part,
        // so editing a managed object leaves its hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key -1 becomes
        // 0xFFFFFFFF00000000 before the cast and 0 after.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged
        // FrontalOxygenationUserSession never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy aFrontalOxygenationUserSession = (com_belletia_muse_user_session_reports_FrontalOxygenationUserSessionRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aFrontalOxygenationUserSession.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row differ, as do views at different Realm
        // versions, even though hashCode ignores both.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFrontalOxygenationUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the rows themselves must match by object key.
        if (proxyState.getRow$realm().getObjectKey() != aFrontalOxygenationUserSession.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Exposes the internal class name as a compile-time constant, the same string
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FrontalOxygenationUserSession";
    }
}
