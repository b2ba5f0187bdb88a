/*
 * Backs a ProgramModuleSections object with a row in a Realm table that holds three nullable links
 * to ProgramModuleSectionOptions rows: preSession, preReview and postReview. The nested ColumnInfo
 * class resolves the column keys from the opened schema. The instance accessors read and write
 * those link columns through a per-object ProxyState, which is filled from a thread-local object
 * context that newProxyInstance sets just before construction and clears just after. The static
 * helpers bring objects in from a JSONObject, from a JsonReader stream, from unmanaged instances
 * (copyOrUpdate, copy, insert, insertOrUpdate) and back out as detached copies. Each helper hands
 * the linked options objects to the matching helper of the options proxy and shares a cache, so
 * one options instance reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.content.modules.ProgramModuleSectionOptions;
import com.belletia.muse.user.content.modules.ProgramModuleSections;

import io.realm.internal.ColumnInfo;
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

public class com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy
        extends ProgramModuleSections
        implements RealmObjectProxy, com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface {

    /**
     * Maps each of the three persisted field names to its column key in a given schema. The keys
     * are filled once by the schema constructor and carried over by the copy constructor, and
     * every accessor and insert path reads them from here.
     */
    static final class ProgramModuleSectionsColumnInfo extends ColumnInfo {
        /**
         * Column keys of the three link columns. They are valid only for the schema they were
         * resolved from, so a proxy must use the ColumnInfo that came with its own realm.
         */
        long preSessionColKey;
        long preReviewColKey;
        long postReviewColKey;

        ProgramModuleSectionsColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below. Adding a field
            // means raising this count, adding a key field, and extending both copy methods.
            super(3);
            // The lookup uses the internal class name, which must be the same string as in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ProgramModuleSections");
            // The Java field name and the internal column name are identical for all three fields,
            // so both arguments carry the same string.
            this.preSessionColKey = this.addColumnDetails("preSession", "preSession", objectSchemaInfo);
            this.preReviewColKey = this.addColumnDetails("preReview", "preReview", objectSchemaInfo);
            this.postReviewColKey = this.addColumnDetails("postReview", "postReview", objectSchemaInfo);
        }

        /**
         * The base constructor takes the shared state and the mutability flag. copy(src, this)
         * then transfers the three column keys, which the base class does not know about.
         */
        ProgramModuleSectionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProgramModuleSectionsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProgramModuleSectionsColumnInfo src = (ProgramModuleSectionsColumnInfo) rawSrc;
            final ProgramModuleSectionsColumnInfo dst = (ProgramModuleSectionsColumnInfo) rawDst;
            dst.preSessionColKey = src.preSessionColKey;
            dst.preReviewColKey = src.preReviewColKey;
            dst.postReviewColKey = src.postReviewColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. After that, every getter,
     * setter, hashCode and equals dereferences them without a null check.
     */
    private ProgramModuleSectionsColumnInfo columnInfo;
    private ProxyState<ProgramModuleSections> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time this line runs. That method reads the thread-local context, so construction is
     * only valid inside the window that newProxyInstance opens.
     */
    com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This context holds the realm, row, column info, default-value flag and excluded fields
        // that newProxyInstance stored for the current thread. All of them are copied into a fresh
        // ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProgramModuleSectionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProgramModuleSections>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public com.belletia.muse.user.content.modules.ProgramModuleSectionOptions realmGet$preSession() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.preSessionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class, proxyState.getRow$realm().getLink(columnInfo.preSessionColKey), false, Collections.emptyList());
    }

    /**
     * Works in two modes. After construction, the realm is checked, then a null clears the link
     * and any other value must be a valid managed object whose row key is stored. During
     * construction, the value is applied only when defaults are accepted and the field is not
     * excluded. In that case an unmanaged value is first copied into the realm, so it has a row
     * key to link to.
     */
    public void realmSet$preSession(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions value) {
        // The cast to Realm is needed only by copyToRealm in the construction branch. A realm that
        // is not a Realm would fail this cast before either branch runs.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.preSessionColKey);
            } else {
                // Rejects values that are unmanaged, deleted, or belong to another realm, because
                // only a managed row of this realm has an object key that can be stored in the
                // link.
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.preSessionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // The excluded list names fields that the caller is about to set itself. For example,
            // createOrUpdateUsingJsonObject lists every key present in the JSON, so no value is
            // written here for a field the import will overwrite anyway.
            if (!this.proxyState.getExcludeFields$realm().contains("preSession")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // An unmanaged value has no row yet. Copying it first gives it one, and the
                    // copy also persists any objects it links to.
                    value = (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) realm.copyToRealm(value);
                }
                // The row is read after copyToRealm, because that call may itself create rows; the
                // key of this object's row stays the same.
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.preSessionColKey);
                } else {
                    this.proxyState.checkValidObject(value);
                    // Writes through the table with the owning row's key and the linked row's key,
                    // passing true as the trailing flag, unlike the plain Row.setLink used after
                    // construction.
                    row.getTable().setLink(this.columnInfo.preSessionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            }
        }
    }

    @SuppressWarnings("cast")
    public com.belletia.muse.user.content.modules.ProgramModuleSectionOptions realmGet$preReview() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.preReviewColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class, proxyState.getRow$realm().getLink(columnInfo.preReviewColKey), false, Collections.emptyList());
    }

    /**
     * Same two-mode logic as realmSet$preSession, applied to the preReview column and checked
     * against the "preReview" entry of the excluded list.
     */
    public void realmSet$preReview(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.preReviewColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.preReviewColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            if (!this.proxyState.getExcludeFields$realm().contains("preReview")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) realm.copyToRealm(value);
                }
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.preReviewColKey);
                } else {
                    this.proxyState.checkValidObject(value);
                    row.getTable().setLink(this.columnInfo.preReviewColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            }
        }
    }

    @SuppressWarnings("cast")
    public com.belletia.muse.user.content.modules.ProgramModuleSectionOptions realmGet$postReview() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.postReviewColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class, proxyState.getRow$realm().getLink(columnInfo.postReviewColKey), false, Collections.emptyList());
    }

    /**
     * Same two-mode logic as realmSet$preSession, applied to the postReview column and checked
     * against the "postReview" entry of the excluded list.
     */
    public void realmSet$postReview(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.postReviewColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.postReviewColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            if (!this.proxyState.getExcludeFields$realm().contains("postReview")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) realm.copyToRealm(value);
                }
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.postReviewColKey);
                } else {
                    this.proxyState.checkValidObject(value);
                    row.getTable().setLink(this.columnInfo.postReviewColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }

            }
        }
    }

    /**
     * Describes the table this proxy expects: three persisted properties and no computed ones,
     * matching the counts 3 and 0 passed to the builder. Each property is an OBJECT link whose
     * target is named by the internal class name of ProgramModuleSectionOptions.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProgramModuleSections", false, 3, 0);
        builder.addPersistedLinkProperty("", "preSession", RealmFieldType.OBJECT, "ProgramModuleSectionOptions");
        builder.addPersistedLinkProperty("", "preReview", RealmFieldType.OBJECT, "ProgramModuleSectionOptions");
        builder.addPersistedLinkProperty("", "postReview", RealmFieldType.OBJECT, "ProgramModuleSectionOptions");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned keys belong to the given schema, so a new ColumnInfo is needed whenever the
     * schema instance changes.
     */
    public static ProgramModuleSectionsColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ProgramModuleSectionsColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProgramModuleSections";
    }

    /**
     * Holds the internal table name as a constant. It must agree with the strings used in the
     * schema builder and in the ColumnInfo lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProgramModuleSections";
    }

    @SuppressWarnings("cast")
    public static com.belletia.muse.user.content.modules.ProgramModuleSections createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The initial capacity is 3 because at most three field names can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("preSession")) {
            excludeFields.add("preSession");
        }
        if (json.has("preReview")) {
            excludeFields.add("preReview");
        }
        if (json.has("postReview")) {
            excludeFields.add("postReview");
        }
        // The object is created as a managed row before any link is set, because the setters below
        // run in post-construction mode and need a row to write to.
        com.belletia.muse.user.content.modules.ProgramModuleSections obj = realm.createObjectInternal(com.belletia.muse.user.content.modules.ProgramModuleSections.class, true, excludeFields);

        final com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface objProxy = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) obj;
        if (json.has("preSession")) {
            if (json.isNull("preSession")) {
                objProxy.realmSet$preSession(null);
            } else {
                // The nested options object is created or updated before the link is set, because
                // the link can only store the key of an existing managed row. The update flag is
                // passed on unchanged.
                com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preSessionObj = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("preSession"), update);
                objProxy.realmSet$preSession(preSessionObj);
            }
        }
        if (json.has("preReview")) {
            if (json.isNull("preReview")) {
                objProxy.realmSet$preReview(null);
            } else {
                com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preReviewObj = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("preReview"), update);
                objProxy.realmSet$preReview(preReviewObj);
            }
        }
        if (json.has("postReview")) {
            if (json.isNull("postReview")) {
                objProxy.realmSet$postReview(null);
            } else {
                com.belletia.muse.user.content.modules.ProgramModuleSectionOptions postReviewObj = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("postReview"), update);
                objProxy.realmSet$postReview(postReviewObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.belletia.muse.user.content.modules.ProgramModuleSections createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.belletia.muse.user.content.modules.ProgramModuleSections obj = new com.belletia.muse.user.content.modules.ProgramModuleSections();
        final com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface objProxy = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("preSession")) {
                // A JSON null must be consumed with skipValue before the field is cleared.
                // Otherwise the reader would still sit on the null token when nextName is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$preSession(null);
                } else {
                    com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preSessionObj = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$preSession(preSessionObj);
                }
            } else if (name.equals("preReview")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$preReview(null);
                } else {
                    com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preReviewObj = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$preReview(preReviewObj);
                }
            } else if (name.equals("postReview")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postReview(null);
                } else {
                    com.belletia.muse.user.content.modules.ProgramModuleSectionOptions postReviewObj = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$postReview(postReviewObj);
                }
            } else {
                // Skips the value of an unknown name, including any nested object or array, so
                // extra JSON keys do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persisting only after the whole object is read means a read error leaves no partial
        // ProgramModuleSections row; the IOException propagates before copyToRealm is reached.
        return realm.copyToRealm(obj);
    }

    static com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The default-value flag is false and the excluded list is empty. Together with the early
        // return in realm$injectObjectContext, this means the new proxy binds to the given row
        // without writing anything.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSections.class), false, Collections.<String>emptyList());
        com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy obj = new com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already a live proxy of a realm with the same path.
     * It throws IllegalArgumentException when the proxy belongs to a realm on another thread.
     * Frozen and unmanaged objects fall through. An object already copied in this call is taken
     * from the cache; anything else goes to copy. This class has no primary key, so the update
     * flag is passed on but no existing row is looked up here.
     */
    public static com.belletia.muse.user.content.modules.ProgramModuleSections copyOrUpdate(Realm realm, ProgramModuleSectionsColumnInfo columnInfo, com.belletia.muse.user.content.modules.ProgramModuleSections object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belletia.muse.user.content.modules.ProgramModuleSections) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row and caches its proxy before following any link. For each of the
     * three links, null clears the column, an options object already copied in this call is
     * reused, and any other value is handed to the options proxy's copyOrUpdate with that class's
     * column info.
     */
    public static com.belletia.muse.user.content.modules.ProgramModuleSections copy(Realm realm, ProgramModuleSectionsColumnInfo columnInfo, com.belletia.muse.user.content.modules.ProgramModuleSections newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.belletia.muse.user.content.modules.ProgramModuleSections) cachedRealmObject;
        } else {
            com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface realmObjectSource = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) newObject;
            Table table = realm.getTable(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
            // The builder is used only to create an empty row; all three fields are written
            // afterwards through the proxy's setters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy comes from newProxyInstance, so its construction is finished and its
            // setters take the direct path. That path requires the linked values to be managed,
            // which is why each options object is copied or fetched from the cache before it is
            // set.
            com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preSessionObj = realmObjectSource.realmGet$preSession();
            if (preSessionObj == null) {
                realmObjectCopy.realmSet$preSession(null);
            } else {
                // A cache hit means this options object was already copied earlier in the same
                // operation. Linking the cached copy keeps one row per source instance instead of
                // duplicating it.
                com.belletia.muse.user.content.modules.ProgramModuleSectionOptions cachepreSession = (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) cache.get(preSessionObj);
                if (cachepreSession != null) {
                    realmObjectCopy.realmSet$preSession(cachepreSession);
                } else {
                    realmObjectCopy.realmSet$preSession(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.ProgramModuleSectionOptionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class), preSessionObj, update, cache, flags));
                }
            }

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preReviewObj = realmObjectSource.realmGet$preReview();
            if (preReviewObj == null) {
                realmObjectCopy.realmSet$preReview(null);
            } else {
                com.belletia.muse.user.content.modules.ProgramModuleSectionOptions cachepreReview = (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) cache.get(preReviewObj);
                if (cachepreReview != null) {
                    realmObjectCopy.realmSet$preReview(cachepreReview);
                } else {
                    realmObjectCopy.realmSet$preReview(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.ProgramModuleSectionOptionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class), preReviewObj, update, cache, flags));
                }
            }

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions postReviewObj = realmObjectSource.realmGet$postReview();
            if (postReviewObj == null) {
                realmObjectCopy.realmSet$postReview(null);
            } else {
                com.belletia.muse.user.content.modules.ProgramModuleSectionOptions cachepostReview = (com.belletia.muse.user.content.modules.ProgramModuleSectionOptions) cache.get(postReviewObj);
                if (cachepostReview != null) {
                    realmObjectCopy.realmSet$postReview(cachepostReview);
                } else {
                    realmObjectCopy.realmSet$postReview(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.ProgramModuleSectionOptionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSectionOptions.class), postReviewObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object and its linked options directly through native table calls, without
     * building a managed proxy, and returns the new row key. A live proxy of a realm with the same
     * path returns its existing key and nothing is written. The key is cached before links are
     * followed, so a graph that reaches this object again reuses the row. Null links are simply
     * not written, while insertOrUpdate clears them explicitly.
     */
    public static long insert(Realm realm, com.belletia.muse.user.content.modules.ProgramModuleSections object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, this path compares only realm paths and makes no thread check.
            // Frozen objects always get a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        long tableNativePtr = table.getNativePtr();
        ProgramModuleSectionsColumnInfo columnInfo = (ProgramModuleSectionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        // Each call creates a new row, because this table has no primary key to match against.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface objProxy = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) object;

        com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preSessionObj = objProxy.realmGet$preSession();
        if (preSessionObj != null) {
            // The cache is shared with the options proxy's insert, so an options instance linked
            // from several objects, or from several fields of one object, is inserted once. Later
            // links reuse its key.
            Long cachepreSession = cache.get(preSessionObj);
            if (cachepreSession == null) {
                cachepreSession = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, preSessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preSessionColKey, objKey, cachepreSession, false);
        }

        com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preReviewObj = objProxy.realmGet$preReview();
        if (preReviewObj != null) {
            Long cachepreReview = cache.get(preReviewObj);
            if (cachepreReview == null) {
                cachepreReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, preReviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preReviewColKey, objKey, cachepreReview, false);
        }

        com.belletia.muse.user.content.modules.ProgramModuleSectionOptions postReviewObj = objProxy.realmGet$postReview();
        if (postReviewObj != null) {
            Long cachepostReview = cache.get(postReviewObj);
            if (cachepostReview == null) {
                cachepostReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, postReviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postReviewColKey, objKey, cachepostReview, false);
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Inserts many objects while fetching the table, its native pointer and the column info
        // only once. An object already in the cache is skipped, so duplicates in the iterator, or
        // objects already reached through earlier links, get one row. For example, an iterator
        // yielding a, a, b writes two rows. A same-realm proxy is recorded with its existing key
        // and not rewritten. The per-object steps match the single-object insert.
        Table table = realm.getTable(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        long tableNativePtr = table.getNativePtr();
        ProgramModuleSectionsColumnInfo columnInfo = (ProgramModuleSectionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        com.belletia.muse.user.content.modules.ProgramModuleSections object = null;
        while (objects.hasNext()) {
            object = (com.belletia.muse.user.content.modules.ProgramModuleSections) objects.next();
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
            long objKey = OsObject.createRow(table);
            // Caching before the links are written lets later items in the iterator, and nested
            // inserts, recognise this object.
            cache.put(object, objKey);
            com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface objProxy = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) object;

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preSessionObj = objProxy.realmGet$preSession();
            if (preSessionObj != null) {
                Long cachepreSession = cache.get(preSessionObj);
                if (cachepreSession == null) {
                    cachepreSession = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, preSessionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.preSessionColKey, objKey, cachepreSession, false);
            }

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preReviewObj = objProxy.realmGet$preReview();
            if (preReviewObj != null) {
                Long cachepreReview = cache.get(preReviewObj);
                if (cachepreReview == null) {
                    cachepreReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, preReviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.preReviewColKey, objKey, cachepreReview, false);
            }

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions postReviewObj = objProxy.realmGet$postReview();
            if (postReviewObj != null) {
                Long cachepostReview = cache.get(postReviewObj);
                if (cachepostReview == null) {
                    cachepostReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insert(realm, postReviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.postReviewColKey, objKey, cachepostReview, false);
            }

        }
    }

    /**
     * Follows the same steps as the single-object insert, with two differences: linked options go
     * through the options proxy's insertOrUpdate, and null links are cleared explicitly. Here
     * createRow always makes a new row, so no existing ProgramModuleSections row is updated; the
     * update semantics apply only where the options proxy supports them.
     */
    public static long insertOrUpdate(Realm realm, com.belletia.muse.user.content.modules.ProgramModuleSections object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        long tableNativePtr = table.getNativePtr();
        ProgramModuleSectionsColumnInfo columnInfo = (ProgramModuleSectionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface objProxy = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) object;

        com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preSessionObj = objProxy.realmGet$preSession();
        if (preSessionObj != null) {
            Long cachepreSession = cache.get(preSessionObj);
            if (cachepreSession == null) {
                cachepreSession = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, preSessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preSessionColKey, objKey, cachepreSession, false);
        } else {
            // Clears the link explicitly for a null field, so the result does not depend on what a
            // new row holds by default.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.preSessionColKey, objKey);
        }

        com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preReviewObj = objProxy.realmGet$preReview();
        if (preReviewObj != null) {
            Long cachepreReview = cache.get(preReviewObj);
            if (cachepreReview == null) {
                cachepreReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, preReviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preReviewColKey, objKey, cachepreReview, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.preReviewColKey, objKey);
        }

        com.belletia.muse.user.content.modules.ProgramModuleSectionOptions postReviewObj = objProxy.realmGet$postReview();
        if (postReviewObj != null) {
            Long cachepostReview = cache.get(postReviewObj);
            if (cachepostReview == null) {
                cachepostReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, postReviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.postReviewColKey, objKey, cachepostReview, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.postReviewColKey, objKey);
        }

        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form of insertOrUpdate. It uses the same cache-skip and same-realm shortcut as the
        // bulk insert, but recurses through insertOrUpdate for linked options and nullifies empty
        // links.
        Table table = realm.getTable(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        long tableNativePtr = table.getNativePtr();
        ProgramModuleSectionsColumnInfo columnInfo = (ProgramModuleSectionsColumnInfo) realm.getSchema().getColumnInfo(com.belletia.muse.user.content.modules.ProgramModuleSections.class);
        com.belletia.muse.user.content.modules.ProgramModuleSections object = null;
        while (objects.hasNext()) {
            object = (com.belletia.muse.user.content.modules.ProgramModuleSections) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface objProxy = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) object;

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preSessionObj = objProxy.realmGet$preSession();
            if (preSessionObj != null) {
                Long cachepreSession = cache.get(preSessionObj);
                if (cachepreSession == null) {
                    cachepreSession = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, preSessionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.preSessionColKey, objKey, cachepreSession, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.preSessionColKey, objKey);
            }

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions preReviewObj = objProxy.realmGet$preReview();
            if (preReviewObj != null) {
                Long cachepreReview = cache.get(preReviewObj);
                if (cachepreReview == null) {
                    cachepreReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, preReviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.preReviewColKey, objKey, cachepreReview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.preReviewColKey, objKey);
            }

            com.belletia.muse.user.content.modules.ProgramModuleSectionOptions postReviewObj = objProxy.realmGet$postReview();
            if (postReviewObj != null) {
                Long cachepostReview = cache.get(postReviewObj);
                if (cachepostReview == null) {
                    cachepostReview = com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.insertOrUpdate(realm, postReviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.postReviewColKey, objKey, cachepostReview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.postReviewColKey, objKey);
            }

        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, keeping the cache keyed by the managed source and
     * recording the shallowest depth each source was reached at. It returns null for a null source
     * or beyond maxDepth. With maxDepth 1, the root at depth 0 gets its options copied at depth 1,
     * and their own links at depth 2 become null. A source already cached at the same or a
     * shallower depth returns its existing copy.
     */
    public static com.belletia.muse.user.content.modules.ProgramModuleSections createDetachedCopy(com.belletia.muse.user.content.modules.ProgramModuleSections realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belletia.muse.user.content.modules.ProgramModuleSections unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (com.belletia.muse.user.content.modules.ProgramModuleSections) cachedObject.object;
            }
            // The source was first reached deeper than now, for example at depth 2 and now at
            // depth 1. The same unmanaged instance is kept, so earlier references stay valid, but
            // its minDepth is lowered and its links are refilled from this shallower depth so more
            // levels are included.
            unmanagedObject = (com.belletia.muse.user.content.modules.ProgramModuleSections) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.belletia.muse.user.content.modules.ProgramModuleSections();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface realmSource = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The links are one level below this object, so the depth passed to the options copies is
        // currentDepth plus one, and the maxDepth check cuts them off.
        int nextDepth = currentDepth + 1;

        // Deep copy of preSession
        unmanagedCopy.realmSet$preSession(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createDetachedCopy(realmSource.realmGet$preSession(), nextDepth, maxDepth, cache));

        // Deep copy of preReview
        unmanagedCopy.realmSet$preReview(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createDetachedCopy(realmSource.realmGet$preReview(), nextDepth, maxDepth, cache));

        // Deep copy of postReview
        unmanagedCopy.realmSet$postReview(com_belletia_muse_user_content_modules_ProgramModuleSectionOptionsRealmProxy.createDetachedCopy(realmSource.realmGet$postReview(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProgramModuleSections = proxy[");
        stringBuilder.append("{preSession:");
        stringBuilder.append(realmGet$preSession() != null ? "ProgramModuleSectionOptions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preReview:");
        stringBuilder.append(realmGet$preReview() != null ? "ProgramModuleSectionOptions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postReview:");
        stringBuilder.append(realmGet$postReview() != null ? "ProgramModuleSectionOptions" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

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

        com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy aProgramModuleSections = (com_belletia_muse_user_content_modules_ProgramModuleSectionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProgramModuleSections.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path matches only another null path; otherwise the strings must be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgramModuleSections.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aProgramModuleSections.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
