/*
 * Binds the MindUserMeditationDaySummary model, two int counts named totalSeconds and calmSeconds,
 * to a Realm table. A column-info holder resolves each field to a column key once per schema.
 * Every proxy instance then reads and writes its row through those keys, using a ProxyState that
 * carries its realm, row and default-value policy. Static helpers bring data in from JSON objects,
 * JSON streams, copies of plain objects built through OsObjectBuilder, and bulk inserts that write
 * raw longs through the native table pointer. createDetachedCopy takes data back out into plain
 * objects, and equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed view of one row: it implements the accessor interface so that every read and write of
 * the two counts goes to the stored row instead of to Java fields.
 */
public class com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy extends com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary implements RealmObjectProxy, com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface {

    /**
     * Caches the column keys of the two fields for one schema, so the accessors do no name lookups
     * on each call.
     */
    static final class MindUserMeditationDaySummaryColumnInfo extends ColumnInfo {
        long totalSecondsColKey;
        long calmSecondsColKey;

        MindUserMeditationDaySummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly two columns; this count must change if a field is added.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MindUserMeditationDaySummary");
            // Looks up each field's column in the object schema by name and keeps its key; the
            // Java name and the column name are the same here.
            this.totalSecondsColKey = this.addColumnDetails("totalSeconds", "totalSeconds", objectSchemaInfo);
            this.calmSecondsColKey = this.addColumnDetails("calmSeconds", "calmSeconds", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class takes the mutability flag,
         * and copy(src, this) then carries over both keys.
         */
        MindUserMeditationDaySummaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MindUserMeditationDaySummaryColumnInfo(this, mutable);
        }

        /**
         * Copies both keys field by field; both arguments must be this column-info type or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MindUserMeditationDaySummaryColumnInfo src = (MindUserMeditationDaySummaryColumnInfo) rawSrc;
            final MindUserMeditationDaySummaryColumnInfo dst = (MindUserMeditationDaySummaryColumnInfo) rawDst;
            dst.totalSecondsColKey = src.totalSecondsColKey;
            dst.calmSecondsColKey = src.calmSecondsColKey;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor assumes both are
     * present.
     */
    private MindUserMeditationDaySummaryColumnInfo columnInfo;
    private ProxyState<com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase: setters called before this point follow the default-value path,
     * and later ones write through a validity check.
     */
    com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already set, so a second call keeps the first row binding.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before it constructs a
        // proxy; the realm, row, column info and flags all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MindUserMeditationDaySummaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values assigned during construction are stored; newProxyInstance passes
        // false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps its low 32 bits; values written through the
        // int setters round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalSecondsColKey);
    }

    @Override
    public void realmSet$totalSeconds(int value) {
        // During construction the write is either dropped or recorded on the table as a default
        // value; after construction it goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the last argument true, which marks the value as a
            // default rather than an explicit set.
            row.getTable().setLong(columnInfo.totalSecondsColKey, row.getObjectKey(), value, true);
        } else {
            // Throws if the realm can no longer be used, before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalSecondsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$calmSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.calmSecondsColKey);
    }

    @Override
    public void realmSet$calmSeconds(int value) {
        // Same two-phase write as realmSet$totalSeconds, aimed at the calmSeconds column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.calmSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.calmSecondsColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with two persisted properties and zero computed ones; the property
        // count must match the additions that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MindUserMeditationDaySummary", false, 2, 0);
        // Both columns are integer typed, and the JSON readers below reject null for them.
        builder.addPersistedProperty(NO_ALIAS, "totalSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "calmSeconds", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new column-info object whose keys are resolved against the given schema.
     */
    public static MindUserMeditationDaySummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MindUserMeditationDaySummaryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MindUserMeditationDaySummary";
    }

    /**
     * Creates a new managed object first and then sets only the keys present in json, so a missing
     * key leaves the value the new row already holds.
     */
    public static com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list, so no field is held back from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary obj = realm.createObjectInternal(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class, true, excludeFields);

        final com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) obj;
        if (json.has("totalSeconds")) {
            // A key that is present but null is rejected with IllegalArgumentException; for
            // {"totalSeconds": 600}, only totalSeconds is set and calmSeconds keeps the row's
            // value.
            if (json.isNull("totalSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSeconds' to null.");
            } else {
                objProxy.realmSet$totalSeconds((int) json.getInt("totalSeconds"));
            }
        }
        if (json.has("calmSeconds")) {
            if (json.isNull("calmSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calmSeconds' to null.");
            } else {
                objProxy.realmSet$calmSeconds((int) json.getInt("calmSeconds"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills a plain unmanaged object while reading and copies it
     * into the realm only after the whole JSON object is consumed, so an exception mid-stream
     * means this method adds nothing to the realm.
     */
    @SuppressWarnings("cast")
    public static com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary obj = new com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary();
        final com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is positioned past
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSeconds' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token cannot be read exactly
                    // as an int, for example 1.5.
                    objProxy.realmSet$totalSeconds((int) reader.nextInt());
                }
            } else if (name.equals("calmSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calmSeconds' to null.");
                } else {
                    objProxy.realmSet$calmSeconds((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped, so extra keys in the input do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm builds the managed row from the plain object, so the caller gets back a
        // managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input itself when it is already a live proxy of a realm at the same path on this
     * thread. It throws when that realm belongs to another thread, and otherwise reuses a copy
     * already in cache or makes a new one.
     */
    public static com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary copyOrUpdate(Realm realm, MindUserMeditationDaySummaryColumnInfo columnInfo, com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but from another thread's instance still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made in this operation, so an object
        // referenced twice gives one row.
        RealmObjectProxy objProxy = (RealmObjectProxy) cache.get(object);
        if (objProxy != null) {
            return (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) objProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes both counts into an OsObjectBuilder, creates the row in one step, wraps it in a new
     * proxy and records the mapping from source to copy in cache.
     */
    public static com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary copy(Realm realm, MindUserMeditationDaySummaryColumnInfo columnInfo, com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy objProxy = (RealmObjectProxy)cache.get(newObject);
        if (objProxy != null) {
            return (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) objProxy;
        }

        final com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) newObject;

        Table table = realm.getTable(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        // flags carries the import options through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalSecondsColKey, realmObjectSource.realmGet$totalSeconds());
        builder.addInteger(columnInfo.calmSecondsColKey, realmObjectSource.realmGet$calmSeconds());

        // Create the underlying object and cache it
        com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy means later lookups of newObject in the same operation return it
        // instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row with native setters, without building a proxy, and returns
     * the row's object key; an object already managed by this realm returns its own key instead.
     */
    public static long insert(Realm realm, com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Matching is by realm path only, so a managed object from a different file is
            // inserted as a new row.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        MindUserMeditationDaySummaryColumnInfo columnInfo = (MindUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        long objKey = OsObject.createRow(table);
        // The key is cached under the source object before the fields are written.
        cache.put(object, objKey);
        com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) object;
        // The final false marks the value as explicitly set rather than as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, objProxy.realmGet$totalSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, objProxy.realmGet$calmSeconds(), false);
        return objKey;
    }

    /**
     * Resolves the table, the native pointer and the column info once, then handles each object
     * like the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        MindUserMeditationDaySummaryColumnInfo columnInfo = (MindUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary object = null;
        while (objects.hasNext()) {
            object = (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator yields one row,
            // keyed by the first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key so later duplicates are also skipped.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, objProxy.realmGet$totalSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, objProxy.realmGet$calmSeconds(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert: a managed object of this realm returns its key, and any
     * other object gets a new row with both counts written.
     */
    public static long insertOrUpdate(Realm realm, com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        MindUserMeditationDaySummaryColumnInfo columnInfo = (MindUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, objProxy.realmGet$totalSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, objProxy.realmGet$calmSeconds(), false);
        return objKey;
    }

    /**
     * Same loop as the batch insert, including the cache check that skips objects seen earlier in
     * this call or before it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        MindUserMeditationDaySummaryColumnInfo columnInfo = (MindUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class);
        com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary object = null;
        while (objects.hasNext()) {
            object = (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, objProxy.realmGet$totalSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, objProxy.realmGet$calmSeconds(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain object, under a depth limit and with a cache of
     * copies keyed by source. With maxDepth 0, a call at depth 0 makes a copy and a call at depth
     * 1 returns null.
     */
    public static com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary createDetachedCopy(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) cachedObject.object;
            } else {
                // A copy first made at a deeper level is reused, but its depth is lowered and its
                // fields are rewritten, so the shallower visit counts.
                unmanagedObject = (com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) unmanagedObject;
        final com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface realmSource = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads go through the managed getters, so the source realm must still be valid.
        unmanagedCopy.realmSet$totalSeconds(realmSource.realmGet$totalSeconds());
        unmanagedCopy.realmSet$calmSeconds(realmSource.realmGet$calmSeconds());
        return unmanagedObject;
    }

    /**
     * Fills the thread's object context, constructs the proxy, which takes its realm, row and
     * column info from that context, and then clears the context so no later construction sees
     * stale values.
     */
    static com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes setters called during construction do nothing, so field
        // initializers cannot overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary.class), false, Collections.<String> emptyList());
        com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy obj = new com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" for a row that can no longer be read, instead of throwing;
     * otherwise, for counts 600 and 420 it gives MindUserMeditationDaySummary =
     * proxy[{totalSeconds:600},{calmSeconds:420}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MindUserMeditationDaySummary = proxy[");
        stringBuilder.append("{totalSeconds:");
        stringBuilder.append(realmGet$totalSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calmSeconds:");
        stringBuilder.append(realmGet$calmSeconds());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 31-multiplier scheme;
     * equals compares all three as well.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; a key of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy aMindUserMeditationDaySummary = (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy)o;

        BaseRealm otherRealm = aMindUserMeditationDaySummary.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies from different snapshots of the same file apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMindUserMeditationDaySummary.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMindUserMeditationDaySummary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the table's internal name as a constant; it must stay equal to getSimpleClassName and
     * to the schema name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MindUserMeditationDaySummary";
    }

}
