/*
 * Maps the JourneysItem model onto a Realm table: the nested column-info class resolves each of
 * the 17 persisted properties to a column key, and the instance accessors read and write the bound
 * Row through proxyState instead of Java fields. A managed instance is only built while a
 * thread-local BaseRealm.objectContext holds its Realm and Row; the caller sets that context just
 * before construction and clears it afterwards, and realm$injectObjectContext moves it into
 * proxyState. The static methods bring outside data in: JSON objects or streams,
 * copyOrUpdate/copy/update for object graphs, and insert/insertOrUpdate for bulk writes through
 * native table calls. Each of these is keyed on the string primary key id and reaches the linked
 * Teacher through that class's own proxy. createDetachedCopy goes the other way and builds
 * unmanaged copies up to a depth limit, and the cache maps passed through every path keep each
 * source object converted once per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.content.Teacher;
import com.belletia.muse.user.content.legacy_journeys_item.JourneysItem;

import io.realm.exceptions.RealmException;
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

/**
 * Subclass of the model whose accessors are overridden to read and write the database row;
 * columnInfo and proxyState stay null until realm$injectObjectContext runs, so every accessor
 * assumes the instance was created while an object context was set on the current thread.
 */
public class com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy extends JourneysItem
    implements RealmObjectProxy, com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface {

    /**
     * Holds the column key of each JourneysItem property as found in the opened file's schema, so
     * accessors index the Row by a long instead of by name; the 17 fields must stay in step with
     * the count passed to super and with the copy method below.
     */
    static final class JourneysItemColumnInfo extends ColumnInfo {
        long idColKey;
        long durationColKey;
        long thumbnailImageURLColKey;
        long teacherColKey;
        long previewImageURLColKey;
        long assetFileIDColKey;
        long assetFileURLColKey;
        long bankFileNameColKey;
        long stringsBankFileNameColKey;
        long nameColKey;
        long descriptionColKey;
        long techniqueColKey;
        long isFeaturedColKey;
        long assetFileSizeBytesColKey;
        long fmodJSONColKey;
        long standaloneJourneyColKey;
        long isDownloadedColKey;

        /**
         * Resolves every key from the "JourneysItem" object schema of the opened Realm; the two
         * name arguments are identical for all 17 properties, and super(17) sizes the base for
         * exactly these entries, so adding a property means raising that number.
         */
        JourneysItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JourneysItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.thumbnailImageURLColKey = addColumnDetails("thumbnailImageURL", "thumbnailImageURL", objectSchemaInfo);
            this.teacherColKey = addColumnDetails("teacher", "teacher", objectSchemaInfo);
            this.previewImageURLColKey = addColumnDetails("previewImageURL", "previewImageURL", objectSchemaInfo);
            this.assetFileIDColKey = addColumnDetails("assetFileID", "assetFileID", objectSchemaInfo);
            this.assetFileURLColKey = addColumnDetails("assetFileURL", "assetFileURL", objectSchemaInfo);
            this.bankFileNameColKey = addColumnDetails("bankFileName", "bankFileName", objectSchemaInfo);
            this.stringsBankFileNameColKey = addColumnDetails("stringsBankFileName", "stringsBankFileName", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.techniqueColKey = addColumnDetails("technique", "technique", objectSchemaInfo);
            this.isFeaturedColKey = addColumnDetails("isFeatured", "isFeatured", objectSchemaInfo);
            this.assetFileSizeBytesColKey = addColumnDetails("assetFileSizeBytes", "assetFileSizeBytes", objectSchemaInfo);
            this.fmodJSONColKey = addColumnDetails("fmodJSON", "fmodJSON", objectSchemaInfo);
            this.standaloneJourneyColKey = addColumnDetails("standaloneJourney", "standaloneJourney", objectSchemaInfo);
            this.isDownloadedColKey = addColumnDetails("isDownloaded", "isDownloaded", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super receives the source and the mutability
         * flag, then copy(src, this) transfers the 17 keys one by one.
         */
        JourneysItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance whose mutability is set by the flag, so the caller gets
            // a snapshot it can hold independently of this one.
            return new JourneysItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JourneysItemColumnInfo src = (JourneysItemColumnInfo) rawSrc;
            final JourneysItemColumnInfo dst = (JourneysItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.durationColKey = src.durationColKey;
            dst.thumbnailImageURLColKey = src.thumbnailImageURLColKey;
            dst.teacherColKey = src.teacherColKey;
            dst.previewImageURLColKey = src.previewImageURLColKey;
            dst.assetFileIDColKey = src.assetFileIDColKey;
            dst.assetFileURLColKey = src.assetFileURLColKey;
            dst.bankFileNameColKey = src.bankFileNameColKey;
            dst.stringsBankFileNameColKey = src.stringsBankFileNameColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.techniqueColKey = src.techniqueColKey;
            dst.isFeaturedColKey = src.isFeaturedColKey;
            dst.assetFileSizeBytesColKey = src.assetFileSizeBytesColKey;
            dst.fmodJSONColKey = src.fmodJSONColKey;
            dst.standaloneJourneyColKey = src.standaloneJourneyColKey;
            dst.isDownloadedColKey = src.isDownloadedColKey;
        }
    }

    /**
     * Column keys for the Realm this proxy is bound to, taken from the object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private JourneysItemColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, Row, default-value policy and excluded fields; null means the
     * context has not been injected yet.
     */
    private ProxyState<JourneysItem> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so it must already be set when this runs; the only
     * assignment shown is in realm$injectObjectContext, which reads the thread-local context that
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill right before calling
     * this constructor. Marking construction finished switches every setter from the default-value
     * path to the normal write path.
     */
    com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: a second call keeps the Realm and Row already stored
        // instead of reading whatever the thread-local holds at that moment.
        if (proxyState != null) {
            return;
        }

        // The context is filled by objectContext.set(...) immediately before the proxy constructor
        // is called and cleared right after, so this read only sees the intended Realm and Row
        // inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries column info for JourneysItem, which holds because
        // every set(...) call in this class passes the JourneysItem column info.
        columnInfo = (JourneysItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<JourneysItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while still under construction
        // reach the row; the three objectContext.set calls in this class all pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields names link properties whose construction-time assignment is skipped;
        // realmSet$teacher is the only setter that consults it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws if the Realm is closed or used from a thread other than its own, so
        // a read fails at once instead of touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column through the key resolved in JourneysItemColumnInfo; the
        // column is declared required in createExpectedObjectSchemaInfo.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction any value is ignored because the row was created with its primary
        // key already in place, by createObjectInternal, createRowWithPrimaryKey or the object
        // builder.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be set before object is managed.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even when the value equals the stored id; a
        // different id needs a different object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$duration() {
        // Same validity check as the other getters before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // duration is a nullable integer column; the null test comes first so a stored null maps
        // to a null Integer instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.durationColKey)) {
            return null;
        }
        // The column stores a long, narrowed to int to match the Integer property; a stored 90
        // comes back as Integer 90.
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    @Override
    public void realmSet$duration(Integer value) {
        // Setter calls made while the proxy is still being built are treated as default values;
        // when the context's acceptDefaultValue is false they are dropped so an existing row is
        // not overwritten by them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes through the Table with the row's object key rather
            // than through the Row's own setters used after construction.
            final Row row$realm = proxyState.getRow$realm();
            // A null Integer is stored as a database null, which the nullable column allows.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.durationColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.durationColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Normal write path: validate the Realm's thread and open state, then write to the bound
        // row; Realm rejects the write if no write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColKey);
            return;
        }
        // value is unboxed to a long for the integer column.
        proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnailImageURL() {
        // Nullable string column read through its resolved key.
        proxyState.getRealm$realm().checkIfValid();
        // No separate null test is needed here since getString itself returns null for a null
        // string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailImageURLColKey);
    }

    @Override
    public void realmSet$thumbnailImageURL(String value) {
        // Same construction gate as realmSet$duration: construction-time calls reach the row only
        // when default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null string is written as a database null since thumbnailImageURL is not required.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.thumbnailImageURLColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.thumbnailImageURLColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is validated before the bound row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailImageURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailImageURLColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Teacher realmGet$teacher() {
        // Validity check first, as for every getter, since the link lookup below reads the row.
        proxyState.getRealm$realm().checkIfValid();
        // Link columns are tested with isNullLink rather than isNull; an empty link returns null
        // without any lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.teacherColKey)) {
            return null;
        }
        // Builds a Teacher proxy for the linked object key through the Realm; the false flag and
        // empty list mean no default values and no excluded fields, the same settings
        // newProxyInstance uses for existing rows.
        return proxyState.getRealm$realm().get(Teacher.class, proxyState.getRow$realm().getLink(columnInfo.teacherColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$teacher(Teacher value) {
        // The cast requires this proxy to belong to a Realm instance, because copyToRealmOrUpdate
        // below is a Realm method.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields are left untouched during construction;
            // createOrUpdateUsingJsonObject lists "teacher" when the JSON carries it, so only the
            // JSON value gets written.
            if (!proxyState.getExcludeFields$realm().contains("teacher")) {
                Teacher teacherObj = value;
                // An unmanaged Teacher given during construction is first copied or updated into
                // this Realm so the link can point at a stored object.
                if (value != null && !RealmObject.isManaged(value)) {
                    teacherObj = (Teacher) realm.copyToRealmOrUpdate(value);
                }
                final Row row$realm = proxyState.getRow$realm();
                if (teacherObj == null) {
                    // A null teacher clears the link; the previously linked Teacher row is not
                    // deleted.
                    row$realm.nullifyLink(columnInfo.teacherColKey);
                } else {
                    // The Teacher must now be a valid managed object of this Realm before its
                    // object key is written into the link column.
                    proxyState.checkValidObject(teacherObj);
                    row$realm.getTable().setLink(columnInfo.teacherColKey, row$realm.getObjectKey(), ((RealmObjectProxy) teacherObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // After construction nothing is copied automatically: the value must already be managed.
        proxyState.getRealm$realm().checkIfValid();
        // null clears the link without deleting the Teacher row it pointed to.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.teacherColKey);
            return;
        }
        // checkValidObject verifies the Teacher is a valid managed object belonging to this Realm
        // before the link is stored by its object key.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.teacherColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$previewImageURL() {
        // Nullable string column; checkIfValid first, as for every getter.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.previewImageURLColKey);
    }

    @Override
    public void realmSet$previewImageURL(String value) {
        // Same construction gate as the other nullable setters; skipped entirely when default
        // values are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is stored as a database null because previewImageURL is nullable.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.previewImageURLColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.previewImageURLColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // After construction the write goes through the Row after the Realm is validated.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previewImageURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previewImageURLColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetFileID() {
        // Nullable string column read with the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetFileIDColKey);
    }

    @Override
    public void realmSet$assetFileID(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.assetFileIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.assetFileIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFileIDColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$assetFileURL() {
        // Nullable string column read with the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetFileURLColKey);
    }

    @Override
    public void realmSet$assetFileURL(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.assetFileURLColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.assetFileURLColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFileURLColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bankFileName() {
        // Nullable string column read with the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankFileNameColKey);
    }

    @Override
    public void realmSet$bankFileName(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bankFileNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.bankFileNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankFileNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankFileNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stringsBankFileName() {
        // Nullable string column read with the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stringsBankFileNameColKey);
    }

    @Override
    public void realmSet$stringsBankFileName(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.stringsBankFileNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.stringsBankFileNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stringsBankFileNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stringsBankFileNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Nullable string column read with the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        // Nullable string column read with the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.descriptionColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$technique() {
        // Nullable string column read with the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.techniqueColKey);
    }

    @Override
    public void realmSet$technique(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.techniqueColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.techniqueColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.techniqueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.techniqueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isFeatured() {
        // isFeatured is a nullable boolean column, so a stored null is checked first and returned
        // as a null Boolean.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFeaturedColKey)) {
            return null;
        }
        // Otherwise the stored flag is boxed into a Boolean.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFeaturedColKey);
    }

    @Override
    public void realmSet$isFeatured(Boolean value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null Boolean is kept as a database null, distinct from a stored false.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isFeaturedColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.isFeaturedColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the flag to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFeaturedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isFeaturedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$assetFileSizeBytes() {
        // Nullable integer column; the null test keeps a missing size apart from a stored 0.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assetFileSizeBytesColKey)) {
            return null;
        }
        // Unlike duration this value is not narrowed, so the full 64-bit range is returned.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.assetFileSizeBytesColKey);
    }

    @Override
    public void realmSet$assetFileSizeBytes(Long value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null Long is stored as a database null rather than 0.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.assetFileSizeBytesColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.assetFileSizeBytesColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the number to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileSizeBytesColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.assetFileSizeBytesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fmodJSON() {
        // Nullable string column read with the usual validity check; the text is returned as
        // stored, without any parsing.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fmodJSONColKey);
    }

    @Override
    public void realmSet$fmodJSON(String value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fmodJSONColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.fmodJSONColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the string to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fmodJSONColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fmodJSONColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$standaloneJourney() {
        // Nullable boolean column; a stored null is returned as a null Boolean.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.standaloneJourneyColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.standaloneJourneyColKey);
    }

    @Override
    public void realmSet$standaloneJourney(Boolean value) {
        // Construction-time writes reach the row only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null Boolean is stored as a database null, distinct from false.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.standaloneJourneyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.standaloneJourneyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write null or the flag to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standaloneJourneyColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.standaloneJourneyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDownloaded() {
        // isDownloaded is a required column, so it is read as a primitive without a null test.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDownloadedColKey);
    }

    @Override
    public void realmSet$isDownloaded(boolean value) {
        // Takes a primitive boolean, so there is no null branch; construction-time writes still
        // depend on the context accepting default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isDownloadedColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write the flag to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDownloadedColKey, value);
    }

    /**
     * Describes the schema this class expects: 17 matches the number of addPersisted calls below,
     * and the three booleans on each property are the primary-key, indexed and required flags. id
     * is the only primary key and, with isDownloaded, one of the two required properties; every
     * other property accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JourneysItem", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "thumbnailImageURL", RealmFieldType.STRING, false, false, false);
        // teacher is a single-object link to the "Teacher" class; object links take no required
        // flag and may always be null.
        builder.addPersistedLinkProperty("", "teacher", RealmFieldType.OBJECT, "Teacher");
        builder.addPersistedProperty("", "previewImageURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetFileID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetFileURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bankFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stringsBankFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "technique", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFeatured", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "assetFileSizeBytes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fmodJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "standaloneJourney", RealmFieldType.BOOLEAN, false, false, false);
        // Required, which matches its primitive boolean accessor that has no way to express null.
        builder.addPersistedProperty("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built once at class load; no builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete opened schema; the static methods below read column
     * info back through realm.getSchema().getColumnInfo and cast it to this type.
     */
    public static JourneysItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JourneysItemColumnInfo(schemaInfo);
    }

    /**
     * Name of the model in the schema; must match the name looked up in JourneysItemColumnInfo and
     * the one passed to the schema builder.
     */
    public static String getSimpleClassName() {
        return "JourneysItem";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JourneysItem";
    }

    /**
     * Creates or updates one managed JourneysItem from a JSONObject and returns it; with update
     * true an existing row with the same id is reused, otherwise a new object is created. Must run
     * inside a write transaction since it writes rows.
     */
    @SuppressWarnings("cast")
    public static JourneysItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only "teacher" can ever be added to this list, hence the initial capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy obj = null;
        // The update path looks for a stored row whose id equals the JSON id; if none matches, obj
        // stays null and the create path below runs.
        if (update) {
            Table table = realm.getTable(JourneysItem.class);
            JourneysItemColumnInfo columnInfo = (JourneysItemColumnInfo) realm.getSchema().getColumnInfo(JourneysItem.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating an object with a null key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so it is filled only for
                // that construction and cleared in finally even if construction throws;
                // acceptDefaultValue false keeps model defaults from overwriting the existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(JourneysItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The JSON must carry an id key, even as
        // null, or IllegalArgumentException is thrown before any object is created.
        if (obj == null) {
            // Excluding teacher stops the construction inside createObjectInternal from writing a
            // default teacher link when the JSON supplies its own value further down.
            if (json.has("teacher")) {
                excludeFields.add("teacher");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal is asked to apply default values here, unlike the
                    // update path, because this is a fresh row.
                    obj = (io.realm.com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy) realm.createObjectInternal(JourneysItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy) realm.createObjectInternal(JourneysItem.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here both paths share the same field copying: a key absent from the JSON leaves the
        // stored or default value alone, while an explicit null writes null. Example:
        // {"id":"a","duration":null} with update true and a stored row "a" holding duration 90
        // sets duration to null and keeps every other column.
        final com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface objProxy = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) obj;
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, leaving
                // the fields written so far in place.
                objProxy.realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("thumbnailImageURL")) {
            if (json.isNull("thumbnailImageURL")) {
                objProxy.realmSet$thumbnailImageURL(null);
            } else {
                objProxy.realmSet$thumbnailImageURL((String) json.getString("thumbnailImageURL"));
            }
        }
        if (json.has("teacher")) {
            if (json.isNull("teacher")) {
                objProxy.realmSet$teacher(null);
            } else {
                // The nested object is created or updated by the Teacher proxy with the same
                // update flag and then linked through realmSet$teacher.
                Teacher teacherObj = com_belletia_muse_user_content_TeacherRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("teacher"), update);
                objProxy.realmSet$teacher(teacherObj);
            }
        }
        if (json.has("previewImageURL")) {
            if (json.isNull("previewImageURL")) {
                objProxy.realmSet$previewImageURL(null);
            } else {
                objProxy.realmSet$previewImageURL((String) json.getString("previewImageURL"));
            }
        }
        if (json.has("assetFileID")) {
            if (json.isNull("assetFileID")) {
                objProxy.realmSet$assetFileID(null);
            } else {
                objProxy.realmSet$assetFileID((String) json.getString("assetFileID"));
            }
        }
        if (json.has("assetFileURL")) {
            if (json.isNull("assetFileURL")) {
                objProxy.realmSet$assetFileURL(null);
            } else {
                objProxy.realmSet$assetFileURL((String) json.getString("assetFileURL"));
            }
        }
        if (json.has("bankFileName")) {
            if (json.isNull("bankFileName")) {
                objProxy.realmSet$bankFileName(null);
            } else {
                objProxy.realmSet$bankFileName((String) json.getString("bankFileName"));
            }
        }
        if (json.has("stringsBankFileName")) {
            if (json.isNull("stringsBankFileName")) {
                objProxy.realmSet$stringsBankFileName(null);
            } else {
                objProxy.realmSet$stringsBankFileName((String) json.getString("stringsBankFileName"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("technique")) {
            if (json.isNull("technique")) {
                objProxy.realmSet$technique(null);
            } else {
                objProxy.realmSet$technique((String) json.getString("technique"));
            }
        }
        if (json.has("isFeatured")) {
            if (json.isNull("isFeatured")) {
                objProxy.realmSet$isFeatured(null);
            } else {
                // A non-null value must be readable as a boolean, otherwise getBoolean throws
                // JSONException.
                objProxy.realmSet$isFeatured((boolean) json.getBoolean("isFeatured"));
            }
        }
        if (json.has("assetFileSizeBytes")) {
            if (json.isNull("assetFileSizeBytes")) {
                objProxy.realmSet$assetFileSizeBytes(null);
            } else {
                // The full long is kept, so sizes beyond the int range survive.
                objProxy.realmSet$assetFileSizeBytes((long) json.getLong("assetFileSizeBytes"));
            }
        }
        if (json.has("fmodJSON")) {
            if (json.isNull("fmodJSON")) {
                objProxy.realmSet$fmodJSON(null);
            } else {
                objProxy.realmSet$fmodJSON((String) json.getString("fmodJSON"));
            }
        }
        if (json.has("standaloneJourney")) {
            if (json.isNull("standaloneJourney")) {
                objProxy.realmSet$standaloneJourney(null);
            } else {
                objProxy.realmSet$standaloneJourney((boolean) json.getBoolean("standaloneJourney"));
            }
        }
        // isDownloaded is required: a missing key keeps the current value, but an explicit null is
        // rejected with IllegalArgumentException after the earlier fields have already been
        // written.
        if (json.has("isDownloaded")) {
            if (json.isNull("isDownloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
            } else {
                objProxy.realmSet$isDownloaded((boolean) json.getBoolean("isDownloaded"));
            }
        }
        // Returns the managed proxy, either the reused row or the new one.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged JourneysItem, then stores it with
     * copyToRealmOrUpdate. Unlike the JSONObject path, fields are collected first, so the id may
     * appear anywhere in the object.
     */
    @SuppressWarnings("cast")
    public static JourneysItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged instance, so these setters fill its fields and touch no database row
        // until the final copy.
        final JourneysItem obj = new JourneysItem();
        final com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface objProxy = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether an id key was seen at all; its value may still be null.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // jsonHasPrimaryKey is set even for a null id, which matches the JSONObject path that
            // also accepts an explicit null key.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // JsonReader requires the null token to be consumed before the next name can
                    // be read, hence skipValue before setting null.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the number does not fit an int or the token is not
                    // numeric.
                    objProxy.realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                }
            } else if (name.equals("thumbnailImageURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumbnailImageURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumbnailImageURL(null);
                }
            } else if (name.equals("teacher")) {
                // Null is tested first here, the reverse of the scalar branches; a non-null value
                // is parsed as a nested Teacher by that class's own proxy, which reads the whole
                // nested object from the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teacher(null);
                } else {
                    Teacher teacherObj = com_belletia_muse_user_content_TeacherRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$teacher(teacherObj);
                }
            } else if (name.equals("previewImageURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$previewImageURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$previewImageURL(null);
                }
            } else if (name.equals("assetFileID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFileID(null);
                }
            } else if (name.equals("assetFileURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFileURL(null);
                }
            } else if (name.equals("bankFileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bankFileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bankFileName(null);
                }
            } else if (name.equals("stringsBankFileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stringsBankFileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stringsBankFileName(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("technique")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$technique((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$technique(null);
                }
            } else if (name.equals("isFeatured")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a JSON true or false token.
                    objProxy.realmSet$isFeatured((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isFeatured(null);
                }
            } else if (name.equals("assetFileSizeBytes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read as long, so large file sizes keep their full value.
                    objProxy.realmSet$assetFileSizeBytes((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFileSizeBytes(null);
                }
            } else if (name.equals("fmodJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fmodJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fmodJSON(null);
                }
            } else if (name.equals("standaloneJourney")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$standaloneJourney((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$standaloneJourney(null);
                }
            } else if (name.equals("isDownloaded")) {
                // isDownloaded is required, so only a non-null boolean is accepted.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDownloaded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // A null is consumed and then rejected, because the primitive field cannot
                    // hold it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects and arrays
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is positioned after it for the caller.
        reader.endObject();
        // Checked only after the whole object is read, because keys can arrive in any order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the object, updating an existing row with the same id instead
        // of failing on a duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, then
     * clearing it.
     */
    static com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields: the row already holds data, so
        // construction must not write defaults into it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JourneysItem.class), false, Collections.<String>emptyList());
        io.realm.com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy obj = new io.realm.com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy();
        // Cleared right after construction so no later construction on this thread picks up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object: itself if already stored in this file, a cached
     * result, an updated existing row when update is true and the id matches, or a new copy
     * otherwise.
     */
    public static JourneysItem copyOrUpdate(Realm realm, JourneysItemColumnInfo columnInfo, JourneysItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from a Realm on another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already stored in the same file needs no copy and is returned as
                // is; one from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results for the whole operation, so an object
        // reached twice through links is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JourneysItem) cachedRealmObject;
        }

        JourneysItem realmObject = null;
        boolean canUpdate = update;
        // For updates the source id is looked up in the table; a match yields a proxy for that
        // row, cached before update() runs so links that lead back to this object resolve to it.
        if (canUpdate) {
            Table table = realm.getTable(JourneysItem.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                // No stored row with this id: fall back to creating a new object.
                canUpdate = false;
            } else {
                try {
                    // Same short-lived context pattern as newProxyInstance, but with try/finally
                    // so the context is cleared even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's update flag, not canUpdate, so linked objects such as teacher
        // are still updated when this object itself is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source in two passes: scalar columns through an object builder
     * first, then the teacher link once the row and its proxy exist.
     */
    public static JourneysItem copy(Realm realm, JourneysItemColumnInfo columnInfo, JourneysItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JourneysItem) cachedRealmObject;
        }

        // The source is read only through the proxy interface's getters, so it may be unmanaged or
        // a frozen managed object.
        com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface realmObjectSource = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) newObject;

        Table table = realm.getTable(JourneysItem.class);
        // The ImportFlag set travels with the builder and applies to all values written through
        // it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$id());
        // Nullable wrapper values such as a null duration are handed over as they are and stored
        // as null.
        builder.addInteger(columnInfo.durationColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$duration());
        builder.addString(columnInfo.thumbnailImageURLColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$thumbnailImageURL());
        builder.addString(columnInfo.previewImageURLColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$previewImageURL());
        builder.addString(columnInfo.assetFileIDColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$assetFileID());
        builder.addString(columnInfo.assetFileURLColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$assetFileURL());
        builder.addString(columnInfo.bankFileNameColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$bankFileName());
        builder.addString(columnInfo.stringsBankFileNameColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$stringsBankFileName());
        builder.addString(columnInfo.nameColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.descriptionColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$description());
        builder.addString(columnInfo.techniqueColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$technique());
        builder.addBoolean(columnInfo.isFeaturedColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$isFeatured());
        builder.addInteger(columnInfo.assetFileSizeBytesColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$assetFileSizeBytes());
        builder.addString(columnInfo.fmodJSONColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$fmodJSON());
        builder.addBoolean(columnInfo.standaloneJourneyColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$standaloneJourney());
        // isDownloaded is primitive, so it always carries a value.
        builder.addBoolean(columnInfo.isDownloadedColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$isDownloaded());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built over the new row with defaults ignored, so only the link write below
        // changes it further.
        io.realm.com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before copying teacher lets a link chain that returns to this source find this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Teacher teacherObj = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$teacher();
        // A null teacher writes an explicit empty link.
        if (teacherObj == null) {
            realmObjectCopy.realmSet$teacher(null);
        } else {
            // A Teacher already copied in this operation is reused; otherwise it goes through the
            // Teacher proxy's copyOrUpdate with the same update flag, cache and flags, and the
            // managed result is linked.
            Teacher cachedteacher = (Teacher) cache.get(teacherObj);
            if (cachedteacher != null) {
                realmObjectCopy.realmSet$teacher(cachedteacher);
            } else {
                realmObjectCopy.realmSet$teacher(com_belletia_muse_user_content_TeacherRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_TeacherRealmProxy.TeacherColumnInfo) realm.getSchema().getColumnInfo(Teacher.class), teacherObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, which is also the value cached for the source.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its object key;
     * fails on an existing id instead of updating it. Linked teachers are inserted with the same
     * cache.
     */
    public static long insert(Realm realm, JourneysItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live object already stored in this file is not written again; its existing object
            // key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JourneysItem.class);
        long tableNativePtr = table.getNativePtr();
        JourneysItemColumnInfo columnInfo = (JourneysItemColumnInfo) realm.getSchema().getColumnInfo(JourneysItem.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$id();
        // The lookup is skipped for a null id, so the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // insert never overwrites: a stored row with the same id makes
        // throwDuplicatePrimaryKeyException throw, and nothing below runs.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the teacher link is followed, so any later lookup of this object in the
        // same cache gets this key instead of inserting it again.
        cache.put(object, rowIndex);
        Integer realmGet$duration = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$duration();
        // Only non-null values are written: the row was just created, so a skipped column keeps
        // whatever the new row started with.
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        }
        String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$thumbnailImageURL();
        if (realmGet$thumbnailImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
        }

        Teacher teacherObj = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$teacher();
        if (teacherObj != null) {
            // A teacher already inserted in this call supplies its key from the cache; otherwise
            // it is inserted first and its returned key is used for the link.
            Long cacheteacher = cache.get(teacherObj);
            if (cacheteacher == null) {
                cacheteacher = com_belletia_muse_user_content_TeacherRealmProxy.insert(realm, teacherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cacheteacher, false);
        }
        String realmGet$previewImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$previewImageURL();
        if (realmGet$previewImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
        }
        String realmGet$assetFileID = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileID();
        if (realmGet$assetFileID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
        }
        String realmGet$assetFileURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileURL();
        if (realmGet$assetFileURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
        }
        String realmGet$bankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$bankFileName();
        if (realmGet$bankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
        }
        String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$stringsBankFileName();
        if (realmGet$stringsBankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
        }
        String realmGet$name = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$technique = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$technique();
        if (realmGet$technique != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.techniqueColKey, rowIndex, realmGet$technique, false);
        }
        Boolean realmGet$isFeatured = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isFeatured();
        if (realmGet$isFeatured != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeaturedColKey, rowIndex, realmGet$isFeatured, false);
        }
        Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileSizeBytes();
        if (realmGet$assetFileSizeBytes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
        }
        String realmGet$fmodJSON = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$fmodJSON();
        if (realmGet$fmodJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
        }
        Boolean realmGet$standaloneJourney = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$standaloneJourney();
        if (realmGet$standaloneJourney != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneJourneyColKey, rowIndex, realmGet$standaloneJourney, false);
        }
        // Written on every call because the primitive getter always yields a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColKey, rowIndex, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isDownloaded(), false);
        // The key returned is the one created above and stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert: the same per-object steps, with the table pointer and column info
     * resolved once for the whole iterator. Every element must be a JourneysItem or the cast
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JourneysItem.class);
        long tableNativePtr = table.getNativePtr();
        JourneysItemColumnInfo columnInfo = (JourneysItemColumnInfo) realm.getSchema().getColumnInfo(JourneysItem.class);
        long pkColumnKey = columnInfo.idColKey;
        JourneysItem object = null;
        while (objects.hasNext()) {
            object = (JourneysItem) objects.next();
            // Objects already handled, earlier in this batch or through another object's link, are
            // skipped, so the same instance listed twice is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // A live object of this file is only recorded with its existing key, so later
                    // links in the batch can point to it without rewriting it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Two different instances with the same id in one batch still collide: the second
                // finds the first's row and throws, after the first has already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the teacher link is followed, as in the single-object insert.
            cache.put(object, rowIndex);
            Integer realmGet$duration = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            }
            String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$thumbnailImageURL();
            if (realmGet$thumbnailImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
            }

            Teacher teacherObj = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$teacher();
            if (teacherObj != null) {
                // Teachers shared by several items are inserted once and their cached key reused.
                Long cacheteacher = cache.get(teacherObj);
                if (cacheteacher == null) {
                    cacheteacher = com_belletia_muse_user_content_TeacherRealmProxy.insert(realm, teacherObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cacheteacher, false);
            }
            String realmGet$previewImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$previewImageURL();
            if (realmGet$previewImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
            }
            String realmGet$assetFileID = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileID();
            if (realmGet$assetFileID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
            }
            String realmGet$assetFileURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileURL();
            if (realmGet$assetFileURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
            }
            String realmGet$bankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$bankFileName();
            if (realmGet$bankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
            }
            String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$stringsBankFileName();
            if (realmGet$stringsBankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
            }
            String realmGet$name = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$description = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$technique = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$technique();
            if (realmGet$technique != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.techniqueColKey, rowIndex, realmGet$technique, false);
            }
            Boolean realmGet$isFeatured = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isFeatured();
            if (realmGet$isFeatured != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeaturedColKey, rowIndex, realmGet$isFeatured, false);
            }
            Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileSizeBytes();
            if (realmGet$assetFileSizeBytes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
            }
            String realmGet$fmodJSON = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$fmodJSON();
            if (realmGet$fmodJSON != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
            }
            Boolean realmGet$standaloneJourney = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$standaloneJourney();
            if (realmGet$standaloneJourney != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneJourneyColKey, rowIndex, realmGet$standaloneJourney, false);
            }
            // Written unconditionally because the primitive getter always has a value.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColKey, rowIndex, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isDownloaded(), false);
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused and overwritten instead of raising
     * a duplicate-key error; returns that row's object key.
     */
    public static long insertOrUpdate(Realm realm, JourneysItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live object already in this file is returned by key without any write.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JourneysItem.class);
        long tableNativePtr = table.getNativePtr();
        JourneysItemColumnInfo columnInfo = (JourneysItemColumnInfo) realm.getSchema().getColumnInfo(JourneysItem.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only an unknown id creates a row; a known one is kept, and every column below is
        // rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$duration = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
        }
        String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$thumbnailImageURL();
        if (realmGet$thumbnailImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
        } else {
            // Same reason: a null source value must clear whatever the existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, false);
        }

        Teacher teacherObj = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$teacher();
        if (teacherObj != null) {
            Long cacheteacher = cache.get(teacherObj);
            if (cacheteacher == null) {
                // An uncached teacher goes through the Teacher proxy's insertOrUpdate rather than
                // insert, so an existing Teacher with the same key is updated in place.
                cacheteacher = com_belletia_muse_user_content_TeacherRealmProxy.insertOrUpdate(realm, teacherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cacheteacher, false);
        } else {
            // A null teacher removes any link the existing row had; the Teacher row itself stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teacherColKey, rowIndex);
        }
        String realmGet$previewImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$previewImageURL();
        if (realmGet$previewImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, false);
        }
        String realmGet$assetFileID = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileID();
        if (realmGet$assetFileID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, false);
        }
        String realmGet$assetFileURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileURL();
        if (realmGet$assetFileURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, false);
        }
        String realmGet$bankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$bankFileName();
        if (realmGet$bankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, false);
        }
        String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$stringsBankFileName();
        if (realmGet$stringsBankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, false);
        }
        String realmGet$name = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$technique = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$technique();
        if (realmGet$technique != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.techniqueColKey, rowIndex, realmGet$technique, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.techniqueColKey, rowIndex, false);
        }
        Boolean realmGet$isFeatured = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isFeatured();
        if (realmGet$isFeatured != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeaturedColKey, rowIndex, realmGet$isFeatured, false);
        } else {
            // A null isFeatured clears the stored flag rather than leaving the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.isFeaturedColKey, rowIndex, false);
        }
        Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileSizeBytes();
        if (realmGet$assetFileSizeBytes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
        } else {
            // A null size clears the stored value rather than leaving the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, false);
        }
        String realmGet$fmodJSON = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$fmodJSON();
        if (realmGet$fmodJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, false);
        }
        Boolean realmGet$standaloneJourney = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$standaloneJourney();
        if (realmGet$standaloneJourney != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneJourneyColKey, rowIndex, realmGet$standaloneJourney, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.standaloneJourneyColKey, rowIndex, false);
        }
        // isDownloaded is overwritten on every call with the source's primitive value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColKey, rowIndex, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isDownloaded(), false);
        // Returns the reused or newly created object key, the same value put in cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per-object behaviour matches the single call, with table and
     * column info resolved once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(JourneysItem.class);
        long tableNativePtr = table.getNativePtr();
        JourneysItemColumnInfo columnInfo = (JourneysItemColumnInfo) realm.getSchema().getColumnInfo(JourneysItem.class);
        long pkColumnKey = columnInfo.idColKey;
        JourneysItem object = null;
        while (objects.hasNext()) {
            object = (JourneysItem) objects.next();
            // Instances already processed in this call, directly or through links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Live objects of this file are recorded with their key and otherwise left
                    // unchanged.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Two instances with the same id in one batch do not throw here; the later one
            // overwrites the columns the earlier one wrote.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$duration = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            } else {
                // Explicit null so an updated row loses its old duration.
                Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
            }
            String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$thumbnailImageURL();
            if (realmGet$thumbnailImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, false);
            }

            Teacher teacherObj = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$teacher();
            if (teacherObj != null) {
                Long cacheteacher = cache.get(teacherObj);
                if (cacheteacher == null) {
                    // Teachers reached from this batch are upserted as well, sharing the same
                    // cache.
                    cacheteacher = com_belletia_muse_user_content_TeacherRealmProxy.insertOrUpdate(realm, teacherObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cacheteacher, false);
            } else {
                // A null teacher clears any existing link on a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.teacherColKey, rowIndex);
            }
            String realmGet$previewImageURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$previewImageURL();
            if (realmGet$previewImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, false);
            }
            String realmGet$assetFileID = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileID();
            if (realmGet$assetFileID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, false);
            }
            String realmGet$assetFileURL = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileURL();
            if (realmGet$assetFileURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, false);
            }
            String realmGet$bankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$bankFileName();
            if (realmGet$bankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, false);
            }
            String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$stringsBankFileName();
            if (realmGet$stringsBankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, false);
            }
            String realmGet$name = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$description = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$technique = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$technique();
            if (realmGet$technique != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.techniqueColKey, rowIndex, realmGet$technique, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.techniqueColKey, rowIndex, false);
            }
            Boolean realmGet$isFeatured = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isFeatured();
            if (realmGet$isFeatured != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeaturedColKey, rowIndex, realmGet$isFeatured, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFeaturedColKey, rowIndex, false);
            }
            Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$assetFileSizeBytes();
            if (realmGet$assetFileSizeBytes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, false);
            }
            String realmGet$fmodJSON = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$fmodJSON();
            if (realmGet$fmodJSON != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, false);
            }
            Boolean realmGet$standaloneJourney = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$standaloneJourney();
            if (realmGet$standaloneJourney != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneJourneyColKey, rowIndex, realmGet$standaloneJourney, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.standaloneJourneyColKey, rowIndex, false);
            }
            // Always overwritten with the source's primitive value.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDownloadedColKey, rowIndex, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) object).realmGet$isDownloaded(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject whose links are followed to at most maxDepth levels;
     * cache, keyed by source object, keeps shared or circular links pointing to one copy.
     */
    public static JourneysItem createDetachedCopy(JourneysItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0 the item itself is copied at depth 0, but the teacher call
        // at depth 1 returns null, so the copy has no teacher. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JourneysItem unmanagedObject;
        // First sight of this object: a new unmanaged instance is cached with the current depth
        // before any field is filled, so a link chain returning here reuses it.
        if (cachedObject == null) {
            unmanagedObject = new JourneysItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth: that copy already reaches at least
                // as deep, so it is returned unchanged.
                return (JourneysItem)cachedObject.object;
            }
            // Seen before only at a greater depth, for example first at depth 2 and now at depth
            // 1: the same instance is refilled and minDepth lowered so its links reach one level
            // further.
            unmanagedObject = (JourneysItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface realmSource = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of duration
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());

        // Deep copy of thumbnailImageURL
        unmanagedCopy.realmSet$thumbnailImageURL(realmSource.realmGet$thumbnailImageURL());

        // Deep copy of teacher
        unmanagedCopy.realmSet$teacher(com_belletia_muse_user_content_TeacherRealmProxy.createDetachedCopy(realmSource.realmGet$teacher(), currentDepth + 1, maxDepth, cache));

        // Deep copy of previewImageURL
        unmanagedCopy.realmSet$previewImageURL(realmSource.realmGet$previewImageURL());

        // Deep copy of assetFileID
        unmanagedCopy.realmSet$assetFileID(realmSource.realmGet$assetFileID());

        // Deep copy of assetFileURL
        unmanagedCopy.realmSet$assetFileURL(realmSource.realmGet$assetFileURL());

        // Deep copy of bankFileName
        unmanagedCopy.realmSet$bankFileName(realmSource.realmGet$bankFileName());

        // Deep copy of stringsBankFileName
        unmanagedCopy.realmSet$stringsBankFileName(realmSource.realmGet$stringsBankFileName());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of technique
        unmanagedCopy.realmSet$technique(realmSource.realmGet$technique());

        // Deep copy of isFeatured
        unmanagedCopy.realmSet$isFeatured(realmSource.realmGet$isFeatured());

        // Deep copy of assetFileSizeBytes
        unmanagedCopy.realmSet$assetFileSizeBytes(realmSource.realmGet$assetFileSizeBytes());

        // Deep copy of fmodJSON
        unmanagedCopy.realmSet$fmodJSON(realmSource.realmGet$fmodJSON());

        // Deep copy of standaloneJourney
        unmanagedCopy.realmSet$standaloneJourney(realmSource.realmGet$standaloneJourney());

        // Deep copy of isDownloaded
        unmanagedCopy.realmSet$isDownloaded(realmSource.realmGet$isDownloaded());

        // The returned object is unmanaged and holds plain field values with no row behind it.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every value from newObject, then returns
     * realmObject; called from copyOrUpdate after the id matched.
     */
    static JourneysItem update(Realm realm, JourneysItemColumnInfo columnInfo, JourneysItem realmObject, JourneysItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface realmObjectTarget = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObject;
        com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface realmObjectSource = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) newObject;
        Table table = realm.getTable(JourneysItem.class);
        // All columns, id included, are collected in the builder and applied in a single
        // updateExistingTopLevelObject call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addInteger(columnInfo.durationColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$duration());
        builder.addString(columnInfo.thumbnailImageURLColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$thumbnailImageURL());

        Teacher teacherObj = ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$teacher();
        if (teacherObj == null) {
            // A null teacher is written as null, clearing any stored link.
            builder.addNull(columnInfo.teacherColKey);
        } else {
            // A Teacher already handled in this operation supplies its managed instance from the
            // cache.
            Teacher cacheteacher = (Teacher) cache.get(teacherObj);
            if (cacheteacher != null) {
                builder.addObject(columnInfo.teacherColKey, cacheteacher);
            } else {
                // An uncached Teacher is copied with update fixed to true, so a stored Teacher
                // with matching key is updated rather than duplicated.
                builder.addObject(columnInfo.teacherColKey, com_belletia_muse_user_content_TeacherRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_TeacherRealmProxy.TeacherColumnInfo) realm.getSchema().getColumnInfo(Teacher.class), teacherObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.previewImageURLColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$previewImageURL());
        builder.addString(columnInfo.assetFileIDColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$assetFileID());
        builder.addString(columnInfo.assetFileURLColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$assetFileURL());
        builder.addString(columnInfo.bankFileNameColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$bankFileName());
        builder.addString(columnInfo.stringsBankFileNameColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$stringsBankFileName());
        builder.addString(columnInfo.nameColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.descriptionColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$description());
        builder.addString(columnInfo.techniqueColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$technique());
        builder.addBoolean(columnInfo.isFeaturedColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$isFeatured());
        builder.addInteger(columnInfo.assetFileSizeBytesColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$assetFileSizeBytes());
        builder.addString(columnInfo.fmodJSONColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$fmodJSON());
        builder.addBoolean(columnInfo.standaloneJourneyColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$standaloneJourney());
        builder.addBoolean(columnInfo.isDownloadedColKey, ((com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface) realmObjectSource).realmGet$isDownloaded());
        // Writes the collected values onto the existing object in one step; nothing is changed
        // before this call.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy created in copyOrUpdate and is returned as the managed result.
        return realmObject;
    }

    /**
     * Renders every field for debugging from the live row; each getter validates the Realm, so the
     * call must come from the Realm's own thread.
     */
    @Override
    public String toString() {
        // An invalid proxy, for example a deleted row, prints a fixed text instead of letting the
        // getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JourneysItem = proxy[");
        stringBuilder.append("{id:");
        // id is appended without a null test; StringBuilder prints a null as "null" anyway.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailImageURL:");
        stringBuilder.append(realmGet$thumbnailImageURL() != null ? realmGet$thumbnailImageURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacher:");
        // Only the word "Teacher" is printed for a present link, not the teacher's fields. A full
        // result looks like JourneysItem =
        // proxy[{id:a},{duration:90},{thumbnailImageURL:null},{teacher:Teacher},...,{isDownloaded:false}].
        stringBuilder.append(realmGet$teacher() != null ? "Teacher" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewImageURL:");
        stringBuilder.append(realmGet$previewImageURL() != null ? realmGet$previewImageURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileID:");
        stringBuilder.append(realmGet$assetFileID() != null ? realmGet$assetFileID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileURL:");
        stringBuilder.append(realmGet$assetFileURL() != null ? realmGet$assetFileURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankFileName:");
        stringBuilder.append(realmGet$bankFileName() != null ? realmGet$bankFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stringsBankFileName:");
        stringBuilder.append(realmGet$stringsBankFileName() != null ? realmGet$stringsBankFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{technique:");
        stringBuilder.append(realmGet$technique() != null ? realmGet$technique() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFeatured:");
        stringBuilder.append(realmGet$isFeatured() != null ? realmGet$isFeatured() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetFileSizeBytes:");
        stringBuilder.append(realmGet$assetFileSizeBytes() != null ? realmGet$assetFileSizeBytes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fmodJSON:");
        stringBuilder.append(realmGet$fmodJSON() != null ? realmGet$fmodJSON() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standaloneJourney:");
        stringBuilder.append(realmGet$standaloneJourney() != null ? realmGet$standaloneJourney() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        // Primitive value, so it is printed directly with no null case.
        stringBuilder.append(realmGet$isDownloaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this object's Realm and Row; the static methods above reach it
     * through RealmObjectProxy casts to find a source's Realm and object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines file path, table name and object key, the identity parts equals
        // compares; version and frozen state are left out, which still keeps equal objects at
        // equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each part multiplies the running result by 31 before adding
        // its own hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves; key 5 gives 5, and key 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged JourneysItem never
        // is.
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy aJourneysItem = (com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aJourneysItem.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Same file, same frozen state and same version are all required, so two frozen snapshots
        // of one row taken at different versions are not equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJourneysItem.proxyState.getRow$realm().getTable().getName();
        // Table names must match, with two null names counted as equal.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row identity: both proxies must point at the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aJourneysItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
