/*
 * Maps the UserSessionStats model onto a Realm row with three nullable integer columns (points,
 * birdCount, recoveryCount) and a list of strings (awards). newProxyInstance fills the
 * thread-local object context, realm$injectObjectContext reads it to set up the ProxyState and
 * column keys, and the realmGet$/realmSet$ accessors then read and write the row through those
 * keys. Static helpers describe the expected schema, build objects from JSON, copy unmanaged
 * objects into a Realm, bulk-insert rows with native setters, and make detached unmanaged copies.
 * Identity-keyed caches make an object met twice in one operation map to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.UserSessionStats;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy extends UserSessionStats
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved by name in the "UserSessionStats"
     * object schema; the accessors and the bulk inserters index the row with these keys rather
     * than with names.
     */
    static final class UserSessionStatsColumnInfo extends ColumnInfo {
        /**
         * Each key is looked up from the live schema, so it has to be refreshed through the copy
         * methods whenever the column info is copied.
         */
        long pointsColKey;
        long birdCountColKey;
        long recoveryCountColKey;
        long awardsColKey;

        UserSessionStatsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 given to the base matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSessionStats");
            this.pointsColKey = this.addColumnDetails("points", "points", objectSchemaInfo);
            this.birdCountColKey = this.addColumnDetails("birdCount", "birdCount", objectSchemaInfo);
            this.recoveryCountColKey = this.addColumnDetails("recoveryCount", "recoveryCount", objectSchemaInfo);
            this.awardsColKey = this.addColumnDetails("awards", "awards", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base takes the mutable flag, then copy(src,
         * this) moves the four keys across.
         */
        UserSessionStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserSessionStatsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume UserSessionStatsColumnInfo; any other ColumnInfo subclass makes
            // them throw ClassCastException.
            final UserSessionStatsColumnInfo src = (UserSessionStatsColumnInfo) rawSrc;
            final UserSessionStatsColumnInfo dst = (UserSessionStatsColumnInfo) rawDst;
            dst.pointsColKey = src.pointsColKey;
            dst.birdCountColKey = src.birdCountColKey;
            dst.recoveryCountColKey = src.recoveryCountColKey;
            dst.awardsColKey = src.awardsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context in realm$injectObjectContext; every accessor reads its column
     * keys from here.
     */
    private UserSessionStatsColumnInfo columnInfo;
    private ProxyState<UserSessionStats> proxyState;
    /**
     * Caches the list wrapper, so repeated realmGet$awards calls on one proxy return the same
     * RealmList instance.
     */
    private RealmList<String> awardsRealmList;

    /**
     * proxyState has to be non-null already, so realm$injectObjectContext must have run during
     * construction; otherwise this line throws NullPointerException. Setter calls made before this
     * point take the under-construction branch.
     */
    com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first context instead of rebinding
        // the proxy.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is filled by newProxyInstance just before construction; it
        // supplies the realm, row, column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserSessionStatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSessionStats>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$points() {
        // Fails fast if the owning Realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A long column cannot express null by itself, so the null check must come first to give
        // back a null Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.pointsColKey)) {
            return null;
        }
        // The column holds a long and the cast keeps its low 32 bits; a stored 4294967297 would
        // read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsColKey);
    }

    /**
     * Has two paths: one for writes made while the proxy is still being built, and one for normal
     * writes.
     */
    public void realmSet$points(Integer value) {
        // During construction, assignments count as default values. They are written only if the
        // context accepted defaults; newProxyInstance passes false, so constructor defaults never
        // overwrite data copied into the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointsColKey, row.getObjectKey(), true);
            } else {
                // The table-level setter with a final true marks this write as a default value
                // rather than a user change.
                row.getTable().setLong(columnInfo.pointsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: validate the Realm, then write straight to the row; a null value clears the
        // column instead of storing 0.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.pointsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$birdCount() {
        // Same null-aware read as realmGet$points, applied to the birdCount column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.birdCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.birdCountColKey);
    }

    /**
     * Same construction and normal write paths as realmSet$points, applied to birdCount.
     */
    public void realmSet$birdCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birdCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.birdCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birdCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.birdCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$recoveryCount() {
        // Same null-aware read as realmGet$points, applied to recoveryCount.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recoveryCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.recoveryCountColKey);
    }

    /**
     * Same construction and normal write paths as realmSet$points, applied to recoveryCount.
     */
    public void realmSet$recoveryCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recoveryCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.recoveryCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recoveryCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.recoveryCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$awards() {
        // The Realm is checked even when the cached list is returned, so a stale proxy still fails
        // here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (awardsRealmList != null) {
            return awardsRealmList;
        } else {
            // The wrapper is live over the row's native list, so caching it does not freeze its
            // contents; later changes to the row show through it.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.awardsColKey, RealmFieldType.STRING_LIST);
            awardsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return awardsRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the contents of value rather than keeping any earlier
     * entries.
     */
    public void realmSet$awards(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "awards" in the excluded fields when its JSON has
            // that key, so a default list set during construction is skipped and the JSON list
            // wins.
            if (proxyState.getExcludeFields$realm().contains("awards")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.awardsColKey, RealmFieldType.STRING_LIST);
        // Clearing comes before the null check, so null empties the list. Setting ["a","b"] over
        // ["x"] leaves ["a","b"], and setting null leaves [].
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            // Null entries are stored as nulls, so positions and size match the source list.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four properties added below; this is the layout the declared schema is
        // checked against.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserSessionStats", false, 4, 0);
        // The three false flags leave the column without a primary key or index and not required,
        // which is why the accessors deal in Integer and null.
        builder.addPersistedProperty("", "points", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "birdCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "recoveryCount", RealmFieldType.INTEGER, false, false, false);
        // Awards is a value list of strings rather than a link to other objects, so its entries
        // are copied by value everywhere.
        builder.addPersistedValueListProperty("", "awards", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema actually opened, as opposed to the expected one
     * above.
     */
    public static UserSessionStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSessionStatsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserSessionStats";
    }

    /**
     * Always creates a new managed row, since there is no primary key to look up, then overwrites
     * only the fields present in the JSON.
     */
    public static UserSessionStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the single field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("awards")) {
            excludeFields.add("awards");
        }
        // The true argument accepts default values, so fields missing from the JSON keep whatever
        // the model constructor assigned.
        UserSessionStats obj = realm.createObjectInternal(UserSessionStats.class, true, excludeFields);

        final com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) obj;
        // A missing key leaves the field untouched, while an explicit null stores null:
        // {"points":null} clears points and {} keeps the default.
        if (json.has("points")) {
            if (json.isNull("points")) {
                objProxy.realmSet$points(null);
            } else {
                // JSONObject.getInt also accepts numeric strings and truncates decimals, so 3.9
                // becomes 3; a value that cannot be converted throws JSONException.
                objProxy.realmSet$points((int) json.getInt("points"));
            }
        }
        if (json.has("birdCount")) {
            if (json.isNull("birdCount")) {
                objProxy.realmSet$birdCount(null);
            } else {
                objProxy.realmSet$birdCount((int) json.getInt("birdCount"));
            }
        }
        if (json.has("recoveryCount")) {
            if (json.isNull("recoveryCount")) {
                objProxy.realmSet$recoveryCount(null);
            } else {
                objProxy.realmSet$recoveryCount((int) json.getInt("recoveryCount"));
            }
        }
        // The awards list is filled from the JSON by ProxyUtils, and the update flag is passed
        // through.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$awards(), json, "awards", update);
        return obj;
    }

    @SuppressWarnings("cast")
    public static UserSessionStats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first, because a stream can only be read once and in order;
        // the object is copied into the Realm at the end.
        UserSessionStats obj = new UserSessionStats();
        final com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("points")) {
                // peek is checked before reading because nextInt fails on a null token; skipValue
                // then consumes the null.
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not an
                    // exact int, such as 1.5.
                    objProxy.realmSet$points((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$points(null);
                }
            } else if (name.equals("birdCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birdCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birdCount(null);
                }
            } else if (name.equals("recoveryCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recoveryCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recoveryCount(null);
                }
            } else if (name.equals("awards")) {
                // The nested array is read into an unmanaged RealmList, and the setter on the
                // unmanaged object just stores it.
                objProxy.realmSet$awards(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy; the unmanaged obj built above is not registered
        // anywhere.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by staging the context that realm$injectObjectContext reads
     * during construction.
     */
    static com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false rejects default values and the empty list excludes nothing, so constructor
        // assignments leave the stored row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSessionStats.class), false, Collections.<String>emptyList());
        io.realm.com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy obj = new io.realm.com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy();
        // The context is shared per thread, so clearing it keeps this row from leaking into the
        // next proxy built on the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a live, non-frozen Realm at the same
     * path; otherwise it returns a cached copy or creates a new one.
     */
    public static UserSessionStats copyOrUpdate(Realm realm, UserSessionStatsColumnInfo columnInfo, UserSessionStats object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected with IllegalArgumentException
            // rather than being read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so no copy is needed; a managed object from a
            // different path on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object reached twice in one graph gives one
        // row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSessionStats) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all four values through the source's accessors and creates the row in one builder
     * call; the new proxy goes into the cache under the source object.
     */
    public static UserSessionStats copy(Realm realm, UserSessionStatsColumnInfo columnInfo, UserSessionStats newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSessionStats) cachedRealmObject;
        } else {
            final com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) newObject;

            Table table = realm.getTable(UserSessionStats.class);
            // The import flags go to the builder, which applies them when the row is written.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.pointsColKey, realmObjectSource.realmGet$points());
            builder.addInteger(columnInfo.birdCountColKey, realmObjectSource.realmGet$birdCount());
            builder.addInteger(columnInfo.recoveryCountColKey, realmObjectSource.realmGet$recoveryCount());
            builder.addStringList(columnInfo.awardsColKey, realmObjectSource.realmGet$awards());

            // createNewObject writes the row; newProxyInstance then wraps it without accepting
            // defaults.
            com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Returns the existing key for an object already managed by this Realm's path; otherwise it
     * creates a fresh row and returns its key.
     */
    public static long insert(Realm realm, UserSessionStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSessionStats.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionStatsColumnInfo columnInfo = (UserSessionStatsColumnInfo) realm.getSchema().getColumnInfo(UserSessionStats.class);
        // A new row is created on every call, since the table has no primary key to match an
        // existing row.
        long objKey = OsObject.createRow(table);
        // The mapping is recorded as soon as the key exists, so callers can resolve this object to
        // its row.
        cache.put(object, objKey);
        Integer realmGet$points = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$points();
        if (realmGet$points != null) {
            // Only non-null values are written, so null fields keep the new row's initial value;
            // the final false marks an ordinary write, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, objKey, realmGet$points, false);
        }
        Integer realmGet$birdCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$birdCount();
        if (realmGet$birdCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.birdCountColKey, objKey, realmGet$birdCount, false);
        }
        Integer realmGet$recoveryCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$recoveryCount();
        if (realmGet$recoveryCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recoveryCountColKey, objKey, realmGet$recoveryCount, false);
        }
        RealmList<String> realmGet$awards = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$awards();
        // A null list leaves the new row's list empty; null elements become null entries.
        if (realmGet$awards != null) {
            // An unchecked row skips bounds validation, which holds here because objKey was
            // created just above.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.awardsColKey);
            for (String awardsItem : realmGet$awards) {
                if (awardsItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(awardsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are resolved once before the loop, not once per
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserSessionStats.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionStatsColumnInfo columnInfo = (UserSessionStatsColumnInfo) realm.getSchema().getColumnInfo(UserSessionStats.class);
        UserSessionStats object = null;
        while (objects.hasNext()) {
            object = (UserSessionStats) objects.next();
            // An object already in the cache is skipped, so duplicates in the iterator are
            // inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects in this Realm only record their existing key; no row is created
                // for them.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$points = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$points();
            if (realmGet$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, objKey, realmGet$points, false);
            }
            Integer realmGet$birdCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$birdCount();
            if (realmGet$birdCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.birdCountColKey, objKey, realmGet$birdCount, false);
            }
            Integer realmGet$recoveryCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$recoveryCount();
            if (realmGet$recoveryCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.recoveryCountColKey, objKey, realmGet$recoveryCount, false);
            }
            RealmList<String> realmGet$awards = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$awards();
            if (realmGet$awards != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.awardsColKey);
                for (String awardsItem : realmGet$awards) {
                    if (awardsItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(awardsItem);
                    }
                }
            }
        }
    }

    /**
     * Same flow as insert, except nulls are written explicitly and the list is cleared before
     * filling, so every column reflects the source object; a new row is still created on each
     * call.
     */
    public static long insertOrUpdate(Realm realm, UserSessionStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSessionStats.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionStatsColumnInfo columnInfo = (UserSessionStatsColumnInfo) realm.getSchema().getColumnInfo(UserSessionStats.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$points = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$points();
        if (realmGet$points != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, objKey, realmGet$points, false);
        } else {
            // The explicit null makes a null field store null rather than keep any earlier value
            // in the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsColKey, objKey, false);
        }
        Integer realmGet$birdCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$birdCount();
        if (realmGet$birdCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.birdCountColKey, objKey, realmGet$birdCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birdCountColKey, objKey, false);
        }
        Integer realmGet$recoveryCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$recoveryCount();
        if (realmGet$recoveryCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recoveryCountColKey, objKey, realmGet$recoveryCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recoveryCountColKey, objKey, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.awardsColKey);
        // Clearing before filling makes the stored list exactly match the source; a null source
        // list leaves it empty.
        osList.removeAll();
        RealmList<String> realmGet$awards = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$awards();
        if (realmGet$awards != null) {
            for (String awardsItem : realmGet$awards) {
                if (awardsItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(awardsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * skipped, and managed objects from this path only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserSessionStats.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionStatsColumnInfo columnInfo = (UserSessionStatsColumnInfo) realm.getSchema().getColumnInfo(UserSessionStats.class);
        UserSessionStats object = null;
        while (objects.hasNext()) {
            object = (UserSessionStats) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$points = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$points();
            if (realmGet$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, objKey, realmGet$points, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointsColKey, objKey, false);
            }
            Integer realmGet$birdCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$birdCount();
            if (realmGet$birdCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.birdCountColKey, objKey, realmGet$birdCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birdCountColKey, objKey, false);
            }
            Integer realmGet$recoveryCount = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$recoveryCount();
            if (realmGet$recoveryCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.recoveryCountColKey, objKey, realmGet$recoveryCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recoveryCountColKey, objKey, false);
            }
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.awardsColKey);
            osList.removeAll();
            RealmList<String> realmGet$awards = ((com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) object).realmGet$awards();
            if (realmGet$awards != null) {
                for (String awardsItem : realmGet$awards) {
                    if (awardsItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(awardsItem);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, giving null past maxDepth; the cache stores
     * each copy with the shallowest depth it was reached at.
     */
    public static UserSessionStats createDetachedCopy(UserSessionStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 1 gives null, and a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSessionStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSessionStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSessionStats) cachedObject.object;
            }
            unmanagedObject = (UserSessionStats) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) unmanagedObject;
        final com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_UserSessionStatsRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());
        unmanagedCopy.realmSet$birdCount(realmSource.realmGet$birdCount());
        unmanagedCopy.realmSet$recoveryCount(realmSource.realmGet$recoveryCount());

        // Deep copy of awards
        unmanagedCopy.realmSet$awards(new RealmList<String>());
        unmanagedCopy.realmGet$awards().addAll(realmSource.realmGet$awards());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading the row, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like UserSessionStats =
        // proxy[{points:5},{birdCount:null},{recoveryCount:2},{awards:RealmList<String>[2]}].
        StringBuilder stringBuilder = new StringBuilder("UserSessionStats = proxy[");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points() != null ? realmGet$points() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birdCount:");
        stringBuilder.append(realmGet$birdCount() != null ? realmGet$birdCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recoveryCount:");
        stringBuilder.append(realmGet$recoveryCount() != null ? realmGet$recoveryCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awards:");
        // Awards are shown only by their count, never by their contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$awards().size()).append("]");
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
        // Identity rests on the Realm path, table name and object key, not on field values, so two
        // rows with equal values hash differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 contributes 5, and key 4294967296 contributes 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged UserSessionStats never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy aUserSessionStats = (com_belletia_muse_user_session_reports_UserSessionStatsRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aUserSessionStats.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path, frozen state, version, table and object key must all match; two proxies of one row
        // seen from Realms at different versions are not equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserSessionStats.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserSessionStats.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant; it equals the name used in the schema and the
     * column lookup above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSessionStats";
    }
}
