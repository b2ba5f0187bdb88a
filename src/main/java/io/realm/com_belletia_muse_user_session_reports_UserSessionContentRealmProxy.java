/*
 * Maps the UserSessionContent model onto a Realm table with thirteen columns: twelve nullable
 * strings and one list of strings named techniques. The nested column-info type looks up each
 * property's column key once for a given schema. Each proxy accessor then reads or writes its row
 * through those keys, which are kept with the row and Realm in a ProxyState. newProxyInstance
 * builds a proxy by loading the Realm, row and column info into a shared context, which
 * realm$injectObjectContext copies during construction, and then clears it. The static helpers
 * move values between plain objects, JSON and the database, and the copy, insert and detach paths
 * share a caller-supplied cache so that an object met twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.UserSessionContent;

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

public class com_belletia_muse_user_session_reports_UserSessionContentRealmProxy extends UserSessionContent
        implements RealmObjectProxy, com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface {

    /**
     * Holds the column key of each of the thirteen properties as found in one schema. Accessors
     * pass these keys to Row and Table calls so that no column has to be looked up by name on each
     * read or write.
     */
    static final class UserSessionContentColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field holds the key that addColumnDetails returned for the property of the
         * same name. The copy constructor starts these fields at zero and relies on copy(src, dst)
         * to fill them, so a field left out there would keep a zero key in every copy.
         */
        long meditationUniqueIdColKey;
        long collectionUniqueIdColKey;
        long courseUniqueIdColKey;
        long journeyUniqueIdColKey;
        long soundscapeUniqueIdColKey;
        long programUniqueIdColKey;
        long programModuleUniqueIdColKey;
        long legacySoundscapeContentIdColKey;
        long legacyExerciseContentIdColKey;
        long groupTitleColKey;
        long titleColKey;
        long techniquesColKey;
        long teacherImageUrlColKey;

        /**
         * Finds the UserSessionContent object schema and records one key per property. The 13
         * passed to super matches the thirteen addColumnDetails calls below, and each call passes
         * the property name twice. Adding a column means raising this count, adding a field,
         * adding a line here and adding a line in copy(src, dst).
         */
        UserSessionContentColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSessionContent");
            this.meditationUniqueIdColKey = addColumnDetails("meditationUniqueId", "meditationUniqueId", objectSchemaInfo);
            this.collectionUniqueIdColKey = addColumnDetails("collectionUniqueId", "collectionUniqueId", objectSchemaInfo);
            this.courseUniqueIdColKey = addColumnDetails("courseUniqueId", "courseUniqueId", objectSchemaInfo);
            this.journeyUniqueIdColKey = addColumnDetails("journeyUniqueId", "journeyUniqueId", objectSchemaInfo);
            this.soundscapeUniqueIdColKey = addColumnDetails("soundscapeUniqueId", "soundscapeUniqueId", objectSchemaInfo);
            this.programUniqueIdColKey = addColumnDetails("programUniqueId", "programUniqueId", objectSchemaInfo);
            this.programModuleUniqueIdColKey = addColumnDetails("programModuleUniqueId", "programModuleUniqueId", objectSchemaInfo);
            this.legacySoundscapeContentIdColKey = addColumnDetails("legacySoundscapeContentId", "legacySoundscapeContentId", objectSchemaInfo);
            this.legacyExerciseContentIdColKey = addColumnDetails("legacyExerciseContentId", "legacyExerciseContentId", objectSchemaInfo);
            this.groupTitleColKey = addColumnDetails("groupTitle", "groupTitle", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.techniquesColKey = addColumnDetails("techniques", "techniques", objectSchemaInfo);
            this.teacherImageUrlColKey = addColumnDetails("teacherImageUrl", "teacherImageUrl", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor first takes over its own state and the
         * requested mutability, and then copy(src, this) copies the thirteen key fields, which
         * would otherwise stay at zero.
         */
        UserSessionContentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserSessionContentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSessionContentColumnInfo src = (UserSessionContentColumnInfo) rawSrc;
            final UserSessionContentColumnInfo dst = (UserSessionContentColumnInfo) rawDst;
            dst.meditationUniqueIdColKey = src.meditationUniqueIdColKey;
            dst.collectionUniqueIdColKey = src.collectionUniqueIdColKey;
            dst.courseUniqueIdColKey = src.courseUniqueIdColKey;
            dst.journeyUniqueIdColKey = src.journeyUniqueIdColKey;
            dst.soundscapeUniqueIdColKey = src.soundscapeUniqueIdColKey;
            dst.programUniqueIdColKey = src.programUniqueIdColKey;
            dst.programModuleUniqueIdColKey = src.programModuleUniqueIdColKey;
            dst.legacySoundscapeContentIdColKey = src.legacySoundscapeContentIdColKey;
            dst.legacyExerciseContentIdColKey = src.legacyExerciseContentIdColKey;
            dst.groupTitleColKey = src.groupTitleColKey;
            dst.titleColKey = src.titleColKey;
            dst.techniquesColKey = src.techniquesColKey;
            dst.teacherImageUrlColKey = src.teacherImageUrlColKey;
        }
    }

    /**
     * Passed as the first argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, and getExpectedObjectSchemaInfo hands out this same
     * instance on every call. NO_ALIAS is a compile-time constant, so it already has its value
     * when this initialiser runs even though both are static.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor takes its column keys from here,
     * so it must describe the schema of the Realm that holds this proxy's row.
     */
    private UserSessionContentColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it carries the Realm, the row,
     * the default-value flag and the excluded field names that the setters check.
     */
    private ProxyState<UserSessionContent> proxyState;
    /**
     * Created the first time realmGet$techniques is called and returned unchanged on every later
     * call, so callers all share one list wrapper per proxy.
     */
    private RealmList<String> techniquesRealmList;

    /**
     * This body reads proxyState but never assigns it, so realm$injectObjectContext must already
     * have filled the field from the object context before the body runs. The setters branch on
     * proxyState.isUnderConstruction(), and this call marks construction as finished before the
     * constructor returns.
     */
    com_belletia_muse_user_session_reports_UserSessionContentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is read through get(), so it must have been set by code that runs before
        // this construction and has not yet cleared it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context carries this class's column info. newProxyInstance
        // provides it through realm.getSchema().getColumnInfo(UserSessionContent.class).
        this.columnInfo = (UserSessionContentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSessionContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values control the setters only while the proxy is under construction. The
        // first decides whether values assigned during the model's own initialisation reach the
        // row, and the second names list fields that must not be written then.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$meditationUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.meditationUniqueIdColKey);
    }

    @Override
    public void realmSet$meditationUniqueId(String value) {
        // Example: when the context's default-value flag is false, a value assigned during
        // construction returns here and the row keeps whatever it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the row's table and names the row by
                // its object key, instead of using the Row setters of the normal path.
                row.getTable().setNull(columnInfo.meditationUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.meditationUniqueIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, the validity check comes first, so a write on a Realm that can
            // no longer be used fails before anything is written.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.meditationUniqueIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.meditationUniqueIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$collectionUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collectionUniqueIdColKey);
    }

    @Override
    public void realmSet$collectionUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collectionUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.collectionUniqueIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.collectionUniqueIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.collectionUniqueIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$courseUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseUniqueIdColKey);
    }

    @Override
    public void realmSet$courseUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.courseUniqueIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.courseUniqueIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.courseUniqueIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$journeyUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.journeyUniqueIdColKey);
    }

    @Override
    public void realmSet$journeyUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.journeyUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.journeyUniqueIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.journeyUniqueIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.journeyUniqueIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$soundscapeUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.soundscapeUniqueIdColKey);
    }

    @Override
    public void realmSet$soundscapeUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.soundscapeUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.soundscapeUniqueIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.soundscapeUniqueIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.soundscapeUniqueIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$programUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.programUniqueIdColKey);
    }

    @Override
    public void realmSet$programUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.programUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.programUniqueIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.programUniqueIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.programUniqueIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$programModuleUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.programModuleUniqueIdColKey);
    }

    @Override
    public void realmSet$programModuleUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.programModuleUniqueIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.programModuleUniqueIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.programModuleUniqueIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.programModuleUniqueIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$legacySoundscapeContentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.legacySoundscapeContentIdColKey);
    }

    @Override
    public void realmSet$legacySoundscapeContentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legacySoundscapeContentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.legacySoundscapeContentIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.legacySoundscapeContentIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.legacySoundscapeContentIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$legacyExerciseContentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.legacyExerciseContentIdColKey);
    }

    @Override
    public void realmSet$legacyExerciseContentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legacyExerciseContentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.legacyExerciseContentIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.legacyExerciseContentIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.legacyExerciseContentIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupTitleColKey);
    }

    @Override
    public void realmSet$groupTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupTitleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.groupTitleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.groupTitleColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$techniques() {
        proxyState.getRealm$realm().checkIfValid();
        if (techniquesRealmList != null) {
            return techniquesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.techniquesColKey, RealmFieldType.STRING_LIST);
        techniquesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return techniquesRealmList;
    }

    @Override
    public void realmSet$techniques(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction this setter is skipped when defaults are refused, and also when
            // techniques is among the excluded fields. createOrUpdateUsingJsonObject excludes it
            // whenever the JSON has a techniques key, so the model's initial list is not written
            // before the JSON value. Otherwise, unlike the string setters, the construction case
            // falls through to the normal write below.
            if (!proxyState.getAcceptDefaultValue$realm() ||
                proxyState.getExcludeFields$realm().contains("techniques")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The list is fetched from the row again instead of through techniquesRealmList, so this
        // works whether or not the getter has ever run.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.techniquesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teacherImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teacherImageUrlColKey);
    }

    @Override
    public void realmSet$teacherImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teacherImageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teacherImageUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.teacherImageUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.teacherImageUrlColKey, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects. It gives the class name, room for 13 persisted
     * properties and 0 computed ones, twelve string properties and the techniques string list, in
     * the same order as the column-info fields. On each string, the three false flags mean it is
     * not a primary key, not indexed and not required, which is why every string setter accepts
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 13 must cover the calls below, so adding a property means changing this
        // number together with the count in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserSessionContent", false, 13, 0);
        builder.addPersistedProperty(NO_ALIAS, "meditationUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "collectionUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "courseUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "journeyUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "soundscapeUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "programUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "programModuleUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "legacySoundscapeContentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "legacyExerciseContentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "groupTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        // The list is added with the value-list call instead of addPersistedProperty. Its false
        // flag leaves list elements optional, which matches the null entries that the setters and
        // inserts append.
        builder.addPersistedValueListProperty(NO_ALIAS, "techniques", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "teacherImageUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built during class initialisation; no new schema object is made per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh column-info whose keys are looked up in the given schema, so the result fits
     * only tables described by that schema.
     */
    public static UserSessionContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSessionContentColumnInfo(schemaInfo);
    }

    /**
     * Must match the object-schema name that the column-info constructor and
     * createExpectedObjectSchemaInfo use, or lookups by this name will miss the table.
     */
    public static String getSimpleClassName() {
        return "UserSessionContent";
    }

    /**
     * Exposes the same internal class name as a constant, for code that needs it as a static final
     * value.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSessionContent";
    }

    /**
     * Creates one managed row from a JSONObject. Only keys present in the JSON are assigned, so
     * absent keys keep whatever the model's construction wrote, because the object is created with
     * default values accepted. A JSON null sets the column to null. The update flag is only passed
     * to the techniques helper; every string field is written on the new object whatever its
     * value.
     */
    @SuppressWarnings("cast")
    public static UserSessionContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 1 covers techniques, the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("techniques")) {
            excludeFields.add("techniques");
        }
        // The true argument lets values assigned during the model's construction reach the row,
        // except for the fields listed in excludeFields. See the construction check in
        // realmSet$techniques.
        UserSessionContent obj = realm.createObjectInternal(UserSessionContent.class, true, excludeFields);

        // obj is already a managed proxy at this point, so these setters take the
        // post-construction path and write straight to the row.
        final com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) obj;
        if (json.has("meditationUniqueId")) {
            if (json.isNull("meditationUniqueId")) {
                objProxy.realmSet$meditationUniqueId(null);
            } else {
                // JSONObject.getString coerces values that are not strings, so a JSON number 42 is
                // stored as the string "42" instead of causing a failure.
                objProxy.realmSet$meditationUniqueId((String) json.getString("meditationUniqueId"));
            }
        }
        if (json.has("collectionUniqueId")) {
            if (json.isNull("collectionUniqueId")) {
                objProxy.realmSet$collectionUniqueId(null);
            } else {
                objProxy.realmSet$collectionUniqueId((String) json.getString("collectionUniqueId"));
            }
        }
        if (json.has("courseUniqueId")) {
            if (json.isNull("courseUniqueId")) {
                objProxy.realmSet$courseUniqueId(null);
            } else {
                objProxy.realmSet$courseUniqueId((String) json.getString("courseUniqueId"));
            }
        }
        if (json.has("journeyUniqueId")) {
            if (json.isNull("journeyUniqueId")) {
                objProxy.realmSet$journeyUniqueId(null);
            } else {
                objProxy.realmSet$journeyUniqueId((String) json.getString("journeyUniqueId"));
            }
        }
        if (json.has("soundscapeUniqueId")) {
            if (json.isNull("soundscapeUniqueId")) {
                objProxy.realmSet$soundscapeUniqueId(null);
            } else {
                objProxy.realmSet$soundscapeUniqueId((String) json.getString("soundscapeUniqueId"));
            }
        }
        if (json.has("programUniqueId")) {
            if (json.isNull("programUniqueId")) {
                objProxy.realmSet$programUniqueId(null);
            } else {
                objProxy.realmSet$programUniqueId((String) json.getString("programUniqueId"));
            }
        }
        if (json.has("programModuleUniqueId")) {
            if (json.isNull("programModuleUniqueId")) {
                objProxy.realmSet$programModuleUniqueId(null);
            } else {
                objProxy.realmSet$programModuleUniqueId((String) json.getString("programModuleUniqueId"));
            }
        }
        if (json.has("legacySoundscapeContentId")) {
            if (json.isNull("legacySoundscapeContentId")) {
                objProxy.realmSet$legacySoundscapeContentId(null);
            } else {
                objProxy.realmSet$legacySoundscapeContentId((String) json.getString("legacySoundscapeContentId"));
            }
        }
        if (json.has("legacyExerciseContentId")) {
            if (json.isNull("legacyExerciseContentId")) {
                objProxy.realmSet$legacyExerciseContentId(null);
            } else {
                objProxy.realmSet$legacyExerciseContentId((String) json.getString("legacyExerciseContentId"));
            }
        }
        if (json.has("groupTitle")) {
            if (json.isNull("groupTitle")) {
                objProxy.realmSet$groupTitle(null);
            } else {
                objProxy.realmSet$groupTitle((String) json.getString("groupTitle"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        // Unlike the string fields, the list is always handed to the helper together with the
        // managed list, the JSON, the key name and the update flag, and the helper decides what to
        // write from those.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$techniques(), json, "techniques", update);
        if (json.has("teacherImageUrl")) {
            if (json.isNull("teacherImageUrl")) {
                objProxy.realmSet$teacherImageUrl(null);
            } else {
                objProxy.realmSet$teacherImageUrl((String) json.getString("teacherImageUrl"));
            }
        }
        // Returns the managed proxy created above, not a plain model object.
        return obj;
    }

    @SuppressWarnings("cast")
    public static UserSessionContent createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain model object and not a proxy, so nothing reaches the database until
        // copyToRealm at the end.
        UserSessionContent obj = new UserSessionContent();
        final com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("meditationUniqueId")) {
                // A JSON null must be consumed with skipValue before the null is assigned;
                // otherwise the next nextName call would meet the unread null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$meditationUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$meditationUniqueId(null);
                }
            } else if (name.equals("collectionUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$collectionUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$collectionUniqueId(null);
                }
            } else if (name.equals("courseUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$courseUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$courseUniqueId(null);
                }
            } else if (name.equals("journeyUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$journeyUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$journeyUniqueId(null);
                }
            } else if (name.equals("soundscapeUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$soundscapeUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$soundscapeUniqueId(null);
                }
            } else if (name.equals("programUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$programUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$programUniqueId(null);
                }
            } else if (name.equals("programModuleUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$programModuleUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$programModuleUniqueId(null);
                }
            } else if (name.equals("legacySoundscapeContentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legacySoundscapeContentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legacySoundscapeContentId(null);
                }
            } else if (name.equals("legacyExerciseContentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legacyExerciseContentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legacyExerciseContentId(null);
                }
            } else if (name.equals("groupTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupTitle(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("techniques")) {
                // The helper reads the array value from the stream and returns a RealmList, which
                // is stored on the plain object and travels with it through copyToRealm.
                objProxy.realmSet$techniques(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("teacherImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teacherImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teacherImageUrl(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested or not, so extra
                // fields in the JSON do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for any caller
        // that reads further.
        reader.endObject();
        // copyToRealm creates the managed row and returns its proxy, while the plain object stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the object context before construction and clears it right after, so the
     * realm$injectObjectContext call made during construction picks up this Realm, row and column
     * info. The false and the empty list fill the default-value flag and the excluded fields.
     * Clearing the context keeps a later construction from reading this row's state.
     */
    static com_belletia_muse_user_session_reports_UserSessionContentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSessionContent.class), false, Collections.<String>emptyList());
        com_belletia_muse_user_session_reports_UserSessionContentRealmProxy obj = new com_belletia_muse_user_session_reports_UserSessionContentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object unchanged when it is already managed by a Realm at this same path on this
     * thread. It throws when such an object belongs to a Realm on another thread. Frozen proxies
     * skip both checks and are copied as plain sources. Otherwise the cache is consulted, and copy
     * runs only for objects not yet seen. The update flag is passed on to copy and is not read
     * here.
     */
    public static UserSessionContent copyOrUpdate(Realm realm, UserSessionContentColumnInfo columnInfo, UserSessionContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm currentRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (currentRealm != null) {
                // The thread check comes before the path check, so a proxy of the same file held
                // by another thread's Realm is rejected instead of being returned as is.
                if (currentRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy on the same thread but from a different Realm file fails this check and
                // falls through to be copied into this Realm.
                if (currentRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation, for example one reached twice in a
        // graph, maps to the same managed copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSessionContent) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. The source is
     * read through the accessor interface, so it can be a plain object or a proxy of another
     * Realm. No existing row is searched, so two different sources with equal field values produce
     * two rows.
     */
    public static UserSessionContent copy(Realm realm, UserSessionContentColumnInfo columnInfo, UserSessionContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because callers can reach copy without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSessionContent) cachedRealmObject;
        }

        final com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) newObject;

        Table table = realm.getTable(UserSessionContent.class);
        // The builder collects the values keyed by column, and createNewObject below creates the
        // row from them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.meditationUniqueIdColKey, realmObjectSource.realmGet$meditationUniqueId());
        builder.addString(columnInfo.collectionUniqueIdColKey, realmObjectSource.realmGet$collectionUniqueId());
        builder.addString(columnInfo.courseUniqueIdColKey, realmObjectSource.realmGet$courseUniqueId());
        builder.addString(columnInfo.journeyUniqueIdColKey, realmObjectSource.realmGet$journeyUniqueId());
        builder.addString(columnInfo.soundscapeUniqueIdColKey, realmObjectSource.realmGet$soundscapeUniqueId());
        builder.addString(columnInfo.programUniqueIdColKey, realmObjectSource.realmGet$programUniqueId());
        builder.addString(columnInfo.programModuleUniqueIdColKey, realmObjectSource.realmGet$programModuleUniqueId());
        builder.addString(columnInfo.legacySoundscapeContentIdColKey, realmObjectSource.realmGet$legacySoundscapeContentId());
        builder.addString(columnInfo.legacyExerciseContentIdColKey, realmObjectSource.realmGet$legacyExerciseContentId());
        builder.addString(columnInfo.groupTitleColKey, realmObjectSource.realmGet$groupTitle());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addStringList(columnInfo.techniquesColKey, realmObjectSource.realmGet$techniques());
        builder.addString(columnInfo.teacherImageUrlColKey, realmObjectSource.realmGet$teacherImageUrl());

        // newProxyInstance wraps the new row, and the copy is stored under the source object so
        // that later references to the same source reuse it.
        com_belletia_muse_user_session_reports_UserSessionContentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row without building a proxy and returns the row's object key.
     * An object already managed by a Realm at this same path returns its existing key and writes
     * nothing. Null strings are skipped rather than written, and a null techniques list adds no
     * entries.
     */
    public static long insert(Realm realm, UserSessionContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserSessionContent.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from this Realm's schema, since no column info is passed in.
        UserSessionContentColumnInfo columnInfo = (UserSessionContentColumnInfo) realm.getSchema().getColumnInfo(UserSessionContent.class);
        long objKey = OsObject.createRow(table);
        // The mapping from object to key is recorded before any field is written.
        cache.put(object, objKey);
        String realmGet$meditationUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$meditationUniqueId();
        if (realmGet$meditationUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meditationUniqueIdColKey, objKey, realmGet$meditationUniqueId, false);
        }
        String realmGet$collectionUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$collectionUniqueId();
        if (realmGet$collectionUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionUniqueIdColKey, objKey, realmGet$collectionUniqueId, false);
        }
        String realmGet$courseUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$courseUniqueId();
        if (realmGet$courseUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseUniqueIdColKey, objKey, realmGet$courseUniqueId, false);
        }
        String realmGet$journeyUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$journeyUniqueId();
        if (realmGet$journeyUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.journeyUniqueIdColKey, objKey, realmGet$journeyUniqueId, false);
        }
        String realmGet$soundscapeUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$soundscapeUniqueId();
        if (realmGet$soundscapeUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.soundscapeUniqueIdColKey, objKey, realmGet$soundscapeUniqueId, false);
        }
        String realmGet$programUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programUniqueId();
        if (realmGet$programUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programUniqueIdColKey, objKey, realmGet$programUniqueId, false);
        }
        String realmGet$programModuleUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programModuleUniqueId();
        if (realmGet$programModuleUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programModuleUniqueIdColKey, objKey, realmGet$programModuleUniqueId, false);
        }
        String realmGet$legacySoundscapeContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacySoundscapeContentId();
        if (realmGet$legacySoundscapeContentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legacySoundscapeContentIdColKey, objKey, realmGet$legacySoundscapeContentId, false);
        }
        String realmGet$legacyExerciseContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacyExerciseContentId();
        if (realmGet$legacyExerciseContentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legacyExerciseContentIdColKey, objKey, realmGet$legacyExerciseContentId, false);
        }
        String realmGet$groupTitle = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$groupTitle();
        if (realmGet$groupTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupTitleColKey, objKey, realmGet$groupTitle, false);
        }
        String realmGet$title = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }

        RealmList<String> techniquesList = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$techniques();
        if (techniquesList != null) {
            // Wraps the new row's list column; entries are appended in the source list's order,
            // and null items are added as null entries.
            OsList techniquesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.techniquesColKey);
            for (String techniquesItem : techniquesList) {
                if (techniquesItem == null) {
                    techniquesOsList.addNull();
                } else {
                    techniquesOsList.addString(techniquesItem);
                }
            }
        }

        String realmGet$teacherImageUrl = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$teacherImageUrl();
        if (realmGet$teacherImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teacherImageUrlColKey, objKey, realmGet$teacherImageUrl, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insert rules to each object from the iterator, with the table,
     * native pointer and column info fetched once for the whole batch. Every element must be a
     * UserSessionContent, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSessionContent.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionContentColumnInfo columnInfo = (UserSessionContentColumnInfo) realm.getSchema().getColumnInfo(UserSessionContent.class);
        UserSessionContent object = null;
        while (objects.hasNext()) {
            object = (UserSessionContent) objects.next();
            // Unlike the single-object insert, this checks the cache first. An object that appears
            // twice in the iterator, or that an earlier call already inserted with the same cache,
            // produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // An object already managed at this path is recorded with its existing key and is
                // not rewritten.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each new object gets its own fresh row, and its key is cached before the fields are
            // filled in.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$meditationUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$meditationUniqueId();
            if (realmGet$meditationUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meditationUniqueIdColKey, objKey, realmGet$meditationUniqueId, false);
            }
            String realmGet$collectionUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$collectionUniqueId();
            if (realmGet$collectionUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectionUniqueIdColKey, objKey, realmGet$collectionUniqueId, false);
            }
            String realmGet$courseUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$courseUniqueId();
            if (realmGet$courseUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseUniqueIdColKey, objKey, realmGet$courseUniqueId, false);
            }
            String realmGet$journeyUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$journeyUniqueId();
            if (realmGet$journeyUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyUniqueIdColKey, objKey, realmGet$journeyUniqueId, false);
            }
            String realmGet$soundscapeUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$soundscapeUniqueId();
            if (realmGet$soundscapeUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.soundscapeUniqueIdColKey, objKey, realmGet$soundscapeUniqueId, false);
            }
            String realmGet$programUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programUniqueId();
            if (realmGet$programUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programUniqueIdColKey, objKey, realmGet$programUniqueId, false);
            }
            String realmGet$programModuleUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programModuleUniqueId();
            if (realmGet$programModuleUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programModuleUniqueIdColKey, objKey, realmGet$programModuleUniqueId, false);
            }
            String realmGet$legacySoundscapeContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacySoundscapeContentId();
            if (realmGet$legacySoundscapeContentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legacySoundscapeContentIdColKey, objKey, realmGet$legacySoundscapeContentId, false);
            }
            String realmGet$legacyExerciseContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacyExerciseContentId();
            if (realmGet$legacyExerciseContentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legacyExerciseContentIdColKey, objKey, realmGet$legacyExerciseContentId, false);
            }
            String realmGet$groupTitle = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$groupTitle();
            if (realmGet$groupTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupTitleColKey, objKey, realmGet$groupTitle, false);
            }
            String realmGet$title = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }

            // The list is written only when it is non-null; its items are appended in order, with
            // nulls kept as null entries.
            RealmList<String> techniquesList = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$techniques();
            if (techniquesList != null) {
                OsList techniquesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.techniquesColKey);
                for (String techniquesItem : techniquesList) {
                    if (techniquesItem == null) {
                        techniquesOsList.addNull();
                    } else {
                        techniquesOsList.addString(techniquesItem);
                    }
                }
            }

            String realmGet$teacherImageUrl = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$teacherImageUrl();
            if (realmGet$teacherImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teacherImageUrlColKey, objKey, realmGet$teacherImageUrl, false);
            }
        }
    }

    /**
     * Works like insert, except that every column is written explicitly: null strings are stored
     * with nativeSetNull, and the list is emptied before it is refilled. It still creates a new
     * row for any object not already managed in this Realm, since no existing row is looked up by
     * content. Example: an unmanaged object with title null and techniques holding just "a" gives
     * a row whose title is null and whose list holds only "a".
     */
    public static long insertOrUpdate(Realm realm, UserSessionContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // As in insert, an object already managed at this path returns its current key without
            // any write.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserSessionContent.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionContentColumnInfo columnInfo = (UserSessionContentColumnInfo) realm.getSchema().getColumnInfo(UserSessionContent.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$meditationUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$meditationUniqueId();
        if (realmGet$meditationUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meditationUniqueIdColKey, objKey, realmGet$meditationUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meditationUniqueIdColKey, objKey, false);
        }
        String realmGet$collectionUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$collectionUniqueId();
        if (realmGet$collectionUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionUniqueIdColKey, objKey, realmGet$collectionUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectionUniqueIdColKey, objKey, false);
        }
        String realmGet$courseUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$courseUniqueId();
        if (realmGet$courseUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseUniqueIdColKey, objKey, realmGet$courseUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseUniqueIdColKey, objKey, false);
        }
        String realmGet$journeyUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$journeyUniqueId();
        if (realmGet$journeyUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.journeyUniqueIdColKey, objKey, realmGet$journeyUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.journeyUniqueIdColKey, objKey, false);
        }
        String realmGet$soundscapeUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$soundscapeUniqueId();
        if (realmGet$soundscapeUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.soundscapeUniqueIdColKey, objKey, realmGet$soundscapeUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.soundscapeUniqueIdColKey, objKey, false);
        }
        String realmGet$programUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programUniqueId();
        if (realmGet$programUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programUniqueIdColKey, objKey, realmGet$programUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programUniqueIdColKey, objKey, false);
        }
        String realmGet$programModuleUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programModuleUniqueId();
        if (realmGet$programModuleUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programModuleUniqueIdColKey, objKey, realmGet$programModuleUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programModuleUniqueIdColKey, objKey, false);
        }
        String realmGet$legacySoundscapeContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacySoundscapeContentId();
        if (realmGet$legacySoundscapeContentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legacySoundscapeContentIdColKey, objKey, realmGet$legacySoundscapeContentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legacySoundscapeContentIdColKey, objKey, false);
        }
        String realmGet$legacyExerciseContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacyExerciseContentId();
        if (realmGet$legacyExerciseContentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legacyExerciseContentIdColKey, objKey, realmGet$legacyExerciseContentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legacyExerciseContentIdColKey, objKey, false);
        }
        String realmGet$groupTitle = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$groupTitle();
        if (realmGet$groupTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupTitleColKey, objKey, realmGet$groupTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupTitleColKey, objKey, false);
        }
        String realmGet$title = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }

        // removeAll runs before the null check on the source list, so a null list leaves the
        // column empty.
        OsList techniquesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.techniquesColKey);
        techniquesOsList.removeAll();
        RealmList<String> techniquesList = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$techniques();
        if (techniquesList != null) {
            for (String techniquesItem : techniquesList) {
                if (techniquesItem == null) {
                    techniquesOsList.addNull();
                } else {
                    techniquesOsList.addString(techniquesItem);
                }
            }
        }

        String realmGet$teacherImageUrl = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$teacherImageUrl();
        if (realmGet$teacherImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teacherImageUrlColKey, objKey, realmGet$teacherImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teacherImageUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the insertOrUpdate rules to each object from the iterator, with the lookups done
     * once for the batch. An object already in cache is skipped, so a duplicate in the iterator
     * produces one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSessionContent.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionContentColumnInfo columnInfo = (UserSessionContentColumnInfo) realm.getSchema().getColumnInfo(UserSessionContent.class);
        UserSessionContent object = null;
        while (objects.hasNext()) {
            object = (UserSessionContent) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy already managed at this path is mapped to its existing key and is not
                // written again.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Objects that pass both checks always get a new row, whatever their field values.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$meditationUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$meditationUniqueId();
            if (realmGet$meditationUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.meditationUniqueIdColKey, objKey, realmGet$meditationUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.meditationUniqueIdColKey, objKey, false);
            }
            String realmGet$collectionUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$collectionUniqueId();
            if (realmGet$collectionUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectionUniqueIdColKey, objKey, realmGet$collectionUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.collectionUniqueIdColKey, objKey, false);
            }
            String realmGet$courseUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$courseUniqueId();
            if (realmGet$courseUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseUniqueIdColKey, objKey, realmGet$courseUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseUniqueIdColKey, objKey, false);
            }
            String realmGet$journeyUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$journeyUniqueId();
            if (realmGet$journeyUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.journeyUniqueIdColKey, objKey, realmGet$journeyUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.journeyUniqueIdColKey, objKey, false);
            }
            String realmGet$soundscapeUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$soundscapeUniqueId();
            if (realmGet$soundscapeUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.soundscapeUniqueIdColKey, objKey, realmGet$soundscapeUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.soundscapeUniqueIdColKey, objKey, false);
            }
            String realmGet$programUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programUniqueId();
            if (realmGet$programUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programUniqueIdColKey, objKey, realmGet$programUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.programUniqueIdColKey, objKey, false);
            }
            String realmGet$programModuleUniqueId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$programModuleUniqueId();
            if (realmGet$programModuleUniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programModuleUniqueIdColKey, objKey, realmGet$programModuleUniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.programModuleUniqueIdColKey, objKey, false);
            }
            String realmGet$legacySoundscapeContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacySoundscapeContentId();
            if (realmGet$legacySoundscapeContentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legacySoundscapeContentIdColKey, objKey, realmGet$legacySoundscapeContentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.legacySoundscapeContentIdColKey, objKey, false);
            }
            String realmGet$legacyExerciseContentId = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$legacyExerciseContentId();
            if (realmGet$legacyExerciseContentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legacyExerciseContentIdColKey, objKey, realmGet$legacyExerciseContentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.legacyExerciseContentIdColKey, objKey, false);
            }
            String realmGet$groupTitle = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$groupTitle();
            if (realmGet$groupTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupTitleColKey, objKey, realmGet$groupTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupTitleColKey, objKey, false);
            }
            String realmGet$title = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }

            // Emptied first and then refilled from the source, so the stored list matches the
            // source's contents exactly, or is empty when the source list is null.
            OsList techniquesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.techniquesColKey);
            techniquesOsList.removeAll();
            RealmList<String> techniquesList = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$techniques();
            if (techniquesList != null) {
                for (String techniquesItem : techniquesList) {
                    if (techniquesItem == null) {
                        techniquesOsList.addNull();
                    } else {
                        techniquesOsList.addString(techniquesItem);
                    }
                }
            }

            String realmGet$teacherImageUrl = ((com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) object).realmGet$teacherImageUrl();
            if (realmGet$teacherImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teacherImageUrlColKey, objKey, realmGet$teacherImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teacherImageUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged UserSessionContent that holds the values of realmObject. Returns
     * null when realmObject is null or when currentDepth exceeds maxDepth. For example,
     * currentDepth 2 with maxDepth 1 gives null, while equal depths still copy. The cache
     * remembers each source together with the shallowest depth it was filled at.
     */
    public static UserSessionContent createDetachedCopy(UserSessionContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry holds the copy made for a source and the depth at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSessionContent unmanagedObject;
        // On a first visit, the empty copy is cached before its fields are set, so any later path
        // back to the same source finds it.
        if (cachedObject == null) {
            unmanagedObject = new UserSessionContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or a shallower one is reused as is. Example:
                // cached at depth 1 and met again at depth 3, the cached object is returned; met
                // again at depth 0, the method falls through and refills it.
                return (UserSessionContent)cachedObject.object;
            }
            unmanagedObject = (UserSessionContent)cachedObject.object;
            // The same object is refilled and its recorded depth lowered, so references to it that
            // were already handed out see the refreshed values.
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_UserSessionContentRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The source is read through the proxy getters, so these calls fail on an invalid Realm
        // just as any getter would.
        unmanagedCopy.realmSet$meditationUniqueId(realmSource.realmGet$meditationUniqueId());
        unmanagedCopy.realmSet$collectionUniqueId(realmSource.realmGet$collectionUniqueId());
        unmanagedCopy.realmSet$courseUniqueId(realmSource.realmGet$courseUniqueId());
        unmanagedCopy.realmSet$journeyUniqueId(realmSource.realmGet$journeyUniqueId());
        unmanagedCopy.realmSet$soundscapeUniqueId(realmSource.realmGet$soundscapeUniqueId());
        unmanagedCopy.realmSet$programUniqueId(realmSource.realmGet$programUniqueId());
        unmanagedCopy.realmSet$programModuleUniqueId(realmSource.realmGet$programModuleUniqueId());
        unmanagedCopy.realmSet$legacySoundscapeContentId(realmSource.realmGet$legacySoundscapeContentId());
        unmanagedCopy.realmSet$legacyExerciseContentId(realmSource.realmGet$legacyExerciseContentId());
        unmanagedCopy.realmSet$groupTitle(realmSource.realmGet$groupTitle());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // The copy gets its own unmanaged RealmList, and addAll moves the strings into it, so
        // later changes to the managed list do not reach the detached copy.
        unmanagedCopy.realmSet$techniques(new RealmList<String>());
        unmanagedCopy.realmGet$techniques().addAll(realmSource.realmGet$techniques());

        unmanagedCopy.realmSet$teacherImageUrl(realmSource.realmGet$teacherImageUrl());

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
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so a plain UserSessionContent is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_session_reports_UserSessionContentRealmProxy aUserSessionContent = (com_belletia_muse_user_session_reports_UserSessionContentRealmProxy)o;

        BaseRealm otherRealm = aUserSessionContent.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The path comparison handles null on either side: equal only if both are null or both are
        // the same string.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies read at different versions of the same Realm compare unequal even when they
        // refer to the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aUserSessionContent.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last, after the cheaper checks that rule out proxies from
        // other Realms or tables.
        if (proxyState.getRow$realm().getObjectKey() != aUserSessionContent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
