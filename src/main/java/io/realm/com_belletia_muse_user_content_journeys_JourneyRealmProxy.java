/*
 * Maps the Journey model onto a Realm table, so that a managed Journey is this subclass and its
 * accessors read and write a native row through column keys instead of Java fields.
 * JourneyColumnInfo looks up those keys from the live schema. Each proxy gets its Realm, row,
 * column info and construction flags from the thread-local BaseRealm.objectContext, which callers
 * fill just before constructing a proxy and clear right after. The static methods move data
 * between forms: JSON objects or streams into the Realm, unmanaged objects copied or inserted
 * (with or without updating the row that has the same id), and managed objects detached back into
 * plain Journey instances. Linked Teacher objects are handed to the Teacher proxy's matching
 * method with the caller's identity cache, so each source object maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.content.Teacher;
import com.belletia.muse.user.content.journeys.Journey;
import com.belletia.muse.user.content.modules.ProgramModule;

import io.realm.exceptions.RealmException;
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

/**
 * Each instance stands for one stored Journey row. Its state lives in proxyState, and the
 * overridden realmGet$/realmSet$ accessors go to that row and never to the inherited Journey
 * fields. Instances are only constructed while BaseRealm.objectContext holds a row, as in
 * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject.
 */
public class com_belletia_muse_user_content_journeys_JourneyRealmProxy extends Journey
        implements RealmObjectProxy, com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface {

    /**
     * Caches the native column key of every stored Journey property, looked up by name once per
     * schema, so accessors index the row by a long rather than by a string. copy(boolean) makes a
     * duplicate that carries the same keys, and the two-argument copy overwrites all sixteen keys
     * from another instance.
     */
    static final class JourneyColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque values handed out by the schema. They only mean something against
         * the Journey table of the schema they were read from, so they must not be reused across
         * schemas.
         */
        long idColKey;
        long nameColKey;
        long descriptionColKey;
        long durationColKey;
        long techniquesColKey;
        long teacherColKey;
        long assetFileIDColKey;
        long assetFileURLColKey;
        long assetFileSizeBytesColKey;
        long bankFileNameColKey;
        long stringsBankFileNameColKey;
        long previewImageURLColKey;
        long thumbnailImageURLColKey;
        long fmodJSONColKey;
        long contentGroupsColKey;
        long resultsModeColKey;

        JourneyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 matches the number of addColumnDetails calls below. The computed modules
            // property is registered separately as a backlink and has no key field here.
            super(16);
            // Looks the class up by its internal name, the same string that
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName hold.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Journey");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.techniquesColKey = addColumnDetails("techniques", "techniques", objectSchemaInfo);
            this.teacherColKey = addColumnDetails("teacher", "teacher", objectSchemaInfo);
            this.assetFileIDColKey = addColumnDetails("assetFileID", "assetFileID", objectSchemaInfo);
            this.assetFileURLColKey = addColumnDetails("assetFileURL", "assetFileURL", objectSchemaInfo);
            this.assetFileSizeBytesColKey = addColumnDetails("assetFileSizeBytes", "assetFileSizeBytes", objectSchemaInfo);
            this.bankFileNameColKey = addColumnDetails("bankFileName", "bankFileName", objectSchemaInfo);
            this.stringsBankFileNameColKey = addColumnDetails("stringsBankFileName", "stringsBankFileName", objectSchemaInfo);
            this.previewImageURLColKey = addColumnDetails("previewImageURL", "previewImageURL", objectSchemaInfo);
            this.thumbnailImageURLColKey = addColumnDetails("thumbnailImageURL", "thumbnailImageURL", objectSchemaInfo);
            this.fmodJSONColKey = addColumnDetails("fmodJSON", "fmodJSON", objectSchemaInfo);
            this.contentGroupsColKey = addColumnDetails("contentGroups", "contentGroups", objectSchemaInfo);
            this.resultsModeColKey = addColumnDetails("resultsMode", "resultsMode", objectSchemaInfo);
            // Registers modules as the inverse of ProgramModule.journey. It has no column of its
            // own; realmGet$modules queries the ProgramModule rows whose journey link points at
            // this row.
            addBacklinkDetails(schemaInfo, "modules", "ProgramModule", "journey");
        }

        /**
         * The superclass constructor takes care of the generic state. The per-column keys of this
         * subclass are filled in by the copy call that follows; without it every key field would
         * stay at the Java default of 0.
         */
        JourneyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used to produce a mutable or immutable duplicate; the flag is passed through
            // unchanged to the copying constructor.
            return new JourneyColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be JourneyColumnInfo instances, or the casts throw
         * ClassCastException. Every key field is overwritten, so a newly added column has to be
         * added here as well as in the constructor, or copies would carry a stale key of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JourneyColumnInfo src = (JourneyColumnInfo) rawSrc;
            final JourneyColumnInfo dst = (JourneyColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.durationColKey = src.durationColKey;
            dst.techniquesColKey = src.techniquesColKey;
            dst.teacherColKey = src.teacherColKey;
            dst.assetFileIDColKey = src.assetFileIDColKey;
            dst.assetFileURLColKey = src.assetFileURLColKey;
            dst.assetFileSizeBytesColKey = src.assetFileSizeBytesColKey;
            dst.bankFileNameColKey = src.bankFileNameColKey;
            dst.stringsBankFileNameColKey = src.stringsBankFileNameColKey;
            dst.previewImageURLColKey = src.previewImageURLColKey;
            dst.thumbnailImageURLColKey = src.thumbnailImageURLColKey;
            dst.fmodJSONColKey = src.fmodJSONColKey;
            dst.contentGroupsColKey = src.contentGroupsColKey;
            dst.resultsModeColKey = src.resultsModeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the description is never rebuilt for each Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set once by realm$injectObjectContext and never reassigned afterwards. Every accessor reads
     * its column keys from here.
     */
    private JourneyColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the default-value policy and the excluded
     * fields for this proxy. It is null until realm$injectObjectContext runs, and that null check
     * is also how the method tells that injection has already happened.
     */
    private ProxyState<Journey> proxyState;
    /**
     * Lazily built wrapper over the native techniques list, reused by later calls to
     * realmGet$techniques. contentGroupsRealmList below works the same way for the contentGroups
     * column.
     */
    private RealmList<String> techniquesRealmList;
    private RealmList<String> contentGroupsRealmList;
    /**
     * Lazily created query results over the ProgramModule rows that link here, reused by later
     * calls to realmGet$modules.
     */
    private RealmResults<ProgramModule> modulesBacklinks;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run during Journey's construction before this body executes; otherwise this line throws a
     * NullPointerException. Marking construction as finished moves every setter from the
     * construction path to the normal managed-write path.
     */
    com_belletia_muse_user_content_journeys_JourneyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy. A second call keeps the state captured the
        // first time and ignores the current context.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the creating code filled with set(...) just before
        // constructing this proxy. Because the context is per thread, the proxy must be built on
        // the same thread that prepared it, and before that thread clears the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JourneyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Journey>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list are copied here because the setters consult
        // them only while construction is unfinished. After setConstructionFinished they are no
        // longer read.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the owning Realm is still usable, so a read from a closed
     * Realm or from another thread fails with an exception instead of touching a released row.
     * String columns return null when the stored value is null.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * id is the key that copyOrUpdate, insert and insertOrUpdate search by. Once construction has
     * finished, any call throws RealmException whatever the value. During construction the call
     * does nothing, because the row already got its id from createObjectInternal, the
     * OsObjectBuilder or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // The Realm check runs before the throw, so a call on a closed Realm or from the wrong
            // thread reports that problem rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * All the scalar setters follow one pattern. During construction a value is written only if
     * the context accepts default values, and it goes through the Table with the object key. After
     * construction the Realm is checked first and the row is written directly. In both paths a
     * null value clears the column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, as in newProxyInstance and in the update
            // branch of createOrUpdateUsingJsonObject, values set during construction are dropped,
            // so they cannot overwrite what the stored row already holds.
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

        // From here the proxy is fully built, so writes go straight to the row. As with any Realm
        // write, the Realm must be in a write transaction for this to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * duration is stored in a nullable integer column. isNull is checked first, so an unset value
     * comes back as null rather than as 0.
     */
    @Override
    public Integer realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationColKey)) {
            return null;
        }
        // The column holds a 64-bit value but the property is an Integer, so the cast keeps only
        // the low 32 bits; a stored 4294967297 (2^32 + 1) would read back as 1. Values written
        // through realmSet$duration start as an int, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    @Override
    public void realmSet$duration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.durationColKey, row$realm.getObjectKey(), true);
                return;
            }
            // value.intValue() is widened to long for the column, so both setter paths store the
            // same number.
            row$realm.getTable().setLong(columnInfo.durationColKey, row$realm.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.durationColKey, value.longValue());
    }

    /**
     * The wrapper is built on the first call and cached in techniquesRealmList. Repeated calls
     * return the same RealmList object, and edits made through it go to the stored list.
     */
    @Override
    public RealmList<String> realmGet$techniques() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (techniquesRealmList != null) {
            return techniquesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.techniquesColKey, RealmFieldType.STRING_LIST);
            techniquesRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return techniquesRealmList;
        }
    }

    /**
     * Assigning a list replaces the stored contents. The native list is emptied and then refilled
     * from value in order, with null entries kept as nulls. Passing null leaves the stored list
     * empty. The items of value are read one by one and value itself is not kept, so changes made
     * to it later are not stored.
     */
    @Override
    public void realmSet$techniques(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the write is skipped when defaults are rejected or when
            // techniques is in the exclude list; createOrUpdateUsingJsonObject excludes it when
            // the JSON carries the key. Unlike the scalar setters there is no return after this
            // check, so an accepted value falls through to the normal write path below.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("techniques")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.techniquesColKey, RealmFieldType.STRING_LIST);
        // Clearing first is what makes assignment a replacement. With a stored list of [a, b] and
        // a value of [c], the result is [c]; without removeAll it would be [a, b, c].
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are copied in iteration order, so the stored order matches value's order.
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * A null link returns null. Otherwise the linked Teacher is fetched through realm.get on every
     * call; it is not cached like the lists, so two calls may return different proxy objects for
     * the same Teacher row.
     */
    @Override
    public Teacher realmGet$teacher() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.teacherColKey)) {
            return null;
        }
        return (Teacher) proxyState.getRealm$realm().get(Teacher.class, proxyState.getRow$realm().getLink(columnInfo.teacherColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm rather than kept as BaseRealm because the construction path needs
     * copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$teacher(Teacher value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("teacher")) {
                return;
            }
            // During construction an unmanaged Teacher is first passed to copyToRealmOrUpdate, so
            // the link can point at a row in this Realm. After construction no such copy happens,
            // and the value must already be managed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.teacherColKey);
                return;
            }
            // checkValidObject rejects a Teacher that does not belong to this proxy's Realm before
            // its row key is stored as the link.
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.teacherColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction a null value removes the link; the Teacher row that was linked is
        // left in place.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.teacherColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.teacherColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$assetFileID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetFileIDColKey);
    }

    @Override
    public void realmSet$assetFileID(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFileIDColKey, value);
    }

    @Override
    public String realmGet$assetFileURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetFileURLColKey);
    }

    @Override
    public void realmSet$assetFileURL(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetFileURLColKey, value);
    }

    /**
     * assetFileSizeBytes keeps the full 64-bit value, so unlike duration no narrowing happens. A
     * null column reads back as null.
     */
    @Override
    public Long realmGet$assetFileSizeBytes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assetFileSizeBytesColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.assetFileSizeBytesColKey);
    }

    @Override
    public void realmSet$assetFileSizeBytes(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.assetFileSizeBytesColKey, row$realm.getObjectKey(), true);
                return;
            }
            // The Long is unboxed for the native call; the null case was handled just above, so
            // the unboxing cannot fail here.
            row$realm.getTable().setLong(columnInfo.assetFileSizeBytesColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetFileSizeBytesColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.assetFileSizeBytesColKey, value);
    }

    @Override
    public String realmGet$bankFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bankFileNameColKey);
    }

    @Override
    public void realmSet$bankFileName(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankFileNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankFileNameColKey, value);
    }

    @Override
    public String realmGet$stringsBankFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stringsBankFileNameColKey);
    }

    @Override
    public void realmSet$stringsBankFileName(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stringsBankFileNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stringsBankFileNameColKey, value);
    }

    @Override
    public String realmGet$previewImageURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previewImageURLColKey);
    }

    @Override
    public void realmSet$previewImageURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.previewImageURLColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.previewImageURLColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previewImageURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previewImageURLColKey, value);
    }

    @Override
    public String realmGet$thumbnailImageURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailImageURLColKey);
    }

    @Override
    public void realmSet$thumbnailImageURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.thumbnailImageURLColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.thumbnailImageURLColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailImageURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailImageURLColKey, value);
    }

    @Override
    public String realmGet$fmodJSON() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fmodJSONColKey);
    }

    @Override
    public void realmSet$fmodJSON(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fmodJSONColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fmodJSONColKey, value);
    }

    /**
     * Same caching as techniques: the first call builds the wrapper for the contentGroups column
     * and later calls return that same object.
     */
    @Override
    public RealmList<String> realmGet$contentGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contentGroupsRealmList != null) {
            return contentGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.contentGroupsColKey, RealmFieldType.STRING_LIST);
            contentGroupsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return contentGroupsRealmList;
        }
    }

    /**
     * As in realmSet$techniques, the exclude-list check applies only during construction. An
     * accepted value then falls through, the stored list is cleared and refilled from value with
     * null entries kept, and a null value leaves it empty.
     */
    @Override
    public void realmSet$contentGroups(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("contentGroups")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.contentGroupsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$resultsMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resultsModeColKey);
    }

    @Override
    public void realmSet$resultsMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.resultsModeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.resultsModeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultsModeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultsModeColKey, value);
    }

    /**
     * modules is computed, not stored. The results hold every ProgramModule whose journey link
     * points at this row and reflect later changes in the Realm. checkIfAttached makes the call
     * fail if this row has been deleted.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<ProgramModule> realmGet$modules() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // Created once and cached, so later calls return the same RealmResults object.
        if (modulesBacklinks == null) {
            modulesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ProgramModule.class, "journey");
        }
        return modulesBacklinks;
    }

    /**
     * Describes the shape this proxy expects the Journey table to have: sixteen stored properties
     * in the same order as the JourneyColumnInfo keys, plus the computed modules link.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 and 1 match the number of stored and computed properties added below, so adding or
        // removing a property means changing them too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Journey", false, 16, 1);
        // id is the only scalar property whose flags differ from the rest, and it is the column
        // every primary-key lookup in this class searches.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, false);
        // techniques and contentGroups are lists of strings whose entries may be null, as the
        // addNull calls in the setters and insert methods show.
        builder.addPersistedValueListProperty("", "techniques", RealmFieldType.STRING_LIST, false);
        // teacher is a single link to a Teacher row and may be empty.
        builder.addPersistedLinkProperty("", "teacher", RealmFieldType.OBJECT, "Teacher");
        builder.addPersistedProperty("", "assetFileID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetFileURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetFileSizeBytes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "bankFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stringsBankFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "previewImageURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailImageURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fmodJSON", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "contentGroups", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "resultsMode", RealmFieldType.STRING, false, false, false);
        // modules has no column. It is the inverse of ProgramModule.journey and matches
        // addBacklinkDetails in JourneyColumnInfo.
        builder.addComputedLinkProperty("modules", "ProgramModule", "journey");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema, so unlike the fixed expected description the
     * result depends on the schema passed in.
     */
    public static JourneyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JourneyColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Journey";
    }

    /**
     * Applies a JSON object to the Realm. With update true and a stored Journey with the JSON id,
     * that object is reused and only the keys present in the JSON change it; otherwise a new
     * Journey is created with that id. A scalar key holding JSON null clears the field, and a
     * missing scalar key leaves it as it is. Creating without an id key throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Journey createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list keys the JSON supplies, so any value set for them during
        // construction is skipped and only the JSON value is stored.
        final List<String> excludeFields = new ArrayList<String>(3);
        Journey obj = null;
        if (update) {
            Table table = realm.getTable(Journey.class);
            final JourneyColumnInfo columnInfo = (JourneyColumnInfo) realm.getSchema().getColumnInfo(Journey.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case no lookup runs, rowIndex stays -1 and control goes on to the creation
            // branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A found row is wrapped without accepting default values, so constructing the proxy
            // leaves its stored fields unchanged.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm,
                                      table.getUncheckedRow(rowIndex),
                                      realm.getSchema().getColumnInfo(Journey.class),
                                      false, Collections.<String> emptyList());
                    obj = new io.realm.com_belletia_muse_user_content_journeys_JourneyRealmProxy();
                } finally {
                    // clear runs in finally, so the thread-local context does not keep this row
                    // after an exception during construction.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row has the JSON id. An id key holding null
        // becomes a null primary key; a missing id key is an error.
        if (obj == null) {
            if (json.has("techniques")) {
                excludeFields.add("techniques");
            }
            if (json.has("teacher")) {
                excludeFields.add("teacher");
            }
            if (json.has("contentGroups")) {
                excludeFields.add("contentGroups");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal receives the id up front because the proxy's
                    // realmSet$id refuses changes once construction is over.
                    obj = (io.realm.com_belletia_muse_user_content_journeys_JourneyRealmProxy) realm.createObjectInternal(Journey.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_belletia_muse_user_content_journeys_JourneyRealmProxy) realm.createObjectInternal(Journey.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown only on the creation path, so with update true and a matching id it is
                // never reached.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here every field goes through the proxy's setters, which are now past construction
        // and write to the row.
        final com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface objProxy = (com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) obj;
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
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                // json.getInt throws JSONException when the value cannot be read as an int;
                // getLong does the same for assetFileSizeBytes below.
                objProxy.realmSet$duration((int) json.getInt("duration"));
            }
        }
        // The list helper is handed the managed techniques list itself, together with the JSON and
        // the update flag, rather than going through realmSet$techniques.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$techniques(), json, "techniques", update);
        if (json.has("teacher")) {
            if (json.isNull("teacher")) {
                objProxy.realmSet$teacher(null);
            } else {
                // A nested teacher object is applied by the Teacher proxy with the same update
                // flag, and the Teacher it returns is then linked.
                Teacher teacherObj = io.realm.com_belletia_muse_user_content_TeacherRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("teacher"), update);
                objProxy.realmSet$teacher(teacherObj);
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
        if (json.has("assetFileSizeBytes")) {
            if (json.isNull("assetFileSizeBytes")) {
                objProxy.realmSet$assetFileSizeBytes(null);
            } else {
                // The long value is boxed into the nullable setter; a JSON null took the branch
                // above instead.
                objProxy.realmSet$assetFileSizeBytes((long) json.getLong("assetFileSizeBytes"));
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
        if (json.has("previewImageURL")) {
            if (json.isNull("previewImageURL")) {
                objProxy.realmSet$previewImageURL(null);
            } else {
                objProxy.realmSet$previewImageURL((String) json.getString("previewImageURL"));
            }
        }
        if (json.has("thumbnailImageURL")) {
            if (json.isNull("thumbnailImageURL")) {
                objProxy.realmSet$thumbnailImageURL(null);
            } else {
                objProxy.realmSet$thumbnailImageURL((String) json.getString("thumbnailImageURL"));
            }
        }
        if (json.has("fmodJSON")) {
            if (json.isNull("fmodJSON")) {
                objProxy.realmSet$fmodJSON(null);
            } else {
                objProxy.realmSet$fmodJSON((String) json.getString("fmodJSON"));
            }
        }
        // contentGroups is handed to the same list helper as techniques, with the same update
        // flag.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$contentGroups(), json, "contentGroups", update);
        if (json.has("resultsMode")) {
            if (json.isNull("resultsMode")) {
                objProxy.realmSet$resultsMode(null);
            } else {
                objProxy.realmSet$resultsMode((String) json.getString("resultsMode"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Journey and then stores it with copyToRealmOrUpdate,
     * so a Journey whose id is already stored is updated rather than rejected. Unknown keys are
     * skipped. Because the whole object is read before anything is stored, a missing id is
     * reported only after the reader has consumed the object.
     */
    @SuppressWarnings("cast")
    public static Journey createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object starts unmanaged and is linked to the Realm only at the end, by
        // copyToRealmOrUpdate.
        final Journey obj = new Journey();
        final com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface objProxy = (com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) obj;
        reader.beginObject();
        // Set for any id key, including one whose value is null, so a null id passes the check
        // after the loop.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For each scalar key a JSON null is consumed with skipValue and stored as null;
                // any other token is read with the typed next* call, which throws if the token
                // cannot be read as that type.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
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
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                }
            } else if (name.equals("techniques")) {
                // The helper reads the techniques array from the reader and returns it as a
                // RealmList for the setter; contentGroups is handled the same way below.
                RealmList<java.lang.String> techniquesCollection = ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader);
                objProxy.realmSet$techniques(techniquesCollection);
            } else if (name.equals("teacher")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teacher(null);
                } else {
                    // A nested teacher object is read by the Teacher proxy from the same reader,
                    // and its result is set on the unmanaged Journey.
                    Teacher teacherObj = io.realm.com_belletia_muse_user_content_TeacherRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$teacher(teacherObj);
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
            } else if (name.equals("assetFileSizeBytes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetFileSizeBytes((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetFileSizeBytes(null);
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
            } else if (name.equals("previewImageURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$previewImageURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$previewImageURL(null);
                }
            } else if (name.equals("thumbnailImageURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumbnailImageURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumbnailImageURL(null);
                }
            } else if (name.equals("fmodJSON")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fmodJSON((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fmodJSON(null);
                }
            } else if (name.equals("contentGroups")) {
                RealmList<java.lang.String> contentGroupsCollection = ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader);
                objProxy.realmSet$contentGroups(contentGroupsCollection);
            } else if (name.equals("resultsMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resultsMode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resultsMode(null);
                }
            } else {
                // Keys that are not Journey properties are skipped together with their whole
                // value, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // id need not come first in the JSON; the flag only records whether it appeared anywhere
        // in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object into a stored one, updating an existing
        // Journey with the same id instead of failing on a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing the proxy
     * and clearing the context again. The context rejects default values, so construction leaves
     * the row exactly as it was created.
     */
    static com_belletia_muse_user_content_journeys_JourneyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Journey.class), false, Collections.<String> emptyList());
        io.realm.com_belletia_muse_user_content_journeys_JourneyRealmProxy obj = new io.realm.com_belletia_muse_user_content_journeys_JourneyRealmProxy();
        // Cleared right after construction so that later proxies built on this thread do not pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Journey for object. A live object already managed by a Realm at the same
     * path is returned as is, and one from a Realm on another thread is rejected. Otherwise the
     * identity cache is checked; then, if update is true and a stored row has the same id, that
     * row is updated in place. In every other case a new row is created by copy.
     */
    public static Journey copyOrUpdate(Realm realm, JourneyColumnInfo columnInfo, Journey object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and go through the cache and the update or copy path,
        // even when they come from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread still throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made for them in this
        // operation, so a source object reached twice, for example through links from several
        // objects, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Journey) cachedRealmObject;
        }

        Journey realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Journey.class);
            long pkColumnKey = columnInfo.idColKey;
            Object primaryKeyValue = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$id();
            // A match on id turns the call into an update of that row; rowIndex -1 means no stored
            // Journey has this id.
            long rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_belletia_muse_user_content_journeys_JourneyRealmProxy();
                    // The found proxy is cached before update runs, so a link chain that leads
                    // back to this source object resolves to the existing row instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no stored match, updating is dropped for this object and a new row is
                // created, but the original update flag is still passed to copy and from there to
                // the linked Teacher.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Journey copy(Realm realm, JourneyColumnInfo columnInfo, Journey newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here because copy can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Journey) cachedRealmObject;
        }

        com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface realmObjectSource = (com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) newObject;

        Table table = realm.getTable(Journey.class);
        // The import flags are handed to the builder unchanged; all plain values are collected
        // before a single row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addStringList(columnInfo.techniquesColKey, realmObjectSource.realmGet$techniques());
        builder.addString(columnInfo.assetFileIDColKey, realmObjectSource.realmGet$assetFileID());
        builder.addString(columnInfo.assetFileURLColKey, realmObjectSource.realmGet$assetFileURL());
        builder.addInteger(columnInfo.assetFileSizeBytesColKey, realmObjectSource.realmGet$assetFileSizeBytes());
        builder.addString(columnInfo.bankFileNameColKey, realmObjectSource.realmGet$bankFileName());
        builder.addString(columnInfo.stringsBankFileNameColKey, realmObjectSource.realmGet$stringsBankFileName());
        builder.addString(columnInfo.previewImageURLColKey, realmObjectSource.realmGet$previewImageURL());
        builder.addString(columnInfo.thumbnailImageURLColKey, realmObjectSource.realmGet$thumbnailImageURL());
        builder.addString(columnInfo.fmodJSONColKey, realmObjectSource.realmGet$fmodJSON());
        builder.addStringList(columnInfo.contentGroupsColKey, realmObjectSource.realmGet$contentGroups());
        builder.addString(columnInfo.resultsModeColKey, realmObjectSource.realmGet$resultsMode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with construction finished, so the teacher setter
        // below takes the managed-write path and needs a managed Teacher.
        io.realm.com_belletia_muse_user_content_journeys_JourneyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Teacher teacherObj = realmObjectSource.realmGet$teacher();
        // A null teacher is written as an explicit null link.
        if (teacherObj == null) {
            realmObjectCopy.realmSet$teacher(null);
        } else {
            // A Teacher already handled in this operation is linked directly, which covers a
            // Teacher shared by several Journeys.
            Teacher cachedteacher = (Teacher) cache.get(teacherObj);
            if (cachedteacher != null) {
                realmObjectCopy.realmSet$teacher(cachedteacher);
            } else {
                // Otherwise the Teacher is first stored through its own proxy with the same update
                // flag, cache and flags, and the managed Teacher that comes back is linked.
                realmObjectCopy.realmSet$teacher(io.realm.com_belletia_muse_user_content_TeacherRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_TeacherRealmProxy.TeacherColumnInfo) realm.getSchema().getColumnInfo(Teacher.class), teacherObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Stores object as a new row without building proxies and returns the row's object key. A live
     * object already in this file just returns its existing key. A stored Journey with the same id
     * is reported through throwDuplicatePrimaryKeyException instead of being overwritten. Only
     * non-null fields are written, leaving the rest at the new row's empty values.
     */
    public static long insert(Realm realm, Journey object, Map<RealmModel,Long> cache) {
        // Frozen objects are never returned early here, so they are inserted like unmanaged ones
        // and hit the duplicate check if their id is already stored.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Journey.class);
        long tableNativePtr = table.getNativePtr();
        JourneyColumnInfo columnInfo = (JourneyColumnInfo) realm.getSchema().getColumnInfo(Journey.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // A null id skips the lookup and goes straight to row creation with null as the
            // primary key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the new key before links are followed lets any later reference to this same
        // object, within this call or a batch, reuse the key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$name();
        // Null fields are skipped rather than written as null, because a fresh row has nothing to
        // clear; insertOrUpdate writes the nulls explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        Integer realmGet$duration = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        }

        RealmList<String> techniquesList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$techniques();
        if (techniquesList != null) {
            // The list is opened on the new row and items are appended in order. The row's list
            // starts empty, so unlike insertOrUpdate no removeAll is needed.
            OsList techniquesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.techniquesColKey);
            for (String techniquesItem : techniquesList) {
                if (techniquesItem == null) {
                    techniquesOsList.addNull();
                } else {
                    techniquesOsList.addString(techniquesItem);
                }
            }
        }

        Teacher teacherObj = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$teacher();
        if (teacherObj != null) {
            // The cache maps source objects to row keys, so a Teacher already inserted in this
            // operation is linked by its key instead of being inserted again.
            Long cachereplayEntry = cache.get(teacherObj);
            if (cachereplayEntry == null) {
                // The Teacher proxy's insert receives the same cache, so the Teacher's own key is
                // recorded there for later Journeys.
                cachereplayEntry = io.realm.com_belletia_muse_user_content_TeacherRealmProxy.insert(realm, teacherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cachereplayEntry, false);
        }
        String realmGet$assetFileID = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileID();
        if (realmGet$assetFileID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
        }
        String realmGet$assetFileURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileURL();
        if (realmGet$assetFileURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
        }
        Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileSizeBytes();
        if (realmGet$assetFileSizeBytes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
        }
        String realmGet$bankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$bankFileName();
        if (realmGet$bankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
        }
        String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$stringsBankFileName();
        if (realmGet$stringsBankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
        }
        String realmGet$previewImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$previewImageURL();
        if (realmGet$previewImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
        }
        String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$thumbnailImageURL();
        if (realmGet$thumbnailImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
        }
        String realmGet$fmodJSON = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$fmodJSON();
        if (realmGet$fmodJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
        }

        RealmList<String> contentGroupsList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$contentGroups();
        if (contentGroupsList != null) {
            OsList contentGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentGroupsColKey);
            for (String contentGroupsItem : contentGroupsList) {
                if (contentGroupsItem == null) {
                    contentGroupsOsList.addNull();
                } else {
                    contentGroupsOsList.addString(contentGroupsItem);
                }
            }
        }

        String realmGet$resultsMode = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$resultsMode();
        if (realmGet$resultsMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultsModeColKey, rowIndex, realmGet$resultsMode, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many Journeys with the same per-object rules as the single insert, reading the
     * table, column info and primary-key column once for the whole batch. Objects already in the
     * cache, or already live in this file, are skipped; the latter are still recorded in the cache
     * with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Journey.class);
        long tableNativePtr = table.getNativePtr();
        JourneyColumnInfo columnInfo = (JourneyColumnInfo) realm.getSchema().getColumnInfo(Journey.class);
        long pkColumnKey = columnInfo.idColKey;
        Journey object = null;
        while (objects.hasNext()) {
            object = (Journey) objects.next();
            // A source object that appears twice in the iterator, or was already reached through a
            // link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later links to this object find it in the
                    // cache without another lookup.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a stored Journey with the same id is reported as a
                // duplicate; objects earlier in the iterator have already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$description = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            Integer realmGet$duration = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            }

            RealmList<String> techniquesList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$techniques();
            if (techniquesList != null) {
                OsList techniquesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.techniquesColKey);
                for (String techniquesItem : techniquesList) {
                    if (techniquesItem == null) {
                        techniquesOsList.addNull();
                    } else {
                        techniquesOsList.addString(techniquesItem);
                    }
                }
            }

            Teacher teacherObj = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$teacher();
            if (teacherObj != null) {
                Long cachereplayEntry = cache.get(teacherObj);
                if (cachereplayEntry == null) {
                    cachereplayEntry = io.realm.com_belletia_muse_user_content_TeacherRealmProxy.insert(realm, teacherObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cachereplayEntry, false);
            }
            String realmGet$assetFileID = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileID();
            if (realmGet$assetFileID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
            }
            String realmGet$assetFileURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileURL();
            if (realmGet$assetFileURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
            }
            Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileSizeBytes();
            if (realmGet$assetFileSizeBytes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
            }
            String realmGet$bankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$bankFileName();
            if (realmGet$bankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
            }
            String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$stringsBankFileName();
            if (realmGet$stringsBankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
            }
            String realmGet$previewImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$previewImageURL();
            if (realmGet$previewImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
            }
            String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$thumbnailImageURL();
            if (realmGet$thumbnailImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
            }
            String realmGet$fmodJSON = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$fmodJSON();
            if (realmGet$fmodJSON != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
            }

            RealmList<String> contentGroupsList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$contentGroups();
            if (contentGroupsList != null) {
                OsList contentGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentGroupsColKey);
                for (String contentGroupsItem : contentGroupsList) {
                    if (contentGroupsItem == null) {
                        contentGroupsOsList.addNull();
                    } else {
                        contentGroupsOsList.addString(contentGroupsItem);
                    }
                }
            }

            String realmGet$resultsMode = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$resultsMode();
            if (realmGet$resultsMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resultsModeColKey, rowIndex, realmGet$resultsMode, false);
            }
        }
    }

    /**
     * Writes object into the Journey row with the same id, creating the row if none exists, and
     * returns its key. Unlike insert, every field is written: a null value clears the column, both
     * lists are emptied before being refilled, and a null teacher removes the link, so the row
     * ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, Journey object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Journey.class);
        long tableNativePtr = table.getNativePtr();
        JourneyColumnInfo columnInfo = (JourneyColumnInfo) realm.getSchema().getColumnInfo(Journey.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // There is no duplicate check here; a found row is simply reused and overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly matters for an existing row, whose old value would otherwise
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Integer realmGet$duration = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
        }

        // The list is opened and cleared even when the object's list is null, so a null list
        // leaves an empty stored list.
        OsList techniquesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.techniquesColKey);
        techniquesOsList.removeAll();
        RealmList<String> techniquesList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$techniques();
        if (techniquesList != null) {
            for (String techniquesItem : techniquesList) {
                if (techniquesItem == null) {
                    techniquesOsList.addNull();
                } else {
                    techniquesOsList.addString(techniquesItem);
                }
            }
        }

        Teacher teacherObj = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$teacher();
        if (teacherObj != null) {
            Long cachereplayEntry = cache.get(teacherObj);
            if (cachereplayEntry == null) {
                // The Teacher goes through the Teacher proxy's insertOrUpdate rather than its
                // insert, keeping the same overwrite behaviour for linked objects.
                cachereplayEntry = io.realm.com_belletia_muse_user_content_TeacherRealmProxy.insertOrUpdate(realm, teacherObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cachereplayEntry, false);
        } else {
            // Nullifying drops any Teacher previously linked from an existing row; the Teacher row
            // itself stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teacherColKey, rowIndex);
        }
        String realmGet$assetFileID = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileID();
        if (realmGet$assetFileID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, false);
        }
        String realmGet$assetFileURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileURL();
        if (realmGet$assetFileURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, false);
        }
        Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileSizeBytes();
        if (realmGet$assetFileSizeBytes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, false);
        }
        String realmGet$bankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$bankFileName();
        if (realmGet$bankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, false);
        }
        String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$stringsBankFileName();
        if (realmGet$stringsBankFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, false);
        }
        String realmGet$previewImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$previewImageURL();
        if (realmGet$previewImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, false);
        }
        String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$thumbnailImageURL();
        if (realmGet$thumbnailImageURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, false);
        }
        String realmGet$fmodJSON = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$fmodJSON();
        if (realmGet$fmodJSON != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, false);
        }

        OsList contentGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentGroupsColKey);
        contentGroupsOsList.removeAll();
        RealmList<String> contentGroupsList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$contentGroups();
        if (contentGroupsList != null) {
            for (String contentGroupsItem : contentGroupsList) {
                if (contentGroupsItem == null) {
                    contentGroupsOsList.addNull();
                } else {
                    contentGroupsOsList.addString(contentGroupsItem);
                }
            }
        }

        String realmGet$resultsMode = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$resultsMode();
        if (realmGet$resultsMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultsModeColKey, rowIndex, realmGet$resultsMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultsModeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. If two different
     * source objects share an id, both are written to the same row, so the later object's values
     * win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Journey.class);
        long tableNativePtr = table.getNativePtr();
        JourneyColumnInfo columnInfo = (JourneyColumnInfo) realm.getSchema().getColumnInfo(Journey.class);
        long pkColumnKey = columnInfo.idColKey;
        Journey object = null;
        while (objects.hasNext()) {
            object = (Journey) objects.next();
            // Only the exact source objects already in the cache are skipped; a different object
            // with the same id still overwrites the row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A missing row is created; a found row is reused with no duplicate check.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$description = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            Integer realmGet$duration = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
            }

            OsList techniquesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.techniquesColKey);
            techniquesOsList.removeAll();
            RealmList<String> techniquesList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$techniques();
            if (techniquesList != null) {
                for (String techniquesItem : techniquesList) {
                    if (techniquesItem == null) {
                        techniquesOsList.addNull();
                    } else {
                        techniquesOsList.addString(techniquesItem);
                    }
                }
            }

            Teacher teacherObj = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$teacher();
            if (teacherObj != null) {
                Long cachereplayEntry = cache.get(teacherObj);
                if (cachereplayEntry == null) {
                    cachereplayEntry = io.realm.com_belletia_muse_user_content_TeacherRealmProxy.insertOrUpdate(realm, teacherObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teacherColKey, rowIndex, cachereplayEntry, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.teacherColKey, rowIndex);
            }
            String realmGet$assetFileID = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileID();
            if (realmGet$assetFileID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, realmGet$assetFileID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileIDColKey, rowIndex, false);
            }
            String realmGet$assetFileURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileURL();
            if (realmGet$assetFileURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, realmGet$assetFileURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileURLColKey, rowIndex, false);
            }
            Long realmGet$assetFileSizeBytes = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$assetFileSizeBytes();
            if (realmGet$assetFileSizeBytes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, realmGet$assetFileSizeBytes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetFileSizeBytesColKey, rowIndex, false);
            }
            String realmGet$bankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$bankFileName();
            if (realmGet$bankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, realmGet$bankFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bankFileNameColKey, rowIndex, false);
            }
            String realmGet$stringsBankFileName = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$stringsBankFileName();
            if (realmGet$stringsBankFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, realmGet$stringsBankFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stringsBankFileNameColKey, rowIndex, false);
            }
            String realmGet$previewImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$previewImageURL();
            if (realmGet$previewImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, realmGet$previewImageURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.previewImageURLColKey, rowIndex, false);
            }
            String realmGet$thumbnailImageURL = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$thumbnailImageURL();
            if (realmGet$thumbnailImageURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, realmGet$thumbnailImageURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageURLColKey, rowIndex, false);
            }
            String realmGet$fmodJSON = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$fmodJSON();
            if (realmGet$fmodJSON != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, realmGet$fmodJSON, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fmodJSONColKey, rowIndex, false);
            }

            OsList contentGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentGroupsColKey);
            contentGroupsOsList.removeAll();
            RealmList<String> contentGroupsList = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$contentGroups();
            if (contentGroupsList != null) {
                for (String contentGroupsItem : contentGroupsList) {
                    if (contentGroupsItem == null) {
                        contentGroupsOsList.addNull();
                    } else {
                        contentGroupsOsList.addString(contentGroupsItem);
                    }
                }
            }

            String realmGet$resultsMode = ((com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) object).realmGet$resultsMode();
            if (realmGet$resultsMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resultsModeColKey, rowIndex, realmGet$resultsMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resultsModeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Journey, following links to at most maxDepth levels.
     * With maxDepth 0, for example, the Journey's own fields and lists are copied, but the Teacher
     * call gets depth 1, which exceeds 0, so the copy's teacher is null; with maxDepth 1 the
     * Teacher is copied as well. The cache makes an object reached several times become one shared
     * copy.
     */
    public static Journey createDetachedCopy(Journey realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returning null past the depth limit is what leaves the deeper links empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Journey unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Journey();
            // The new copy is cached before any field is filled, so a link chain back to this
            // Journey returns the same copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An earlier copy made at the same or a shallower depth already went at least as
                // deep, so it is reused unchanged.
                return (Journey)cachedObject.object;
            }
            // Reached at a shallower depth than before, the same copy is refilled so its links get
            // the extra levels now allowed. For example, first seen at depth 2 with maxDepth 2,
            // its Teacher (depth 3) was cut off; seen again at depth 1, the Teacher (depth 2) is
            // copied.
            unmanagedObject = (Journey)cachedObject.object;
            // Recording the new minimum stops later visits at this depth or deeper from refilling
            // it again.
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface realmSource = (com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // Deep copy of duration
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        // Deep copy of techniques
        unmanagedCopy.realmSet$techniques(new RealmList<java.lang.String>());
        // The copy gets its own new RealmList holding the current items, so the detached list does
        // not change along with the stored one.
        unmanagedCopy.realmGet$techniques().addAll(realmSource.realmGet$techniques());
        // Deep copy of teacher
        unmanagedCopy.realmSet$teacher(io.realm.com_belletia_muse_user_content_TeacherRealmProxy.createDetachedCopy(realmSource.realmGet$teacher(), currentDepth + 1, maxDepth, cache));
        // Deep copy of assetFileID
        unmanagedCopy.realmSet$assetFileID(realmSource.realmGet$assetFileID());
        // Deep copy of assetFileURL
        unmanagedCopy.realmSet$assetFileURL(realmSource.realmGet$assetFileURL());
        // Deep copy of assetFileSizeBytes
        unmanagedCopy.realmSet$assetFileSizeBytes(realmSource.realmGet$assetFileSizeBytes());
        // Deep copy of bankFileName
        unmanagedCopy.realmSet$bankFileName(realmSource.realmGet$bankFileName());
        // Deep copy of stringsBankFileName
        unmanagedCopy.realmSet$stringsBankFileName(realmSource.realmGet$stringsBankFileName());
        // Deep copy of previewImageURL
        unmanagedCopy.realmSet$previewImageURL(realmSource.realmGet$previewImageURL());
        // Deep copy of thumbnailImageURL
        unmanagedCopy.realmSet$thumbnailImageURL(realmSource.realmGet$thumbnailImageURL());
        // Deep copy of fmodJSON
        unmanagedCopy.realmSet$fmodJSON(realmSource.realmGet$fmodJSON());
        // Deep copy of contentGroups
        unmanagedCopy.realmSet$contentGroups(new RealmList<java.lang.String>());
        // contentGroups is copied into a fresh list in the same way as techniques.
        unmanagedCopy.realmGet$contentGroups().addAll(realmSource.realmGet$contentGroups());
        // Deep copy of resultsMode
        unmanagedCopy.realmSet$resultsMode(realmSource.realmGet$resultsMode());
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every field of newObject, null values
     * included, and returns realmObject. Unlike copy, the Teacher link goes through the builder
     * too, taken from the cache or produced by the Teacher proxy's copyOrUpdate with update forced
     * to true.
     */
    static Journey update(Realm realm, JourneyColumnInfo columnInfo, Journey realmObject, Journey newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface realmObjectTarget = (com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) realmObject;
        com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface realmObjectSource = (com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface) newObject;
        Table table = realm.getTable(Journey.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addStringList(columnInfo.techniquesColKey, realmObjectSource.realmGet$techniques());

        // A null teacher is written as an explicit null, which removes any existing link.
        Teacher teacherObj = realmObjectSource.realmGet$teacher();
        if (teacherObj == null) {
            builder.addNull(columnInfo.teacherColKey);
        } else {
            Teacher cachedteacher = (Teacher) cache.get(teacherObj);
            if (cachedteacher != null) {
                builder.addObject(columnInfo.teacherColKey, cachedteacher);
            } else {
                // update is passed as true regardless of how this Journey was reached, so a stored
                // Teacher with a matching key is updated too.
                builder.addObject(columnInfo.teacherColKey, io.realm.com_belletia_muse_user_content_TeacherRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_content_TeacherRealmProxy.TeacherColumnInfo) realm.getSchema().getColumnInfo(Teacher.class), teacherObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.assetFileIDColKey, realmObjectSource.realmGet$assetFileID());
        builder.addString(columnInfo.assetFileURLColKey, realmObjectSource.realmGet$assetFileURL());
        builder.addInteger(columnInfo.assetFileSizeBytesColKey, realmObjectSource.realmGet$assetFileSizeBytes());
        builder.addString(columnInfo.bankFileNameColKey, realmObjectSource.realmGet$bankFileName());
        builder.addString(columnInfo.stringsBankFileNameColKey, realmObjectSource.realmGet$stringsBankFileName());
        builder.addString(columnInfo.previewImageURLColKey, realmObjectSource.realmGet$previewImageURL());
        builder.addString(columnInfo.thumbnailImageURLColKey, realmObjectSource.realmGet$thumbnailImageURL());
        builder.addString(columnInfo.fmodJSONColKey, realmObjectSource.realmGet$fmodJSON());
        builder.addStringList(columnInfo.contentGroupsColKey, realmObjectSource.realmGet$contentGroups());
        builder.addString(columnInfo.resultsModeColKey, realmObjectSource.realmGet$resultsMode());

        // All the collected values are applied in one step to the object that is already stored;
        // no new row is created here.
        builder.updateExistingTopLevelObject();
        // The proxy found in copyOrUpdate is returned, which is the same object already placed in
        // the cache for newObject.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm instead of letting the
     * getters throw. Lists are shown only by their size and the teacher only as the word Teacher
     * or null; a techniques list with two entries prints as {techniques:RealmList<String>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Journey = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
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
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{techniques:");
        // Only the size is printed, so the output stays short however long the list is.
        stringBuilder.append("RealmList<String>[").append(realmGet$techniques().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teacher:");
        // The Teacher's fields are not printed, which also avoids following links into other
        // objects.
        stringBuilder.append(realmGet$teacher() != null ? "Teacher" : "null");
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
        stringBuilder.append("{assetFileSizeBytes:");
        stringBuilder.append(realmGet$assetFileSizeBytes() != null ? realmGet$assetFileSizeBytes() : "null");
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
        stringBuilder.append("{previewImageURL:");
        stringBuilder.append(realmGet$previewImageURL() != null ? realmGet$previewImageURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailImageURL:");
        stringBuilder.append(realmGet$thumbnailImageURL() != null ? realmGet$thumbnailImageURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fmodJSON:");
        stringBuilder.append(realmGet$fmodJSON() != null ? realmGet$fmodJSON() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentGroups:");
        stringBuilder.append("RealmList<String>[").append(realmGet$contentGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultsMode:");
        stringBuilder.append(realmGet$resultsMode() != null ? realmGet$resultsMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Used throughout this class, for example in copyOrUpdate and insert, to reach another proxy's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, the table name and the object key. equals requires all three to
     * match, so two proxies that are equal always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of the parts
        // affects the result; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones before the int cast. For a key of
        // 4294967299 (2^32 + 3), this gives 3 XOR 1, which is 2.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, and are seen from Realms with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain unmanaged Journey is never equal to
        // a proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_belletia_muse_user_content_journeys_JourneyRealmProxy aJourney = (com_belletia_muse_user_content_journeys_JourneyRealmProxy)o;

        BaseRealm otherRealm = aJourney.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means the same row seen by two Realm instances at different
        // versions compares unequal, even though hashCode gives both the same value.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJourney.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper Realm and table checks have ruled out
        // proxies from elsewhere.
        if (proxyState.getRow$realm().getObjectKey() != aJourney.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name, the same string used to look up the Journey schema and
     * returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Journey";
    }
}
