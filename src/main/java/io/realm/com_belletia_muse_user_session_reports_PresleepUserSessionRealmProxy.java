/*
 * Stores PresleepUserSession objects in a Realm table of two nullable string columns and three
 * nullable integer columns, so reads and writes on a managed instance go straight to its database
 * row instead of Java fields. PresleepUserSessionColumnInfo looks up each field's column key from
 * the schema once, and every accessor then applies those keys to the Row held in proxyState.
 * Static helpers bring data in from JSON objects, JSON streams, copy and copyOrUpdate through
 * OsObjectBuilder, and insert and insertOrUpdate through direct native table calls.
 * createDetachedCopy moves data back out into a plain object. A proxy takes its realm, row and
 * column info from the thread's object context, which newProxyInstance fills just before
 * construction and clears right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.PresleepUserSession;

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
 * Managed subclass of PresleepUserSession: each realmGet$ and realmSet$ override replaces plain
 * field storage with reads and writes on the bound row, and equals and hashCode use row identity
 * rather than field values.
 */
public class com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy
        extends PresleepUserSession
        implements RealmObjectProxy, com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields for one schema. Accessors and the
     * static insert paths all address columns through these keys, so a new persisted field needs a
     * key here, a line in the schema constructor and a line in copy(src, dst).
     */
    static final class PresleepUserSessionColumnInfo extends ColumnInfo {
        /**
         * Opaque keys as returned by addColumnDetails, passed unchanged into Row and Table calls.
         */
        long rawWakeDatetimeLocalWithTimezoneColKey;
        long rawGoToSleepMoodColKey;
        long sleepScoreColKey;
        long sleepSpindlesCountColKey;
        long deepSleepIntensityPointsColKey;

        PresleepUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares five columns, matching the five addColumnDetails calls below.
            super(5);
            // Looks up the table schema under the same internal name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PresleepUserSession");
            // Each call records the mapping from field name to column name and returns that
            // column's key; here every field name equals its column name.
            this.rawWakeDatetimeLocalWithTimezoneColKey = addColumnDetails("rawWakeDatetimeLocalWithTimezone", "rawWakeDatetimeLocalWithTimezone", objectSchemaInfo);
            this.rawGoToSleepMoodColKey = addColumnDetails("rawGoToSleepMood", "rawGoToSleepMood", objectSchemaInfo);
            this.sleepScoreColKey = addColumnDetails("sleepScore", "sleepScore", objectSchemaInfo);
            this.sleepSpindlesCountColKey = addColumnDetails("sleepSpindlesCount", "sleepSpindlesCount", objectSchemaInfo);
            this.deepSleepIntensityPointsColKey = addColumnDetails("deepSleepIntensityPoints", "deepSleepIntensityPoints", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the source and the mutable flag, then
         * copy(src, this) moves the five keys across.
         */
        PresleepUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PresleepUserSessionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PresleepUserSessionColumnInfo src = (PresleepUserSessionColumnInfo) rawSrc;
            final PresleepUserSessionColumnInfo dst = (PresleepUserSessionColumnInfo) rawDst;
            dst.rawWakeDatetimeLocalWithTimezoneColKey = src.rawWakeDatetimeLocalWithTimezoneColKey;
            dst.rawGoToSleepMoodColKey = src.rawGoToSleepMoodColKey;
            dst.sleepScoreColKey = src.sleepScoreColKey;
            dst.sleepSpindlesCountColKey = src.sleepSpindlesCountColKey;
            dst.deepSleepIntensityPointsColKey = src.deepSleepIntensityPointsColKey;
        }
    }

    /**
     * Both are set once by realm$injectObjectContext and never replaced. Every accessor
     * dereferences them without a null check, so a proxy works only after injection.
     */
    private PresleepUserSessionColumnInfo columnInfo;
    private ProxyState<PresleepUserSession> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is used here without a null check, so realm$injectObjectContext must already have
     * filled it from the thread-local context that newProxyInstance sets. Marking construction as
     * finished closes the window in which the setters treat writes as default values.
     */
    com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance fills this per-thread context just before it constructs a proxy and
        // clears it right after, so the values copied below come from that call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PresleepUserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PresleepUserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue travels with the state so that the setters can decide whether writes
        // made during construction are kept or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$rawWakeDatetimeLocalWithTimezone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rawWakeDatetimeLocalWithTimezoneColKey);
    }

    @Override
    public void realmSet$rawWakeDatetimeLocalWithTimezone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the object key because only that call takes the
            // trailing true that marks the value as a default.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rawWakeDatetimeLocalWithTimezoneColKey);
                return;
            }
            // Outside construction the Row call writes the value without the default flag.
            proxyState.getRow$realm().setString(columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, value);
        }
    }

    @Override
    public String realmGet$rawGoToSleepMood() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rawGoToSleepMoodColKey);
    }

    @Override
    public void realmSet$rawGoToSleepMood(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rawGoToSleepMoodColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rawGoToSleepMoodColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rawGoToSleepMoodColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.rawGoToSleepMoodColKey, value);
        }
    }

    @Override
    public Integer realmGet$sleepScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sleepScoreColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sleepScoreColKey);
    }

    @Override
    public void realmSet$sleepScore(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sleepScoreColKey, row.getObjectKey(), true);
                return ;
            }
            // The trailing true marks this construction-time write as a default value, just as in
            // the string setters.
            row.getTable().setLong(columnInfo.sleepScoreColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sleepScoreColKey);
                return ;
            }
            proxyState.getRow$realm().setLong(columnInfo.sleepScoreColKey, value);
        }
    }

    @Override
    public Integer realmGet$sleepSpindlesCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sleepSpindlesCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sleepSpindlesCountColKey);
    }

    @Override
    public void realmSet$sleepSpindlesCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sleepSpindlesCountColKey, row.getObjectKey(), true);
                return ;
            }
            row.getTable().setLong(columnInfo.sleepSpindlesCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sleepSpindlesCountColKey);
                return ;
            }
            proxyState.getRow$realm().setLong(columnInfo.sleepSpindlesCountColKey, value);
        }
    }

    @Override
    public Integer realmGet$deepSleepIntensityPoints() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deepSleepIntensityPointsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.deepSleepIntensityPointsColKey);
    }

    @Override
    public void realmSet$deepSleepIntensityPoints(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepSleepIntensityPointsColKey, row.getObjectKey(), true);
                return ;
            }
            row.getTable().setLong(columnInfo.deepSleepIntensityPointsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deepSleepIntensityPointsColKey);
                return ;
            }
            proxyState.getRow$realm().setLong(columnInfo.deepSleepIntensityPointsColKey, value);
        }
    }

    /**
     * Describes the table this class expects: five persisted properties and none computed. Each
     * addPersistedProperty passes false for the primary-key, indexed and required flags, so every
     * column is nullable and the table has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PresleepUserSession", false, 5, 0);
        builder.addPersistedProperty("", "rawWakeDatetimeLocalWithTimezone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rawGoToSleepMood", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sleepScore", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sleepSpindlesCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "deepSleepIntensityPoints", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The result is the column info that accessors
     * later receive through the object context.
     */
    public static PresleepUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PresleepUserSessionColumnInfo(schemaInfo);
    }

    /**
     * Must match the internal table name used by PresleepUserSessionColumnInfo and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PresleepUserSession";
    }

    /**
     * Internal table name, identical to the value of getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PresleepUserSession";
    }

    /**
     * Always creates a new managed object with default values accepted, then copies only the keys
     * present in json. An absent key keeps the default, and an explicit JSON null stores null.
     * Like any object creation, this must run inside a write transaction.
     */
    public static PresleepUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets writes made during construction reach the row as defaults, before
        // the JSON values below overwrite them.
        PresleepUserSession obj = realm.createObjectInternal(PresleepUserSession.class, true, excludeFields);

        // The freshly created object is a proxy, so this cast reaches the row-backed setters.
        final com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) obj;
        // has and isNull are checked separately, so a missing key leaves the column untouched
        // while a JSON null clears it.
        if (json.has("rawWakeDatetimeLocalWithTimezone")) {
            if (json.isNull("rawWakeDatetimeLocalWithTimezone")) {
                objProxy.realmSet$rawWakeDatetimeLocalWithTimezone(null);
            } else {
                objProxy.realmSet$rawWakeDatetimeLocalWithTimezone((String) json.getString("rawWakeDatetimeLocalWithTimezone"));
            }
        }
        if (json.has("rawGoToSleepMood")) {
            if (json.isNull("rawGoToSleepMood")) {
                objProxy.realmSet$rawGoToSleepMood(null);
            } else {
                objProxy.realmSet$rawGoToSleepMood((String) json.getString("rawGoToSleepMood"));
            }
        }
        if (json.has("sleepScore")) {
            if (json.isNull("sleepScore")) {
                objProxy.realmSet$sleepScore(null);
            } else {
                // getInt throws JSONException if the value cannot be read as a number, and by then
                // the object has already been created earlier in this call.
                objProxy.realmSet$sleepScore((int) json.getInt("sleepScore"));
            }
        }
        if (json.has("sleepSpindlesCount")) {
            if (json.isNull("sleepSpindlesCount")) {
                objProxy.realmSet$sleepSpindlesCount(null);
            } else {
                objProxy.realmSet$sleepSpindlesCount((int) json.getInt("sleepSpindlesCount"));
            }
        }
        if (json.has("deepSleepIntensityPoints")) {
            if (json.isNull("deepSleepIntensityPoints")) {
                objProxy.realmSet$deepSleepIntensityPoints(null);
            } else {
                objProxy.realmSet$deepSleepIntensityPoints((int) json.getInt("deepSleepIntensityPoints"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PresleepUserSession createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PresleepUserSession obj = new PresleepUserSession();
        final com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rawWakeDatetimeLocalWithTimezone")) {
                // A JSON null must still be consumed with skipValue; otherwise the next nextName
                // call would find the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rawWakeDatetimeLocalWithTimezone(null);
                } else {
                    objProxy.realmSet$rawWakeDatetimeLocalWithTimezone((String) reader.nextString());
                }
            } else if (name.equals("rawGoToSleepMood")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rawGoToSleepMood(null);
                } else {
                    objProxy.realmSet$rawGoToSleepMood((String) reader.nextString());
                }
            } else if (name.equals("sleepScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sleepScore(null);
                } else {
                    // nextInt fails on tokens that are not exact ints, such as 7.5 or a
                    // non-numeric string, which ends the parse before anything is stored.
                    objProxy.realmSet$sleepScore((int) reader.nextInt());
                }
            } else if (name.equals("sleepSpindlesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sleepSpindlesCount(null);
                } else {
                    objProxy.realmSet$sleepSpindlesCount((int) reader.nextInt());
                }
            } else if (name.equals("deepSleepIntensityPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deepSleepIntensityPoints(null);
                } else {
                    objProxy.realmSet$deepSleepIntensityPoints((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with any nested value, so extra fields in the
                // input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed result of copyToRealm, not the unmanaged obj that was filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * The context is filled first because construction reads it through realm$injectObjectContext.
     * Passing false for acceptDefaultValue keeps construction-time writes off the stored row.
     * Clearing the context afterwards keeps it from leaking into the next construction on this
     * thread.
     */
    static com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PresleepUserSession.class), false, Collections.<String>emptyList());
        io.realm.com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy obj = new io.realm.com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already live in a Realm with the same path, throws when it
     * belongs to a Realm on another thread, and otherwise makes a copy. Frozen objects always take
     * the copy path. The cache maps source objects to their copies within one operation.
     */
    public static PresleepUserSession copyOrUpdate(Realm realm, PresleepUserSessionColumnInfo columnInfo, PresleepUserSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but on another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation; returning that
        // copy avoids a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PresleepUserSession) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all five field values into an OsObjectBuilder keyed by column and creates the row
     * in one step; null values reach the builder as nulls. Values are read through the proxy
     * interface getters, so the source may be unmanaged or a proxy from another Realm.
     */
    public static PresleepUserSession copy(Realm realm, PresleepUserSessionColumnInfo columnInfo, PresleepUserSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PresleepUserSession) cachedRealmObject;
        }
        com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) newObject;
        Table table = realm.getTable(PresleepUserSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, realmObjectSource.realmGet$rawWakeDatetimeLocalWithTimezone());
        builder.addString(columnInfo.rawGoToSleepMoodColKey, realmObjectSource.realmGet$rawGoToSleepMood());
        builder.addInteger(columnInfo.sleepScoreColKey, realmObjectSource.realmGet$sleepScore());
        builder.addInteger(columnInfo.sleepSpindlesCountColKey, realmObjectSource.realmGet$sleepSpindlesCount());
        builder.addInteger(columnInfo.deepSleepIntensityPointsColKey, realmObjectSource.realmGet$deepSleepIntensityPoints());

        // newProxyInstance binds a fresh proxy to the created row. Caching it under the source
        // lets later references to the same source reuse this copy.
        com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building a proxy, and returns its
     * object key. An object already managed under this Realm path just returns its existing key.
     * Otherwise a new row is created and null fields are not written at all, so those columns keep
     * the values the row was created with.
     */
    public static long insert(Realm realm, PresleepUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PresleepUserSession.class);
        long tableNativePtr = table.getNativePtr();
        PresleepUserSessionColumnInfo columnInfo = (PresleepUserSessionColumnInfo) realm.getSchema().getColumnInfo(PresleepUserSession.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a later lookup of this object in the
        // same operation finds this row.
        cache.put(object, objKey);
        String realmGet$rawWakeDatetimeLocalWithTimezone = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawWakeDatetimeLocalWithTimezone();
        if (realmGet$rawWakeDatetimeLocalWithTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, objKey, realmGet$rawWakeDatetimeLocalWithTimezone, false);
        }
        String realmGet$rawGoToSleepMood = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawGoToSleepMood();
        if (realmGet$rawGoToSleepMood != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawGoToSleepMoodColKey, objKey, realmGet$rawGoToSleepMood, false);
        }
        Number realmGet$sleepScore = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepScore();
        if (realmGet$sleepScore != null) {
            // longValue widens the Integer. The final false marks the write as not a default,
            // unlike construction-time writes.
            Table.nativeSetLong(tableNativePtr, columnInfo.sleepScoreColKey, objKey, realmGet$sleepScore.longValue(), false);
        }
        Number realmGet$sleepSpindlesCount = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepSpindlesCount();
        if (realmGet$sleepSpindlesCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sleepSpindlesCountColKey, objKey, realmGet$sleepSpindlesCount.longValue(), false);
        }
        Number realmGet$deepSleepIntensityPoints = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$deepSleepIntensityPoints();
        if (realmGet$deepSleepIntensityPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, realmGet$deepSleepIntensityPoints.longValue(), false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache, such as the same instance listed twice, are
     * skipped, so each source produces at most one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PresleepUserSession.class);
        long tableNativePtr = table.getNativePtr();
        PresleepUserSessionColumnInfo columnInfo = (PresleepUserSessionColumnInfo) realm.getSchema().getColumnInfo(PresleepUserSession.class);
        PresleepUserSession object = null;
        while (objects.hasNext()) {
            object = (PresleepUserSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already managed by this Realm gets its existing key cached and no
                    // new row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$rawWakeDatetimeLocalWithTimezone = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawWakeDatetimeLocalWithTimezone();
                if (realmGet$rawWakeDatetimeLocalWithTimezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, objKey, realmGet$rawWakeDatetimeLocalWithTimezone, false);
                }
                String realmGet$rawGoToSleepMood = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawGoToSleepMood();
                if (realmGet$rawGoToSleepMood != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rawGoToSleepMoodColKey, objKey, realmGet$rawGoToSleepMood, false);
                }
                Number realmGet$sleepScore = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepScore();
                if (realmGet$sleepScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sleepScoreColKey, objKey, realmGet$sleepScore.longValue(), false);
                }
                Number realmGet$sleepSpindlesCount = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepSpindlesCount();
                if (realmGet$sleepSpindlesCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sleepSpindlesCountColKey, objKey, realmGet$sleepSpindlesCount.longValue(), false);
                }
                Number realmGet$deepSleepIntensityPoints = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$deepSleepIntensityPoints();
                if (realmGet$deepSleepIntensityPoints != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, realmGet$deepSleepIntensityPoints.longValue(), false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that each null field is written as an explicit null with
     * nativeSetNull instead of being skipped. An object not already managed by this Realm always
     * gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, PresleepUserSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PresleepUserSession.class);
        long tableNativePtr = table.getNativePtr();
        PresleepUserSessionColumnInfo columnInfo = (PresleepUserSessionColumnInfo) realm.getSchema().getColumnInfo(PresleepUserSession.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$rawWakeDatetimeLocalWithTimezone = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawWakeDatetimeLocalWithTimezone();
        if (realmGet$rawWakeDatetimeLocalWithTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, objKey, realmGet$rawWakeDatetimeLocalWithTimezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, objKey, false);
        }
        String realmGet$rawGoToSleepMood = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawGoToSleepMood();
        if (realmGet$rawGoToSleepMood != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawGoToSleepMoodColKey, objKey, realmGet$rawGoToSleepMood, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rawGoToSleepMoodColKey, objKey, false);
        }
        Number realmGet$sleepScore = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepScore();
        if (realmGet$sleepScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sleepScoreColKey, objKey, realmGet$sleepScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sleepScoreColKey, objKey, false);
        }
        Number realmGet$sleepSpindlesCount = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepSpindlesCount();
        if (realmGet$sleepSpindlesCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sleepSpindlesCountColKey, objKey, realmGet$sleepSpindlesCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sleepSpindlesCountColKey, objKey, false);
        }
        Number realmGet$deepSleepIntensityPoints = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$deepSleepIntensityPoints();
        if (realmGet$deepSleepIntensityPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, realmGet$deepSleepIntensityPoints.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping of repeated objects as the
     * bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PresleepUserSession.class);
        long tableNativePtr = table.getNativePtr();
        PresleepUserSessionColumnInfo columnInfo = (PresleepUserSessionColumnInfo) realm.getSchema().getColumnInfo(PresleepUserSession.class);
        PresleepUserSession object = null;
        while (objects.hasNext()) {
            object = (PresleepUserSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$rawWakeDatetimeLocalWithTimezone = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawWakeDatetimeLocalWithTimezone();
                if (realmGet$rawWakeDatetimeLocalWithTimezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, objKey, realmGet$rawWakeDatetimeLocalWithTimezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rawWakeDatetimeLocalWithTimezoneColKey, objKey, false);
                }
                String realmGet$rawGoToSleepMood = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$rawGoToSleepMood();
                if (realmGet$rawGoToSleepMood != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rawGoToSleepMoodColKey, objKey, realmGet$rawGoToSleepMood, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rawGoToSleepMoodColKey, objKey, false);
                }
                Number realmGet$sleepScore = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepScore();
                if (realmGet$sleepScore != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sleepScoreColKey, objKey, realmGet$sleepScore.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sleepScoreColKey, objKey, false);
                }
                Number realmGet$sleepSpindlesCount = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$sleepSpindlesCount();
                if (realmGet$sleepSpindlesCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sleepSpindlesCountColKey, objKey, realmGet$sleepSpindlesCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sleepSpindlesCountColKey, objKey, false);
                }
                Number realmGet$deepSleepIntensityPoints = ((com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) object).realmGet$deepSleepIntensityPoints();
                if (realmGet$deepSleepIntensityPoints != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, realmGet$deepSleepIntensityPoints.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain PresleepUserSession. Depth limits apply: with
     * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null, as does a null
     * realmObject.
     */
    public static PresleepUserSession createDetachedCopy(PresleepUserSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PresleepUserSession unmanagedObject;
        // The cache keeps each copy with the smallest depth seen. If an object is first seen at
        // depth 2 and then reached at depth 1, the check 1 >= 2 fails, so the fields are copied
        // again and minDepth drops to 1. Reached later at depth 3, the check 3 >= 1 returns the
        // cached copy.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PresleepUserSession) cachedObject.object;
            }
            unmanagedObject = (PresleepUserSession) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so a later visit to the same
            // source in this call finds it.
            unmanagedObject = new PresleepUserSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxyInterface) realmObject;
        @SuppressWarnings("cast")
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the live row and checks validity, so the Realm must be open and on
        // this thread here; afterwards the copy holds plain values.
        unmanagedCopy.realmSet$rawWakeDatetimeLocalWithTimezone(realmSource.realmGet$rawWakeDatetimeLocalWithTimezone());
        unmanagedCopy.realmSet$rawGoToSleepMood(realmSource.realmGet$rawGoToSleepMood());
        unmanagedCopy.realmSet$sleepScore(realmSource.realmGet$sleepScore());
        unmanagedCopy.realmSet$sleepSpindlesCount(realmSource.realmGet$sleepSpindlesCount());
        unmanagedCopy.realmSet$deepSleepIntensityPoints(realmSource.realmGet$deepSleepIntensityPoints());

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

        // Standard 17 and 31 accumulation, with 0 standing in for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy aPresleepUserSession = (com_belletia_muse_user_session_reports_PresleepUserSessionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPresleepUserSession.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps proxies from different snapshots of one file apart, such as two
        // objects frozen at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPresleepUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify rows within one table, so this check only means something after the
        // table names have matched.
        if (proxyState.getRow$realm().getObjectKey() != aPresleepUserSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
