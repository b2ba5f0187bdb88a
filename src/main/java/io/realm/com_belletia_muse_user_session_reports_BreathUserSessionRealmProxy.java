/*
 * Maps the BreathUserSession model onto a Realm table with four nullable integer columns and moves
 * its values between Java objects, JSON and native rows. BreathUserSessionColumnInfo resolves the
 * column keys once per schema, and every accessor and bulk method looks columns up through those
 * keys. A proxy instance is bound to one row through ProxyState, which realm$injectObjectContext
 * fills from the thread-local BaseRealm.objectContext that newProxyInstance sets just before
 * construction and clears right after. The static copy, insert and JSON entry points all write the
 * same four columns and use caller-supplied caches so that a source object reached more than once
 * in one operation maps to a single row or proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.BreathUserSession;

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

public class com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy extends com.belletia.muse.user.session.reports.BreathUserSession
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface {

    /**
     * Holds the native column keys for the four persisted fields; the keys are looked up from the
     * schema, so callers must read them from here rather than assume fixed positions.
     */
    static final class BreathUserSessionColumnInfo extends ColumnInfo {
        long highSyncPercentageColKey;
        long highHarmonySecondsColKey;
        long mediumHarmonySecondsColKey;
        long lowHarmonySecondsColKey;

        /**
         * Resolves each column key by name from the live schema of the BreathUserSession table; it
         * is built once per schema through createColumnInfo.
         */
        BreathUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below; adding a persisted
            // field means raising this count and adding a matching key and call.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BreathUserSession");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every field here, and returns the key used by all reads and writes.
            this.highSyncPercentageColKey = addColumnDetails("highSyncPercentage", "highSyncPercentage", objectSchemaInfo);
            this.highHarmonySecondsColKey = addColumnDetails("highHarmonySeconds", "highHarmonySeconds", objectSchemaInfo);
            this.mediumHarmonySecondsColKey = addColumnDetails("mediumHarmonySeconds", "mediumHarmonySeconds", objectSchemaInfo);
            this.lowHarmonySecondsColKey = addColumnDetails("lowHarmonySeconds", "lowHarmonySeconds", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class records the mutability flag, and
         * copy(src, this) then carries over the four keys.
         */
        BreathUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BreathUserSessionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BreathUserSessionColumnInfo src = (BreathUserSessionColumnInfo) rawSrc;
            final BreathUserSessionColumnInfo dst = (BreathUserSessionColumnInfo) rawDst;
            dst.highSyncPercentageColKey = src.highSyncPercentageColKey;
            dst.highHarmonySecondsColKey = src.highHarmonySecondsColKey;
            dst.mediumHarmonySecondsColKey = src.mediumHarmonySecondsColKey;
            dst.lowHarmonySecondsColKey = src.lowHarmonySecondsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and returned by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; set only in realm$injectObjectContext, and
     * every accessor dereferences it.
     */
    private BreathUserSessionColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; it stays null until realm$injectObjectContext runs,
     * and the null check there keeps a second call from replacing it.
     */
    private ProxyState<com.belletia.muse.user.session.reports.BreathUserSession> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs; proxies are only obtained through newProxyInstance, which prepares that context.
     */
    com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy() {
        // Ends the construction phase that the setters test with isUnderConstruction, so writes
        // made after this point go straight to the row with validity checks.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the state exists, so a repeated call cannot rebind the proxy to
        // whatever row the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BreathUserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$highSyncPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highSyncPercentageColKey)) {
            return null;
        }
        // The row stores a long, and the cast keeps only its low 32 bits, so the value comes back
        // as an Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.highSyncPercentageColKey);
    }

    /**
     * Writes the column with two paths: a construction-time path that may ignore the value, and a
     * normal path that validates the realm first; null clears the column instead of storing 0.
     */
    public void realmSet$highSyncPercentage(Integer value) {
        // While the proxy is still being constructed, assignments come from the model's own field
        // initialisers rather than from callers.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false, so initialiser defaults are dropped and the values
            // already stored in the row are kept; only contexts that accept defaults let them
            // through.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the final argument true, marking the value as a
                // default.
                row.getTable().setNull(columnInfo.highSyncPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.highSyncPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction every write first checks the realm, so a closed realm or a call
        // from the wrong thread fails here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highSyncPercentageColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.highSyncPercentageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$highHarmonySeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highHarmonySecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.highHarmonySecondsColKey);
    }

    /**
     * Same two-phase write as realmSet$highSyncPercentage: initialiser values are dropped unless
     * defaults are accepted, and null clears the column.
     */
    public void realmSet$highHarmonySeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highHarmonySecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.highHarmonySecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highHarmonySecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.highHarmonySecondsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$mediumHarmonySeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mediumHarmonySecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mediumHarmonySecondsColKey);
    }

    /**
     * Same write rules as the other setters, for mediumHarmonySeconds.
     */
    public void realmSet$mediumHarmonySeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediumHarmonySecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.mediumHarmonySecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediumHarmonySecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.mediumHarmonySecondsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$lowHarmonySeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowHarmonySecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowHarmonySecondsColKey);
    }

    /**
     * Same write rules as the other setters, for lowHarmonySeconds.
     */
    public void realmSet$lowHarmonySeconds(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowHarmonySecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lowHarmonySecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowHarmonySecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lowHarmonySecondsColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: its name, a property count of 4, and four integer
     * properties; it is compared against or used to create the on-disk schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BreathUserSession", false, 4, 0);
        // Each property is added with all three boolean flags false, which matches the Integer
        // getters and setters that store and return null.
        builder.addPersistedProperty(NO_ALIAS, "highSyncPercentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "highHarmonySeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mediumHarmonySeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lowHarmonySeconds", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once at class load instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory used when a realm opens its schema; it produces the column-key map the proxies read
     * from.
     */
    public static BreathUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BreathUserSessionColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name that the schema description and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "BreathUserSession";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BreathUserSession";
    }

    @SuppressWarnings("cast")
    public static com.belletia.muse.user.session.reports.BreathUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The true argument lets field-initialiser defaults reach the new row, so a key missing
        // from the JSON leaves that column at its default instead of null.
        com.belletia.muse.user.session.reports.BreathUserSession obj = realm.createObjectInternal(com.belletia.muse.user.session.reports.BreathUserSession.class, true, Collections.<String> emptyList());
        final com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) obj;
        // A present key with JSON null clears the column, while an absent key leaves the column
        // unchanged; for example {"highSyncPercentage": 80} sets only that column to 80.
        if (json.has("highSyncPercentage")) {
            if (json.isNull("highSyncPercentage")) {
                objProxy.realmSet$highSyncPercentage(null);
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be read as an int,
                // for example for "abc", and that exception propagates to the caller.
                objProxy.realmSet$highSyncPercentage((int) json.getInt("highSyncPercentage"));
            }
        }
        if (json.has("highHarmonySeconds")) {
            if (json.isNull("highHarmonySeconds")) {
                objProxy.realmSet$highHarmonySeconds(null);
            } else {
                objProxy.realmSet$highHarmonySeconds((int) json.getInt("highHarmonySeconds"));
            }
        }
        if (json.has("mediumHarmonySeconds")) {
            if (json.isNull("mediumHarmonySeconds")) {
                objProxy.realmSet$mediumHarmonySeconds(null);
            } else {
                objProxy.realmSet$mediumHarmonySeconds((int) json.getInt("mediumHarmonySeconds"));
            }
        }
        if (json.has("lowHarmonySeconds")) {
            if (json.isNull("lowHarmonySeconds")) {
                objProxy.realmSet$lowHarmonySeconds(null);
            } else {
                objProxy.realmSet$lowHarmonySeconds((int) json.getInt("lowHarmonySeconds"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.belletia.muse.user.session.reports.BreathUserSession createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This is the plain model class rather than a proxy, so the setters here only set fields
        // on an object that no realm manages yet.
        final com.belletia.muse.user.session.reports.BreathUserSession obj = new com.belletia.muse.user.session.reports.BreathUserSession();
        final com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("highSyncPercentage")) {
                // A JSON null is consumed with skipValue and stored as null; any other token goes
                // to nextInt, which throws for values that are not integers, such as 1.5.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$highSyncPercentage((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$highSyncPercentage(null);
                }
            } else if (name.equals("highHarmonySeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$highHarmonySeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$highHarmonySeconds(null);
                }
            } else if (name.equals("mediumHarmonySeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediumHarmonySeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediumHarmonySeconds(null);
                }
            } else if (name.equals("lowHarmonySeconds")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lowHarmonySeconds((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lowHarmonySeconds(null);
                }
            } else {
                // Keys that name no known field are skipped together with their values, so extra
                // JSON members do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Turns the unmanaged object into a managed one, so the returned object is the managed
        // copy and not the instance parsed above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row by placing the realm, row and column keys in the
     * thread-local context just for the duration of the constructor.
     */
    static com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting defaults, so field initialisers that run during construction
        // cannot overwrite values already stored in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.BreathUserSession.class), false, Collections.<String>emptyList());
        com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy obj = new com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy();
        // Clears the context straight away so a later object construction on this thread cannot
        // pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed object when it already lives in this realm, reuses a copy made
     * earlier in the same operation, and otherwise makes a new row.
     */
    public static com.belletia.muse.user.session.reports.BreathUserSession copyOrUpdate(Realm realm, BreathUserSessionColumnInfo columnInfo, com.belletia.muse.user.session.reports.BreathUserSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread cannot be read here, so the copy
                // is refused with an exception rather than attempted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm file means the object is already stored there and is returned
                // unchanged; an object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds source objects already copied during this call tree, which keeps a
        // shared reference from producing two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belletia.muse.user.session.reports.BreathUserSession) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from the four getter values of the source object and returns a proxy
     * bound to that row.
     */
    public static com.belletia.muse.user.session.reports.BreathUserSession copy(Realm realm, BreathUserSessionColumnInfo columnInfo, com.belletia.muse.user.session.reports.BreathUserSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object copied earlier in the same operation returns its first proxy, so it is
        // never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belletia.muse.user.session.reports.BreathUserSession) cachedRealmObject;
        } else {
            final com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) newObject;
            Table table = realm.getTable(com.belletia.muse.user.session.reports.BreathUserSession.class);
            // The builder gathers the column values and writes them in one step when
            // createNewObject is called, instead of setting columns one by one on a live row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.highSyncPercentageColKey, realmSource.realmGet$highSyncPercentage());
            builder.addInteger(columnInfo.highHarmonySecondsColKey, realmSource.realmGet$highHarmonySeconds());
            builder.addInteger(columnInfo.mediumHarmonySecondsColKey, realmSource.realmGet$mediumHarmonySeconds());
            builder.addInteger(columnInfo.lowHarmonySecondsColKey, realmSource.realmGet$lowHarmonySeconds());

            // createNewObject creates the row, and newProxyInstance binds a fresh proxy to it so
            // the caller gets a managed object.
            com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy realmObject = com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy.newProxyInstance(realm, builder.createNewObject());
            // Records the mapping before returning so later references to the same source object
            // within this operation resolve to this proxy.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through the native table calls without building a proxy,
     * and returns the new object key.
     */
    public static long insert(Realm realm, com.belletia.muse.user.session.reports.BreathUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An unfrozen object already managed by this realm file gets its existing key back and
            // nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belletia.muse.user.session.reports.BreathUserSession.class);
        long tableNativePtr = table.getNativePtr();
        BreathUserSessionColumnInfo columnInfo = (BreathUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.BreathUserSession.class);
        // A new row is created for every other object, including one managed by a different realm
        // file.
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are filled, so later references to this object in
        // the same operation resolve to this row.
        cache.put(object, objKey);
        Integer realmGet$highSyncPercentage = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highSyncPercentage();
        // Null values are skipped, so the column keeps whatever value the new row starts with; the
        // final false marks the value as not a default.
        if (realmGet$highSyncPercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highSyncPercentageColKey, objKey, realmGet$highSyncPercentage, false);
        }
        Integer realmGet$highHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highHarmonySeconds();
        if (realmGet$highHarmonySeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highHarmonySecondsColKey, objKey, realmGet$highHarmonySeconds, false);
        }
        Integer realmGet$mediumHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$mediumHarmonySeconds();
        if (realmGet$mediumHarmonySeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediumHarmonySecondsColKey, objKey, realmGet$mediumHarmonySeconds, false);
        }
        Integer realmGet$lowHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$lowHarmonySeconds();
        if (realmGet$lowHarmonySeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowHarmonySecondsColKey, objKey, realmGet$lowHarmonySeconds, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: looks up the table, its native pointer and the column keys once and
     * then writes each object from the iterator in turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belletia.muse.user.session.reports.BreathUserSession.class);
        long tableNativePtr = table.getNativePtr();
        BreathUserSessionColumnInfo columnInfo = (BreathUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.BreathUserSession.class);
        com.belletia.muse.user.session.reports.BreathUserSession object = null;
        while (objects.hasNext()) {
            object = (com.belletia.muse.user.session.reports.BreathUserSession) objects.next();
            // An object already present in the cache, for example one that appears twice in the
            // iterator, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike the single-object insert, an object already managed by this realm has its
            // existing key recorded in the cache before it is skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, filled by the same null-skipping writes as the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$highSyncPercentage = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highSyncPercentage();
            if (realmGet$highSyncPercentage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highSyncPercentageColKey, objKey, realmGet$highSyncPercentage, false);
            }
            Integer realmGet$highHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highHarmonySeconds();
            if (realmGet$highHarmonySeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highHarmonySecondsColKey, objKey, realmGet$highHarmonySeconds, false);
            }
            Integer realmGet$mediumHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$mediumHarmonySeconds();
            if (realmGet$mediumHarmonySeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediumHarmonySecondsColKey, objKey, realmGet$mediumHarmonySeconds, false);
            }
            Integer realmGet$lowHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$lowHarmonySeconds();
            if (realmGet$lowHarmonySeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lowHarmonySecondsColKey, objKey, realmGet$lowHarmonySeconds, false);
            }
        }
    }

    /**
     * Follows the same steps as insert, and also always creates a new row instead of looking up an
     * existing one; the difference is that null fields are written out explicitly.
     */
    public static long insertOrUpdate(Realm realm, com.belletia.muse.user.session.reports.BreathUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belletia.muse.user.session.reports.BreathUserSession.class);
        long tableNativePtr = table.getNativePtr();
        BreathUserSessionColumnInfo columnInfo = (BreathUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.BreathUserSession.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$highSyncPercentage = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highSyncPercentage();
        if (realmGet$highSyncPercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highSyncPercentageColKey, objKey, realmGet$highSyncPercentage, false);
        } else {
            // A null field is stored as an explicit null here, where insert leaves the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.highSyncPercentageColKey, objKey, false);
        }
        Integer realmGet$highHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highHarmonySeconds();
        if (realmGet$highHarmonySeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highHarmonySecondsColKey, objKey, realmGet$highHarmonySeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highHarmonySecondsColKey, objKey, false);
        }
        Integer realmGet$mediumHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$mediumHarmonySeconds();
        if (realmGet$mediumHarmonySeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediumHarmonySecondsColKey, objKey, realmGet$mediumHarmonySeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediumHarmonySecondsColKey, objKey, false);
        }
        Integer realmGet$lowHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$lowHarmonySeconds();
        if (realmGet$lowHarmonySeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowHarmonySecondsColKey, objKey, realmGet$lowHarmonySeconds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowHarmonySecondsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; it skips objects already in the cache and objects already
     * managed by this realm just as the bulk insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belletia.muse.user.session.reports.BreathUserSession.class);
        long tableNativePtr = table.getNativePtr();
        BreathUserSessionColumnInfo columnInfo = (BreathUserSessionColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.reports.BreathUserSession.class);
        com.belletia.muse.user.session.reports.BreathUserSession object = null;
        while (objects.hasNext()) {
            object = (com.belletia.muse.user.session.reports.BreathUserSession) objects.next();
            // Duplicates in the iterator are detected through the cache and written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every remaining object gets a new row, with nulls written explicitly just as in the
            // single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$highSyncPercentage = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highSyncPercentage();
            if (realmGet$highSyncPercentage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highSyncPercentageColKey, objKey, realmGet$highSyncPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.highSyncPercentageColKey, objKey, false);
            }
            Integer realmGet$highHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$highHarmonySeconds();
            if (realmGet$highHarmonySeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highHarmonySecondsColKey, objKey, realmGet$highHarmonySeconds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.highHarmonySecondsColKey, objKey, false);
            }
            Integer realmGet$mediumHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$mediumHarmonySeconds();
            if (realmGet$mediumHarmonySeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediumHarmonySecondsColKey, objKey, realmGet$mediumHarmonySeconds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediumHarmonySecondsColKey, objKey, false);
            }
            Integer realmGet$lowHarmonySeconds = ((com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) object).realmGet$lowHarmonySeconds();
            if (realmGet$lowHarmonySeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lowHarmonySecondsColKey, objKey, realmGet$lowHarmonySeconds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowHarmonySecondsColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, stopping at maxDepth; the cache maps each
     * source to one copy and remembers the smallest depth at which it was reached.
     */
    public static com.belletia.muse.user.session.reports.BreathUserSession createDetachedCopy(com.belletia.muse.user.session.reports.BreathUserSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit returns null; with maxDepth 0 a call at depth
        // 0 still copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached and we have seen it already or is of an earlier depth
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belletia.muse.user.session.reports.BreathUserSession unmanagedObject;
        if (cachedObject == null) {
            // Object have not been put in our cache yet. Add it with its current depth
            unmanagedObject = new com.belletia.muse.user.session.reports.BreathUserSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object have been put in the cache before. Either update it or skip it, depending on its depth
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belletia.muse.user.session.reports.BreathUserSession)cachedObject.object;
            }
            unmanagedObject = (com.belletia.muse.user.session.reports.BreathUserSession)cachedObject.object;
            // For example, if it was first seen at depth 2 and is now reached at depth 1, minDepth
            // drops to 1 and the fields are copied again below.
            cachedObject.minDepth = currentDepth; // Record the shallower depth
        }
        com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_BreathUserSessionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copy all fields
        unmanagedCopy.realmSet$highSyncPercentage(realmSource.realmGet$highSyncPercentage());
        // The four integer fields are copied as Integer values, so a null in a managed column
        // stays null in the copy.
        unmanagedCopy.realmSet$highHarmonySeconds(realmSource.realmGet$highHarmonySeconds());
        unmanagedCopy.realmSet$mediumHarmonySeconds(realmSource.realmGet$mediumHarmonySeconds());
        unmanagedCopy.realmSet$lowHarmonySeconds(realmSource.realmGet$lowHarmonySeconds());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters call checkIfValid and would throw on a deleted object
        // or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BreathUserSession = proxy[");
        stringBuilder.append("{highSyncPercentage:");
        stringBuilder.append(realmGet$highSyncPercentage() != null ? realmGet$highSyncPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highHarmonySeconds:");
        stringBuilder.append(realmGet$highHarmonySeconds() != null ? realmGet$highHarmonySeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediumHarmonySeconds:");
        stringBuilder.append(realmGet$mediumHarmonySeconds() != null ? realmGet$mediumHarmonySeconds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowHarmonySeconds:");
        stringBuilder.append(realmGet$lowHarmonySeconds() != null ? realmGet$lowHarmonySeconds() : "null");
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
        // The hash combines the realm file path, the table name and the object key, all of which
        // equals also compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for a key of 0x100000002 the high word 1 XOR the low
        // word 2 gives 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged BreathUserSession is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy aBreathUserSession = (com_belletia_muse_user_session_reports_BreathUserSessionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBreathUserSession.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A version mismatch makes two proxies for the same row unequal, for example a frozen
        // snapshot and a live object read at a different version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBreathUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identical path, version and table still differ when the object keys differ, since each
        // key names a different row.
        if (proxyState.getRow$realm().getObjectKey() != aBreathUserSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
