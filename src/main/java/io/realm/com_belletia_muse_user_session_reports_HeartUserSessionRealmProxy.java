/*
 * Maps HeartUserSession objects onto a Realm table of five integer columns that may hold null, and
 * moves their values between Java objects, JSON and that table. HeartUserSessionColumnInfo looks
 * up the column keys from the schema. Each proxy instance holds those keys plus a ProxyState
 * naming its Realm and row, and its getters and setters read and write that row directly. Static
 * helpers create rows from unmanaged objects (copy, insert, insertOrUpdate) or from JSON, and
 * createDetachedCopy goes the other way. Proxies are built through newProxyInstance, which puts
 * the Realm, row and column info in BaseRealm.objectContext so that realm$injectObjectContext can
 * pick them up during construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.HeartUserSession;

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
 * Subclasses the model so a managed row can be handed out wherever a HeartUserSession is expected,
 * with every realmGet$/realmSet$ accessor redirected from Java fields to the row held in
 * proxyState.
 */
@SuppressWarnings("all")
public class com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy extends HeartUserSession
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface {

    /**
     * Caches the column key of each of the five fields so that the accessors and insert paths can
     * address columns without a name lookup on every access.
     */
    static final class HeartUserSessionColumnInfo extends ColumnInfo {
        long lowRatePercentageColKey;
        long historicalAbsMinRateColKey;
        long historicalAbsMaxRateColKey;
        long historicalAvgMinRateColKey;
        long historicalAvgMaxRateColKey;

        HeartUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the five addColumnDetails calls below; adding a
            // persisted field means changing both, plus the copy method and the schema builder.
            super(5);
            // The table name must match the name used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the column lookups below will not find
            // this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeartUserSession");
            this.lowRatePercentageColKey = addColumnDetails("lowRatePercentage", "lowRatePercentage", objectSchemaInfo);
            this.historicalAbsMinRateColKey = addColumnDetails("historicalAbsMinRate", "historicalAbsMinRate", objectSchemaInfo);
            this.historicalAbsMaxRateColKey = addColumnDetails("historicalAbsMaxRate", "historicalAbsMaxRate", objectSchemaInfo);
            this.historicalAvgMinRateColKey = addColumnDetails("historicalAvgMinRate", "historicalAvgMinRate", objectSchemaInfo);
            this.historicalAvgMaxRateColKey = addColumnDetails("historicalAvgMaxRate", "historicalAvgMaxRate", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, used by copy(boolean) to hand out mutable or
         * immutable snapshots; the field-by-field transfer is done by copy(src, this).
         */
        HeartUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HeartUserSessionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be HeartUserSessionColumnInfo instances, or the casts below
         * throw ClassCastException; only the five column keys are transferred here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HeartUserSessionColumnInfo src = (HeartUserSessionColumnInfo) rawSrc;
            final HeartUserSessionColumnInfo dst = (HeartUserSessionColumnInfo) rawDst;
            dst.lowRatePercentageColKey = src.lowRatePercentageColKey;
            dst.historicalAbsMinRateColKey = src.historicalAbsMinRateColKey;
            dst.historicalAbsMaxRateColKey = src.historicalAbsMaxRateColKey;
            dst.historicalAvgMinRateColKey = src.historicalAvgMinRateColKey;
            dst.historicalAvgMaxRateColKey = src.historicalAvgMaxRateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; NO_ALIAS is a compile-time constant, so it is already
     * usable inside createExpectedObjectSchemaInfo even though this initializer runs during static
     * initialization.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors dereference it without a check, so they
     * need a proxy that went through that injection.
     */
    private HeartUserSessionColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the default-value flag and the excluded fields; it
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<HeartUserSession> proxyState;

    /**
     * The field has no initializer, so a value assigned by realm$injectObjectContext while the
     * superclass constructor runs is kept; if nothing assigned it, this line throws
     * NullPointerException. Marking construction finished switches the setters from the
     * default-value path to normal validated writes.
     */
    com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the shared
     * object context into this proxy. It returns early when proxyState is already set, so repeated
     * calls leave the first binding in place. The context must have been filled beforehand, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HeartUserSessionColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<HeartUserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$lowRatePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowRatePercentageColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowRatePercentageColKey);
    }

    @Override
    public void realmSet$lowRatePercentage(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so field initializers running while a
            // proxy wraps an existing row cannot overwrite the stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This path writes through the table with the row's object key and a final flag of
            // true, and it skips the Realm validity check used on the normal path below.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowRatePercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lowRatePercentageColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        // A normal write needs a valid Realm; a null argument clears the cell instead of storing a
        // number.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowRatePercentageColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lowRatePercentageColKey, (long) value);
        }
    }

    @Override
    public Integer realmGet$historicalAbsMinRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.historicalAbsMinRateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.historicalAbsMinRateColKey);
    }

    @Override
    public void realmSet$historicalAbsMinRate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historicalAbsMinRateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.historicalAbsMinRateColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historicalAbsMinRateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.historicalAbsMinRateColKey, (long) value);
        }
    }

    @Override
    public Integer realmGet$historicalAbsMaxRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.historicalAbsMaxRateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.historicalAbsMaxRateColKey);
    }

    @Override
    public void realmSet$historicalAbsMaxRate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historicalAbsMaxRateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.historicalAbsMaxRateColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historicalAbsMaxRateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.historicalAbsMaxRateColKey, (long) value);
        }
    }

    @Override
    public Integer realmGet$historicalAvgMinRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.historicalAvgMinRateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.historicalAvgMinRateColKey);
    }

    @Override
    public void realmSet$historicalAvgMinRate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historicalAvgMinRateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.historicalAvgMinRateColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historicalAvgMinRateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.historicalAvgMinRateColKey, (long) value);
        }
    }

    @Override
    public Integer realmGet$historicalAvgMaxRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.historicalAvgMaxRateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.historicalAvgMaxRateColKey);
    }

    @Override
    public void realmSet$historicalAvgMaxRate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historicalAvgMaxRateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.historicalAvgMaxRateColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historicalAvgMaxRateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.historicalAvgMaxRateColKey, (long) value);
        }
    }

    /**
     * Describes the table this class expects: one class named HeartUserSession with five persisted
     * INTEGER properties, in the order the column info registers them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 and 0 must match the number of persisted properties added below and the number of
        // computed properties (none).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HeartUserSession", false, 5, 0);
        // The three boolean flags are false for every column; the getters treat null cells as a
        // normal state, matching columns that may hold null.
        builder.addPersistedProperty(NO_ALIAS, "lowRatePercentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "historicalAbsMinRate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "historicalAbsMaxRate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "historicalAvgMinRate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "historicalAvgMaxRate", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller shares the same schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys from the given schema instead of reusing an existing
     * HeartUserSessionColumnInfo.
     */
    public static HeartUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HeartUserSessionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HeartUserSession";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HeartUserSession";
    }

    /**
     * Creates a managed object first and then applies only the keys present in the JSON; absent
     * keys keep whatever the new row got at creation, and an explicit JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static HeartUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is managed from this point, so each setter call below writes straight to its
        // row.
        HeartUserSession obj = realm.createObjectInternal(HeartUserSession.class, true, excludeFields);

        final com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) obj;
        // The has check lets missing keys leave the column untouched, and isNull separates an
        // explicit null from a number.
        if (json.has("lowRatePercentage")) {
            if (json.isNull("lowRatePercentage")) {
                objProxy.realmSet$lowRatePercentage(null);
            } else {
                // getInt throws JSONException when the value cannot be converted to an int, which
                // aborts the method after the earlier fields have already been written.
                objProxy.realmSet$lowRatePercentage((int) json.getInt("lowRatePercentage"));
            }
        }
        if (json.has("historicalAbsMinRate")) {
            if (json.isNull("historicalAbsMinRate")) {
                objProxy.realmSet$historicalAbsMinRate(null);
            } else {
                objProxy.realmSet$historicalAbsMinRate((int) json.getInt("historicalAbsMinRate"));
            }
        }
        if (json.has("historicalAbsMaxRate")) {
            if (json.isNull("historicalAbsMaxRate")) {
                objProxy.realmSet$historicalAbsMaxRate(null);
            } else {
                objProxy.realmSet$historicalAbsMaxRate((int) json.getInt("historicalAbsMaxRate"));
            }
        }
        if (json.has("historicalAvgMinRate")) {
            if (json.isNull("historicalAvgMinRate")) {
                objProxy.realmSet$historicalAvgMinRate(null);
            } else {
                objProxy.realmSet$historicalAvgMinRate((int) json.getInt("historicalAvgMinRate"));
            }
        }
        if (json.has("historicalAvgMaxRate")) {
            if (json.isNull("historicalAvgMaxRate")) {
                objProxy.realmSet$historicalAvgMaxRate(null);
            } else {
                objProxy.realmSet$historicalAvgMaxRate((int) json.getInt("historicalAvgMaxRate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance and only then copies it
     * into the Realm. A key that appears twice ends with its last value, and keys missing from the
     * stream keep the model's own defaults.
     */
    @SuppressWarnings("cast")
    public static HeartUserSession createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model object holds values in memory, so no row is touched until the stream has
        // been fully read.
        HeartUserSession obj = new HeartUserSession();
        final com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lowRatePercentage")) {
                // A null token must be consumed with skipValue before the loop asks for the next
                // name, or the reader stays positioned on the value and nextName fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lowRatePercentage(null);
                } else {
                    // nextInt throws when the token cannot be read as an int, for example 1.5, and
                    // the object is then never copied into the Realm.
                    objProxy.realmSet$lowRatePercentage((int) reader.nextInt());
                }
            } else if (name.equals("historicalAbsMinRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$historicalAbsMinRate(null);
                } else {
                    objProxy.realmSet$historicalAbsMinRate((int) reader.nextInt());
                }
            } else if (name.equals("historicalAbsMaxRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$historicalAbsMaxRate(null);
                } else {
                    objProxy.realmSet$historicalAbsMaxRate((int) reader.nextInt());
                }
            } else if (name.equals("historicalAvgMinRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$historicalAvgMinRate(null);
                } else {
                    objProxy.realmSet$historicalAvgMinRate((int) reader.nextInt());
                }
            } else if (name.equals("historicalAvgMaxRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$historicalAvgMaxRate(null);
                } else {
                    objProxy.realmSet$historicalAvgMaxRate((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, nested objects included, so the reader stays
                // aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the temporary instance built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The context is filled before construction, because
     * realm$injectObjectContext reads it while the object is being built, and it is cleared
     * afterwards so later constructions do not pick up this row.
     */
    static com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting default values makes the setters ignore model field
        // initializers, so the row's stored values survive construction; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HeartUserSession.class), false, Collections.emptyList());
        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy obj = new com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy from another thread is rejected, a
     * live proxy of this same Realm file is returned as is, and anything already copied in this
     * operation comes from the cache; otherwise a new row is made.
     */
    public static HeartUserSession copyOrUpdate(Realm realm, HeartUserSessionColumnInfo columnInfo, HeartUserSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the cache and copy path, so they
        // get a new row here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Realm objects are thread-confined, so an object from a Realm opened on another
                // thread cannot be read here at all.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Identity is judged by file path: an object already stored in the same file needs
                // no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same instance met twice in one copy
        // operation maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeartUserSession) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the source's five values and returns a proxy for it. The source is
     * read through its accessor interface, so it may be an unmanaged object or a proxy from
     * another Realm.
     */
    public static HeartUserSession copy(Realm realm, HeartUserSessionColumnInfo columnInfo, HeartUserSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeartUserSession) cachedRealmObject;
        }

        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) newObject;
        Table table = realm.getTable(HeartUserSession.class);
        // The builder gathers all column values first and then creates the row with them in a
        // single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.lowRatePercentageColKey, realmObjectSource.realmGet$lowRatePercentage());
        builder.addInteger(columnInfo.historicalAbsMinRateColKey, realmObjectSource.realmGet$historicalAbsMinRate());
        builder.addInteger(columnInfo.historicalAbsMaxRateColKey, realmObjectSource.realmGet$historicalAbsMaxRate());
        builder.addInteger(columnInfo.historicalAvgMinRateColKey, realmObjectSource.realmGet$historicalAvgMinRate());
        builder.addInteger(columnInfo.historicalAvgMaxRateColKey, realmObjectSource.realmGet$historicalAvgMaxRate());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets later references to the same source within this operation reuse
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its object key. An object already managed by a
     * Realm at the same path just returns its existing key, without a new row.
     */
    public static long insert(Realm realm, HeartUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HeartUserSession.class);
        long tableNativePtr = table.getNativePtr();
        HeartUserSessionColumnInfo columnInfo = (HeartUserSessionColumnInfo) realm.getSchema().getColumnInfo(HeartUserSession.class);
        // The key is put in the cache before any field is written, matching the order used in
        // copy.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) object;

        Integer realmGet$lowRatePercentage = objProxy.realmGet$lowRatePercentage();
        // Only non-null values are written; a null field leaves the new row's column at whatever
        // createRow gave it. The false flag marks these as ordinary writes rather than
        // default-value writes.
        if (realmGet$lowRatePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowRatePercentageColKey, rowKey, realmGet$lowRatePercentage.longValue(), false);
        }
        Integer realmGet$historicalAbsMinRate = objProxy.realmGet$historicalAbsMinRate();
        if (realmGet$historicalAbsMinRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMinRateColKey, rowKey, realmGet$historicalAbsMinRate.longValue(), false);
        }
        Integer realmGet$historicalAbsMaxRate = objProxy.realmGet$historicalAbsMaxRate();
        if (realmGet$historicalAbsMaxRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMaxRateColKey, rowKey, realmGet$historicalAbsMaxRate.longValue(), false);
        }
        Integer realmGet$historicalAvgMinRate = objProxy.realmGet$historicalAvgMinRate();
        if (realmGet$historicalAvgMinRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMinRateColKey, rowKey, realmGet$historicalAvgMinRate.longValue(), false);
        }
        Integer realmGet$historicalAvgMaxRate = objProxy.realmGet$historicalAvgMaxRate();
        if (realmGet$historicalAvgMaxRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMaxRateColKey, rowKey, realmGet$historicalAvgMaxRate.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for all
     * objects, and the iterator must yield only HeartUserSession instances, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeartUserSession.class);
        long tableNativePtr = table.getNativePtr();
        HeartUserSessionColumnInfo columnInfo = (HeartUserSessionColumnInfo) realm.getSchema().getColumnInfo(HeartUserSession.class);
        HeartUserSession object = null;
        while (objects.hasNext()) {
            object = (HeartUserSession) objects.next();
            // Objects already in the cache, such as a duplicate later in the same iterator, are
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm file gets its existing key recorded instead
                    // of a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row; for a null field, the column keeps the value
            // createRow gave it.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) object;

            Integer realmGet$lowRatePercentage = objProxy.realmGet$lowRatePercentage();
            if (realmGet$lowRatePercentage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lowRatePercentageColKey, rowKey, realmGet$lowRatePercentage.longValue(), false);
            }
            Integer realmGet$historicalAbsMinRate = objProxy.realmGet$historicalAbsMinRate();
            if (realmGet$historicalAbsMinRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMinRateColKey, rowKey, realmGet$historicalAbsMinRate.longValue(), false);
            }
            Integer realmGet$historicalAbsMaxRate = objProxy.realmGet$historicalAbsMaxRate();
            if (realmGet$historicalAbsMaxRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMaxRateColKey, rowKey, realmGet$historicalAbsMaxRate.longValue(), false);
            }
            Integer realmGet$historicalAvgMinRate = objProxy.realmGet$historicalAvgMinRate();
            if (realmGet$historicalAvgMinRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMinRateColKey, rowKey, realmGet$historicalAvgMinRate.longValue(), false);
            }
            Integer realmGet$historicalAvgMaxRate = objProxy.realmGet$historicalAvgMaxRate();
            if (realmGet$historicalAvgMaxRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMaxRateColKey, rowKey, realmGet$historicalAvgMaxRate.longValue(), false);
            }
        }
    }

    /**
     * Like insert, except that every column is written explicitly, with null fields stored as
     * null. No existing row is looked up: an object not already managed in this Realm gets a new
     * row.
     */
    public static long insertOrUpdate(Realm realm, HeartUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HeartUserSession.class);
        long tableNativePtr = table.getNativePtr();
        HeartUserSessionColumnInfo columnInfo = (HeartUserSessionColumnInfo) realm.getSchema().getColumnInfo(HeartUserSession.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) object;

        Integer realmGet$lowRatePercentage = objProxy.realmGet$lowRatePercentage();
        if (realmGet$lowRatePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowRatePercentageColKey, rowKey, realmGet$lowRatePercentage.longValue(), false);
        } else {
            // Writing null explicitly makes the row reflect the object exactly, instead of leaving
            // the column as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.lowRatePercentageColKey, rowKey, false);
        }
        Integer realmGet$historicalAbsMinRate = objProxy.realmGet$historicalAbsMinRate();
        if (realmGet$historicalAbsMinRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMinRateColKey, rowKey, realmGet$historicalAbsMinRate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historicalAbsMinRateColKey, rowKey, false);
        }
        Integer realmGet$historicalAbsMaxRate = objProxy.realmGet$historicalAbsMaxRate();
        if (realmGet$historicalAbsMaxRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMaxRateColKey, rowKey, realmGet$historicalAbsMaxRate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historicalAbsMaxRateColKey, rowKey, false);
        }
        Integer realmGet$historicalAvgMinRate = objProxy.realmGet$historicalAvgMinRate();
        if (realmGet$historicalAvgMinRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMinRateColKey, rowKey, realmGet$historicalAvgMinRate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historicalAvgMinRateColKey, rowKey, false);
        }
        Integer realmGet$historicalAvgMaxRate = objProxy.realmGet$historicalAvgMaxRate();
        if (realmGet$historicalAvgMaxRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMaxRateColKey, rowKey, realmGet$historicalAvgMaxRate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historicalAvgMaxRateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same caching and skipping rules as the batch insert
     * but explicit null writes for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeartUserSession.class);
        long tableNativePtr = table.getNativePtr();
        HeartUserSessionColumnInfo columnInfo = (HeartUserSessionColumnInfo) realm.getSchema().getColumnInfo(HeartUserSession.class);
        HeartUserSession object = null;
        while (objects.hasNext()) {
            object = (HeartUserSession) objects.next();
            // A repeated object in the iterator is skipped, so its first row key stays the one in
            // the cache.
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
            // The row is created and cached before the field writes, the same order as in the
            // single-object insertOrUpdate.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) object;

            Integer realmGet$lowRatePercentage = objProxy.realmGet$lowRatePercentage();
            if (realmGet$lowRatePercentage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lowRatePercentageColKey, rowKey, realmGet$lowRatePercentage.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowRatePercentageColKey, rowKey, false);
            }
            Integer realmGet$historicalAbsMinRate = objProxy.realmGet$historicalAbsMinRate();
            if (realmGet$historicalAbsMinRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMinRateColKey, rowKey, realmGet$historicalAbsMinRate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.historicalAbsMinRateColKey, rowKey, false);
            }
            Integer realmGet$historicalAbsMaxRate = objProxy.realmGet$historicalAbsMaxRate();
            if (realmGet$historicalAbsMaxRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAbsMaxRateColKey, rowKey, realmGet$historicalAbsMaxRate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.historicalAbsMaxRateColKey, rowKey, false);
            }
            Integer realmGet$historicalAvgMinRate = objProxy.realmGet$historicalAvgMinRate();
            if (realmGet$historicalAvgMinRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMinRateColKey, rowKey, realmGet$historicalAvgMinRate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.historicalAvgMinRateColKey, rowKey, false);
            }
            Integer realmGet$historicalAvgMaxRate = objProxy.realmGet$historicalAvgMaxRate();
            if (realmGet$historicalAvgMaxRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.historicalAvgMaxRateColKey, rowKey, realmGet$historicalAvgMaxRate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.historicalAvgMaxRateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using a cache keyed by source object that
     * records the shallowest depth at which each object was copied.
     */
    public static HeartUserSession createDetachedCopy(HeartUserSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit; for example, maxDepth 0 with currentDepth 1 yields
        // null, and a null source yields null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeartUserSession unmanagedObject;
        // On first sight the copy is registered before its fields are filled, so re-entrant
        // references to the same source find it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new HeartUserSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth: for example, cached at depth 1 and
                // met again at depth 3, the earlier copy is returned unchanged.
                return (HeartUserSession) cachedObject.object;
            } else {
                // Seen before only deeper: for example, cached at depth 2 and now met at depth 1,
                // the same instance is kept, its recorded depth is lowered to 1, and its fields
                // are filled again below.
                unmanagedObject = (HeartUserSession) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            updateDetachedCopy(realmObject, currentDepth, maxDepth, unmanagedObject, cache);
            return unmanagedObject;
        }
        updateDetachedCopy(realmObject, currentDepth, maxDepth, unmanagedObject, cache);
        return unmanagedObject;
    }

    /**
     * Copies the five values from the managed source into the unmanaged object; each read goes
     * through the managed getters, so it fails if the source's Realm is no longer usable.
     */
    private static void updateDetachedCopy(HeartUserSession realmObject, int currentDepth, int maxDepth, HeartUserSession unmanagedObject, Map<RealmModel, CacheData<RealmModel>> cache) {
        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$lowRatePercentage(realmSource.realmGet$lowRatePercentage());
        unmanagedCopy.realmSet$historicalAbsMinRate(realmSource.realmGet$historicalAbsMinRate());
        unmanagedCopy.realmSet$historicalAbsMaxRate(realmSource.realmGet$historicalAbsMaxRate());
        unmanagedCopy.realmSet$historicalAvgMinRate(realmSource.realmGet$historicalAvgMinRate());
        unmanagedCopy.realmSet$historicalAvgMaxRate(realmSource.realmGet$historicalAvgMaxRate());
    }

    /**
     * Gives the library access to this proxy's Realm and row; it is null for a proxy that was
     * never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm file path, table name and object key with the usual 17/31 scheme, so proxies
     * equal under equals hash alike. Different versions of the same row also hash alike, even
     * though equals tells them apart.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 5 gives 5, while a key of 2^32 gives (2^32 ^
        // 1) narrowed to int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share Realm path, frozen state,
     * Realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy aHeartUserSession = (com_belletia_muse_user_session_reports_HeartUserSessionRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aHeartUserSession.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live and a frozen proxy of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions compare unequal even when path, table and key
        // match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHeartUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key alone identifies the row once path, version and table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aHeartUserSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
