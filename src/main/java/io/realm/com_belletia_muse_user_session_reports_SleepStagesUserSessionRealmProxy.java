/*
 * Stores SleepStagesUserSession values as rows of a Realm table with five nullable integer
 * columns, and lets a model instance act as a live view of one such row. A column-key holder
 * resolves each column once per schema. The getters and setters read and write the row through a
 * ProxyState, which realm$injectObjectContext fills from a per-thread object context that
 * newProxyInstance sets just before construction and clears right after. Static helpers build
 * managed objects from org.json objects or an Android JsonReader, copy unmanaged instances in
 * through a builder, write many objects straight to native table columns, and make unmanaged
 * snapshots of managed rows. Equality and hashing follow row identity, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.SleepStagesUserSession;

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
 * Proxy holding the actual data for {@link SleepStagesUserSession}.
 */
@SuppressWarnings("all")
public class com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy extends SleepStagesUserSession
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface {

    /**
     * Holds the table column key of each of the five persisted fields, looked up by name in the
     * schema of the open Realm. Accessors then address columns by key instead of resolving a name
     * on every read or write.
     */
    static final class SleepStagesUserSessionColumnInfo extends ColumnInfo {
        long awakeSecondsColKey;
        long remSleepSecondsColKey;
        long lightSleepSecondsColKey;
        long deepSleepSecondsColKey;
        long deepSleepPercentageColKey;

        SleepStagesUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for the five columns registered below; a new persisted field needs
            // both a key field here and a matching addColumnDetails call.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SleepStagesUserSession");
            // The Java field name and the stored column name are passed as the same string, so no
            // property is renamed in storage and the names must match the schema built in
            // createExpectedObjectSchemaInfo.
            this.awakeSecondsColKey = this.addColumnDetails("awakeSeconds", "awakeSeconds", objectSchemaInfo);
            this.remSleepSecondsColKey = this.addColumnDetails("remSleepSeconds", "remSleepSeconds", objectSchemaInfo);
            this.lightSleepSecondsColKey = this.addColumnDetails("lightSleepSeconds", "lightSleepSeconds", objectSchemaInfo);
            this.deepSleepSecondsColKey = this.addColumnDetails("deepSleepSeconds", "deepSleepSeconds", objectSchemaInfo);
            this.deepSleepPercentageColKey = this.addColumnDetails("deepSleepPercentage", "deepSleepPercentage", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the shared column details and the
         * mutability flag from src, then copy(src, this) fills in the five keys so the new
         * instance starts as an exact duplicate.
         */
        SleepStagesUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SleepStagesUserSessionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info that belongs to another
         * model throws ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SleepStagesUserSessionColumnInfo src = (SleepStagesUserSessionColumnInfo) rawSrc;
            final SleepStagesUserSessionColumnInfo dst = (SleepStagesUserSessionColumnInfo) rawDst;
            dst.awakeSecondsColKey = src.awakeSecondsColKey;
            dst.remSleepSecondsColKey = src.remSleepSecondsColKey;
            dst.lightSleepSecondsColKey = src.lightSleepSecondsColKey;
            dst.deepSleepSecondsColKey = src.deepSleepSecondsColKey;
            dst.deepSleepPercentageColKey = src.deepSleepPercentageColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property when the expected schema
     * is built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then shared by every caller of
     * getExpectedObjectSchemaInfo; NO_ALIAS is a compile-time constant, so it is already set when
     * this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so they must be set before any getter or setter is called.
     */
    private SleepStagesUserSessionColumnInfo columnInfo;
    private ProxyState<SleepStagesUserSession> proxyState;

    /**
     * proxyState has no initializer and is assigned only in realm$injectObjectContext, so that
     * method must already have run during superclass construction, with the per-thread context
     * populated as newProxyInstance arranges. Marking construction finished moves the setters from
     * the construction-time path to ordinary checked writes.
     */
    com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance, because later calls find proxyState set and return. It
     * copies the realm, row, default-value flag and excluded-field list from the per-thread
     * context. That context must therefore be set on the calling thread beforehand and must carry
     * column info for this model, or the cast fails.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SleepStagesUserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SleepStagesUserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$awakeSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.awakeSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.awakeSecondsColKey);
    }

    @Override
    public void realmSet$awakeSeconds(Integer value) {
        // While the object is still being constructed, assignments come from the model's own
        // initialization. If the context disallows default values, as newProxyInstance does, they
        // are dropped so that existing row data is not overwritten. Otherwise they go straight to
        // the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.awakeSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.awakeSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, each write validates the Realm first. A null argument stores null in
        // the column, and a non-null Integer is unboxed and widened to long.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.awakeSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.awakeSecondsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$remSleepSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.remSleepSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.remSleepSecondsColKey);
    }

    @Override
    public void realmSet$remSleepSeconds(Integer value) {
        // Follows the same construction-time gate as realmSet$awakeSeconds. During construction
        // the REM column changes only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remSleepSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.remSleepSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remSleepSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.remSleepSecondsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$lightSleepSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lightSleepSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lightSleepSecondsColKey);
    }

    @Override
    public void realmSet$lightSleepSeconds(Integer value) {
        // No setter assigns the superclass's own fields: every value lives only in the row.
        // Construction-time assignments therefore have to be either routed to the table or dropped
        // here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lightSleepSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lightSleepSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lightSleepSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lightSleepSecondsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$deepSleepSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deepSleepSecondsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.deepSleepSecondsColKey);
    }

    @Override
    public void realmSet$deepSleepSeconds(Integer value) {
        // Passing null stores null rather than 0, and a later realmGet$deepSleepSeconds returns
        // null for that row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepSleepSecondsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.deepSleepSecondsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepSleepSecondsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.deepSleepSecondsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$deepSleepPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deepSleepPercentageColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.deepSleepPercentageColKey);
    }

    @Override
    public void realmSet$deepSleepPercentage(Integer value) {
        // No range check is made, so negative or large values are stored exactly as given and read
        // back unchanged within int range.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepSleepPercentageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.deepSleepPercentageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepSleepPercentageColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.deepSleepPercentageColKey, value);
        }
    }

    /**
     * The builder receives the class name, false for the embedded flag, and a count of five
     * persisted and zero computed properties, which must agree with the five properties added
     * below. Each property is INTEGER with no primary key, no index and not required, so every
     * column accepts null, matching the Integer accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SleepStagesUserSession", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "awakeSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remSleepSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lightSleepSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deepSleepSeconds", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deepSleepPercentage", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization, so all callers share one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys are resolved against the schema passed in, which is the schema of the Realm actually
     * opened, not the expected schema above.
     */
    public static SleepStagesUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SleepStagesUserSessionColumnInfo(schemaInfo);
    }

    /**
     * The returned name must match the table name used in the schema builder and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "SleepStagesUserSession";
    }

    /**
     * First creates an empty managed object, with model defaults accepted during construction, and
     * then sets only the keys present in the JSON. An absent key leaves that column as it came
     * from creation, an explicit JSON null stores null, and getInt throws JSONException when a
     * value cannot be read as an int.
     */
    public static SleepStagesUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Needs an active write transaction on realm, because it adds a row before any field is
        // read from the JSON.
        SleepStagesUserSession obj = realm.createObjectInternal(SleepStagesUserSession.class, true, excludeFields);
        final com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) obj;
        if (json.has("awakeSeconds")) {
            if (json.isNull("awakeSeconds")) {
                objProxy.realmSet$awakeSeconds(null);
            } else {
                objProxy.realmSet$awakeSeconds((int) json.getInt("awakeSeconds"));
            }
        }
        if (json.has("remSleepSeconds")) {
            if (json.isNull("remSleepSeconds")) {
                objProxy.realmSet$remSleepSeconds(null);
            } else {
                objProxy.realmSet$remSleepSeconds((int) json.getInt("remSleepSeconds"));
            }
        }
        if (json.has("lightSleepSeconds")) {
            if (json.isNull("lightSleepSeconds")) {
                objProxy.realmSet$lightSleepSeconds(null);
            } else {
                objProxy.realmSet$lightSleepSeconds((int) json.getInt("lightSleepSeconds"));
            }
        }
        if (json.has("deepSleepSeconds")) {
            if (json.isNull("deepSleepSeconds")) {
                objProxy.realmSet$deepSleepSeconds(null);
            } else {
                objProxy.realmSet$deepSleepSeconds((int) json.getInt("deepSleepSeconds"));
            }
        }
        if (json.has("deepSleepPercentage")) {
            if (json.isNull("deepSleepPercentage")) {
                objProxy.realmSet$deepSleepPercentage(null);
            } else {
                objProxy.realmSet$deepSleepPercentage((int) json.getInt("deepSleepPercentage"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged instance first and copies it into the Realm only after the whole
     * object has been read. A malformed stream therefore throws before any row is created.
     */
    @SuppressWarnings("cast")
    public static SleepStagesUserSession createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SleepStagesUserSession obj = new SleepStagesUserSession();
        final com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("awakeSeconds")) {
                // A JSON null must be consumed with skipValue before moving on; otherwise the next
                // nextName call would find the null token still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$awakeSeconds(null);
                } else {
                    // nextInt throws NumberFormatException for a value that does not fit an int,
                    // such as 1.5 or 3000000000, and the object is never copied into the Realm.
                    objProxy.realmSet$awakeSeconds((int) reader.nextInt());
                }
            } else if (name.equals("remSleepSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remSleepSeconds(null);
                } else {
                    objProxy.realmSet$remSleepSeconds((int) reader.nextInt());
                }
            } else if (name.equals("lightSleepSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lightSleepSeconds(null);
                } else {
                    objProxy.realmSet$lightSleepSeconds((int) reader.nextInt());
                }
            } else if (name.equals("deepSleepSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deepSleepSeconds(null);
                } else {
                    objProxy.realmSet$deepSleepSeconds((int) reader.nextInt());
                }
            } else if (name.equals("deepSleepPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deepSleepPercentage(null);
                } else {
                    objProxy.realmSet$deepSleepPercentage((int) reader.nextInt());
                }
            } else {
                // Keys not matching one of the five fields are skipped with their whole value,
                // nested objects included, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed proxy, not obj; callers must
        // use the returned object to see later changes.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the per-thread context, constructs the proxy, which picks the context up in
     * realm$injectObjectContext, and clears it again. Clearing keeps this row and realm from
     * leaking into the next object built on the same thread.
     */
    static com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so field initializers that run during construction
        // cannot overwrite data already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SleepStagesUserSession.class), false, Collections.<String> emptyList());
        com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy obj = new com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object already in this Realm file is returned as is, with no new row. One
     * owned by a Realm on another thread is rejected, while frozen objects and objects from other
     * files fall through to a fresh copy.
     */
    public static SleepStagesUserSession copyOrUpdate(Realm realm, SleepStagesUserSessionColumnInfo columnInfo, SleepStagesUserSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread identity is checked before the path comparison, so even an object of the
                // same file is rejected when its Realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy, so an object reached twice in one copy
        // operation yields only one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SleepStagesUserSession) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the five values through the proxy interface, which works for both managed and
     * unmanaged sources, and stages them in an OsObjectBuilder with the given import flags. A null
     * value passed to addInteger leaves the new row's column null.
     */
    public static SleepStagesUserSession copy(Realm realm, SleepStagesUserSessionColumnInfo columnInfo, SleepStagesUserSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SleepStagesUserSession) cachedRealmObject;
        }

        final com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) newObject;

        Table table = realm.getTable(SleepStagesUserSession.class);
        // The builder gathers all column values first and creates the row in a single
        // createNewObject call below, so a half-filled row is never visible through a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.awakeSecondsColKey, realmSource.realmGet$awakeSeconds());
        builder.addInteger(columnInfo.remSleepSecondsColKey, realmSource.realmGet$remSleepSeconds());
        builder.addInteger(columnInfo.lightSleepSecondsColKey, realmSource.realmGet$lightSleepSeconds());
        builder.addInteger(columnInfo.deepSleepSecondsColKey, realmSource.realmGet$deepSleepSeconds());
        builder.addInteger(columnInfo.deepSleepPercentageColKey, realmSource.realmGet$deepSleepPercentage());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance gives the new row a proxy whose construction ignores default values, so
        // the values just written stay as they are.
        com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy before returning lets copyOrUpdate and later calls in the same
        // operation reuse this row instead of inserting a duplicate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes straight to native table columns without building a proxy and returns the object key
     * of the row. A live managed object of the same Realm file returns its existing key, while
     * anything else gets a new row.
     */
    public static long insert(Realm realm, SleepStagesUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SleepStagesUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepStagesUserSessionColumnInfo columnInfo = (SleepStagesUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepStagesUserSession.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are written, so a later encounter of the same
        // object in this operation maps to this row.
        cache.put(object, objKey);
        com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface sleepStagesUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) object;
        Number realmGetterawakeSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$awakeSeconds();
        // A null value is skipped rather than written, so that column keeps whatever the freshly
        // created row holds; the final false marks the write as a normal value, not a default.
        if (realmGetterawakeSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.awakeSecondsColKey, objKey, realmGetterawakeSecondsResult.longValue(), false);
        }
        Number realmGetterremSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$remSleepSeconds();
        if (realmGetterremSleepSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remSleepSecondsColKey, objKey, realmGetterremSleepSecondsResult.longValue(), false);
        }
        Number realmGetterlightSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$lightSleepSeconds();
        if (realmGetterlightSleepSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lightSleepSecondsColKey, objKey, realmGetterlightSleepSecondsResult.longValue(), false);
        }
        Number realmGetterdeepSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepSeconds();
        if (realmGetterdeepSleepSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, realmGetterdeepSleepSecondsResult.longValue(), false);
        }
        Number realmGetterdeepSleepPercentageResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepPercentage();
        if (realmGetterdeepSleepPercentageResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepPercentageColKey, objKey, realmGetterdeepSleepPercentageResult.longValue(), false);
        }
        return objKey;
    }

    /**
     * The table, its native pointer and the column info are resolved once outside the loop and
     * reused for every object. Each element is cast to SleepStagesUserSession, so an iterator
     * yielding another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SleepStagesUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepStagesUserSessionColumnInfo columnInfo = (SleepStagesUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepStagesUserSession.class);
        SleepStagesUserSession object = null;
        while (objects.hasNext()) {
            object = (SleepStagesUserSession) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // produces one row; for example, the sequence A, B, A inserts two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file is recorded under its existing key and not inserted
            // again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Rows are created and filled one at a time, so an exception midway leaves the earlier
            // rows already written in the current transaction.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface sleepStagesUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) object;
            Number realmGetterawakeSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$awakeSeconds();
            if (realmGetterawakeSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.awakeSecondsColKey, objKey, realmGetterawakeSecondsResult.longValue(), false);
            }
            Number realmGetterremSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$remSleepSeconds();
            if (realmGetterremSleepSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remSleepSecondsColKey, objKey, realmGetterremSleepSecondsResult.longValue(), false);
            }
            Number realmGetterlightSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$lightSleepSeconds();
            if (realmGetterlightSleepSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lightSleepSecondsColKey, objKey, realmGetterlightSleepSecondsResult.longValue(), false);
            }
            Number realmGetterdeepSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepSeconds();
            if (realmGetterdeepSleepSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, realmGetterdeepSleepSecondsResult.longValue(), false);
            }
            Number realmGetterdeepSleepPercentageResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepPercentage();
            if (realmGetterdeepSleepPercentageResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepPercentageColKey, objKey, realmGetterdeepSleepPercentageResult.longValue(), false);
            }
        }
    }

    /**
     * Same steps as insert, except that null values are written explicitly as null. The class has
     * no primary key, so no existing row is looked up: each unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SleepStagesUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SleepStagesUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepStagesUserSessionColumnInfo columnInfo = (SleepStagesUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepStagesUserSession.class);
        // createRow always adds a fresh row here; the only reuse of an existing key is the managed
        // same-file case returned above.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface sleepStagesUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) object;
        Number realmGetterawakeSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$awakeSeconds();
        if (realmGetterawakeSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.awakeSecondsColKey, objKey, realmGetterawakeSecondsResult.longValue(), false);
        } else {
            // The explicit null write makes the stored column null whatever the new row held,
            // unlike insert, which leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.awakeSecondsColKey, objKey, false);
        }
        Number realmGetterremSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$remSleepSeconds();
        if (realmGetterremSleepSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remSleepSecondsColKey, objKey, realmGetterremSleepSecondsResult.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remSleepSecondsColKey, objKey, false);
        }
        Number realmGetterlightSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$lightSleepSeconds();
        if (realmGetterlightSleepSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lightSleepSecondsColKey, objKey, realmGetterlightSleepSecondsResult.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lightSleepSecondsColKey, objKey, false);
        }
        Number realmGetterdeepSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepSeconds();
        if (realmGetterdeepSleepSecondsResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, realmGetterdeepSleepSecondsResult.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, false);
        }
        Number realmGetterdeepSleepPercentageResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepPercentage();
        if (realmGetterdeepSleepPercentageResult != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepPercentageColKey, objKey, realmGetterdeepSleepPercentageResult.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepSleepPercentageColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it shares the table lookups across the loop, skips objects
     * already cached, reuses the keys of managed same-file objects, and writes null columns
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SleepStagesUserSession.class);
        long tableNativePtr = table.getNativePtr();
        SleepStagesUserSessionColumnInfo columnInfo = (SleepStagesUserSessionColumnInfo) realm.getSchema().getColumnInfo(SleepStagesUserSession.class);
        SleepStagesUserSession object = null;
        while (objects.hasNext()) {
            object = (SleepStagesUserSession) objects.next();
            // The cache check comes before the managed-object check, so an object handled earlier
            // in this operation is not examined again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface sleepStagesUserSessionRealmProxyInterface = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) object;
            Number realmGetterawakeSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$awakeSeconds();
            if (realmGetterawakeSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.awakeSecondsColKey, objKey, realmGetterawakeSecondsResult.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awakeSecondsColKey, objKey, false);
            }
            Number realmGetterremSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$remSleepSeconds();
            if (realmGetterremSleepSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remSleepSecondsColKey, objKey, realmGetterremSleepSecondsResult.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remSleepSecondsColKey, objKey, false);
            }
            Number realmGetterlightSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$lightSleepSeconds();
            if (realmGetterlightSleepSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lightSleepSecondsColKey, objKey, realmGetterlightSleepSecondsResult.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lightSleepSecondsColKey, objKey, false);
            }
            Number realmGetterdeepSleepSecondsResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepSeconds();
            if (realmGetterdeepSleepSecondsResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, realmGetterdeepSleepSecondsResult.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, false);
            }
            Number realmGetterdeepSleepPercentageResult = sleepStagesUserSessionRealmProxyInterface.realmGet$deepSleepPercentage();
            if (realmGetterdeepSleepPercentageResult != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepPercentageColKey, objKey, realmGetterdeepSleepPercentageResult.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepSleepPercentageColKey, objKey, false);
            }
        }
    }

    /**
     * Returns an unmanaged SleepStagesUserSession holding the row's current values, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache is keyed by the managed
     * object and records the shallowest depth at which it was copied.
     */
    public static SleepStagesUserSession createDetachedCopy(SleepStagesUserSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Objects deeper than the limit are not copied; with maxDepth 0, only a call at depth 0
        // returns a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SleepStagesUserSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SleepStagesUserSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth is reused as is; for example, an
                // object first copied at depth 1 and met again at depth 2 returns the depth-1
                // copy.
                return (SleepStagesUserSession) cachedObject.object;
            }
            // Reached when the object is met at a shallower depth than before, for example first
            // at 3 and now at 1. The existing unmanaged instance is refilled and minDepth lowered
            // to 1, so references already handed out stay valid.
            unmanagedObject = (SleepStagesUserSession) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The getters on realmSource read the managed row, so the source Realm must still be open
        // and usable on this thread.
        com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of awakeSeconds
        unmanagedCopy.realmSet$awakeSeconds(realmSource.realmGet$awakeSeconds());

        // Deep copy of remSleepSeconds
        unmanagedCopy.realmSet$remSleepSeconds(realmSource.realmGet$remSleepSeconds());

        // Deep copy of lightSleepSeconds
        unmanagedCopy.realmSet$lightSleepSeconds(realmSource.realmGet$lightSleepSeconds());

        // Deep copy of deepSleepSeconds
        unmanagedCopy.realmSet$deepSleepSeconds(realmSource.realmGet$deepSleepSeconds());

        // Deep copy of deepSleepPercentage
        unmanagedCopy.realmSet$deepSleepPercentage(realmSource.realmGet$deepSleepPercentage());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Always non-null for a constructed proxy, because construction cannot finish without
        // proxyState being set.
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, never the field values, so two
     * proxies of the same row in the same file hash alike even after a field changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 0x100000002 gives 2 XOR 1, that is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same proxy class, from the same file, with
     * the same frozen state and Realm version, in the same table, with the same object key. Field
     * values are never compared, so two rows holding identical numbers are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy aSleepStagesUserSession = (com_belletia_muse_user_session_reports_SleepStagesUserSessionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSleepStagesUserSession.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even two live proxies of one row differ when their Realm instances are at different
        // versions; hashCode ignores the version, but equal objects still hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSleepStagesUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper identity checks above have passed.
        if (proxyState.getRow$realm().getObjectKey() != aSleepStagesUserSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the stored class name as a constant, the same string getSimpleClassName returns and
     * the schema uses as the table name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SleepStagesUserSession";
    }
}
