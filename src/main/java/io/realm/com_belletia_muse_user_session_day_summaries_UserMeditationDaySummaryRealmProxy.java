/*
 * Stores the UserMeditationDaySummary model as a table keyed by the string rawDate, with eight
 * single-object links, one to each per-category day summary type. A proxy instance reads and
 * writes its own row through proxyState and columnInfo. realm$injectObjectContext fills both from
 * a shared object context, which the static factories set just before constructing a proxy and
 * clear right after. The static methods are the import and export paths: JSON object and stream
 * parsing, copyOrUpdate (which picks copy or update), bulk insert and insertOrUpdate by raw object
 * keys, and createDetachedCopy back to plain objects. Each path recurses into the linked types'
 * proxies and passes along one identity cache, so an object reached twice in one walk is handled
 * once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.FoxUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary;
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary;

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
 * Each instance stands for one stored row, not a copy of its values: every getter reads the row
 * and every setter writes it. The class extends the model so it can be returned wherever a
 * UserMeditationDaySummary is expected.
 */
@SuppressWarnings("all")
public class com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy extends UserMeditationDaySummary
    implements RealmObjectProxy, com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface {

    /**
     * Holds the column keys of the nine properties as resolved in the opened schema. Keys belong
     * to the file being read, so they are looked up by property name when the schema is loaded and
     * are not fixed values.
     */
    static final class UserMeditationDaySummaryColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; every lookup by rawDate in this class, through
         * findFirstString or nativeFindFirstString, passes this key.
         */
        long rawDateColKey;
        /**
         * Keys of the eight link columns; each column holds either a null link or the object key
         * of one row in the matching summary table.
         */
        long mindColKey;
        long heartColKey;
        long bodyColKey;
        long breathColKey;
        long timerColKey;
        long guidedColKey;
        long presleepColKey;
        long frontalOxygenationColKey;

        UserMeditationDaySummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 sizes the info for nine columns, one per addColumnDetails call below. Adding a
            // property means raising this count together with the count given to the schema
            // builder.
            super(9);
            // The lookup name must equal the class name given to the schema builder and returned
            // by getSimpleClassName, or no schema entry is found for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserMeditationDaySummary");
            // Each call finds the property by name in the schema and keeps its column key; these
            // names must match the ones registered in createExpectedObjectSchemaInfo.
            this.rawDateColKey = addColumnDetails("rawDate", "rawDate", objectSchemaInfo);
            this.mindColKey = addColumnDetails("mind", "mind", objectSchemaInfo);
            this.heartColKey = addColumnDetails("heart", "heart", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
            this.breathColKey = addColumnDetails("breath", "breath", objectSchemaInfo);
            this.timerColKey = addColumnDetails("timer", "timer", objectSchemaInfo);
            this.guidedColKey = addColumnDetails("guided", "guided", objectSchemaInfo);
            this.presleepColKey = addColumnDetails("presleep", "presleep", objectSchemaInfo);
            this.frontalOxygenationColKey = addColumnDetails("frontalOxygenation", "frontalOxygenation", objectSchemaInfo);
        }

        /**
         * The base constructor takes the shared state and the mutable flag, and copy(src, this)
         * then brings over the nine keys, so a copy reads the same columns as its source.
         */
        UserMeditationDaySummaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives callers a separate instance with the requested mutability and the same keys,
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserMeditationDaySummaryColumnInfo(this, mutable);
        }

        /**
         * Every key field must be listed here; a key left out keeps its default of 0 in the copy,
         * which would then read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both sides are this column info type, as copy(boolean) and the copy
            // constructor always pass them.
            final UserMeditationDaySummaryColumnInfo src = (UserMeditationDaySummaryColumnInfo) rawSrc;
            final UserMeditationDaySummaryColumnInfo dst = (UserMeditationDaySummaryColumnInfo) rawDst;
            dst.rawDateColKey = src.rawDateColKey;
            dst.mindColKey = src.mindColKey;
            dst.heartColKey = src.heartColKey;
            dst.bodyColKey = src.bodyColKey;
            dst.breathColKey = src.breathColKey;
            dst.timerColKey = src.timerColKey;
            dst.guidedColKey = src.guidedColKey;
            dst.presleepColKey = src.presleepColKey;
            dst.frontalOxygenationColKey = src.frontalOxygenationColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy cannot be used before that call.
     */
    private UserMeditationDaySummaryColumnInfo columnInfo;
    private ProxyState<UserMeditationDaySummary> proxyState;

    /**
     * proxyState must already be non-null when this body runs, and realm$injectObjectContext is
     * the only method here that assigns it. Marking construction as finished switches the link
     * setters from their construction branch to their normal write branch.
     */
    @SuppressWarnings("unused")
    com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row, schema keys and construction options that the caller placed in
     * the shared context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the row bound by the first call is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill this context with
        // objectContext.set just before constructing a proxy and clear it right after.
        // Construction must therefore happen between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserMeditationDaySummaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserMeditationDaySummary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two options only matter while the proxy is under construction; the link setters
        // read them to decide whether a value set at that time is written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call; the proxy keeps no copy of it.
     */
    @Override
    public String realmGet$rawDate() {
        // Checks the owning Realm before every read, so the getter throws rather than read through
        // a Realm that can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rawDateColKey);
    }

    /**
     * The primary key is fixed for the life of a stored row.
     */
    @Override
    public void realmSet$rawDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set when the row is created
            return;
        }
        // Once construction is over, every call ends in the exception below after the validity
        // check, whatever the value, even one equal to the current key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'rawDate' cannot be changed after object was created.");
    }

    /**
     * Returns the linked mind summary, or null when no link is stored.
     */
    @Override
    public MindUserMeditationDaySummary realmGet$mind() {
        // Checks the Realm first, as the rawDate getter does.
        proxyState.getRealm$realm().checkIfValid();
        // Testing isNullLink first means an empty link yields null and getLink is never asked for
        // a missing key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.mindColKey)) {
            return null;
        }
        // Asks the Realm for an object of the linked class at the stored object key, with no
        // excluded fields; the result is a managed object bound to that row.
        return proxyState.getRealm$realm().get(MindUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.mindColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes chosen by isUnderConstruction: while the proxy is being built, the
     * construction options decide whether to write at all; afterwards, every call writes after the
     * validity check.
     */
    @Override
    public void realmSet$mind(MindUserMeditationDaySummary value) {
        // Cast to Realm because copyToRealm below is called on Realm, not on the base type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, as newProxyInstance and the update paths set it,
            // any value set during construction is dropped, so it cannot overwrite the link
            // already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields lists links the caller will set itself afterward.
            // createOrUpdateUsingJsonObject adds "mind" when its JSON carries that key, so the
            // JSON value wins over a value set during construction.
            if (proxyState.getExcludeFields$realm().contains("mind")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is first copied into
            // this Realm, and value then refers to that managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            // A null value during construction clears the link and ends the call.
            if (value == null) {
                row.nullifyLink(columnInfo.mindColKey);
                return;
            }

            // checkValidObject rejects a value that is not a valid managed object of this Realm
            // before its object key is read.
            proxyState.checkValidObject(value);

            // Writes through the table using this row's object key and the target's object key,
            // since the row is still being built.
            row.getTable().setLink(columnInfo.mindColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction the Realm is checked before the write, as in the getters.
        proxyState.getRealm$realm().checkIfValid();

        // Null clears the link only; the row it pointed at stays in its own table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mindColKey);
        } else {
            // Only the target's object key is stored, so the target must already be managed in
            // this Realm. In this branch an unmanaged value is not copied first, and
            // checkValidObject refuses it.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mindColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same pattern as the mind getter, applied to the heart column and
     * HeartUserMeditationDaySummary.
     */
    @Override
    public HeartUserMeditationDaySummary realmGet$heart() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null without a lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.heartColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HeartUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.heartColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$mind, applied to the heart column.
     */
    @Override
    public void realmSet$heart(HeartUserMeditationDaySummary value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The string must equal the JSON key and the name createOrUpdateUsingJsonObject puts
            // in excludeFields; if they differ, a value set during construction is no longer
            // dropped.
            if (proxyState.getExcludeFields$realm().contains("heart")) {
                return;
            }
            // An unmanaged heart summary becomes a managed copy before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.heartColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.heartColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Null clears the heart link; any other value must be a managed object of this Realm.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.heartColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.heartColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same pattern as the mind getter, applied to the body column and
     * BodyUserMeditationDaySummary.
     */
    @Override
    public BodyUserMeditationDaySummary realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BodyUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.bodyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$mind, applied to the body column.
     */
    @Override
    public void realmSet$body(BodyUserMeditationDaySummary value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "body" must match the JSON key and the excludeFields entry added during JSON import.
            if (proxyState.getExcludeFields$realm().contains("body")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.bodyColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.bodyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // After construction, null clears the link and anything else is checked and linked by
        // object key.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bodyColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bodyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same pattern as the mind getter, applied to the breath column and
     * BreathUserMeditationDaySummary.
     */
    @Override
    public BreathUserMeditationDaySummary realmGet$breath() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.breathColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BreathUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.breathColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$mind, applied to the breath column.
     */
    @Override
    public void realmSet$breath(BreathUserMeditationDaySummary value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("breath")) {
                return;
            }
            // Copying an unmanaged value before linking happens only during construction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.breathColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.breathColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.breathColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.breathColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same pattern as the mind getter, applied to the timer column and
     * TimerUserMeditationDaySummary.
     */
    @Override
    public TimerUserMeditationDaySummary realmGet$timer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.timerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimerUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.timerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$mind, applied to the timer column.
     */
    @Override
    public void realmSet$timer(TimerUserMeditationDaySummary value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "timer" must match the name used for this link in the JSON import and the schema.
            if (proxyState.getExcludeFields$realm().contains("timer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.timerColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.timerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.timerColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.timerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same pattern as the mind getter, applied to the guided column and
     * GuidedUserMeditationDaySummary.
     */
    @Override
    public GuidedUserMeditationDaySummary realmGet$guided() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.guidedColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GuidedUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.guidedColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$mind, applied to the guided column.
     */
    @Override
    public void realmSet$guided(GuidedUserMeditationDaySummary value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("guided")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.guidedColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.guidedColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.guidedColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.guidedColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same pattern as the mind getter, applied to the presleep column and
     * PresleepUserMeditationDaySummary.
     */
    @Override
    public PresleepUserMeditationDaySummary realmGet$presleep() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.presleepColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PresleepUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.presleepColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$mind, applied to the presleep column.
     */
    @Override
    public void realmSet$presleep(PresleepUserMeditationDaySummary value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("presleep")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.presleepColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.presleepColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.presleepColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.presleepColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The property name frontalOxygenation and the linked class FoxUserMeditationDaySummary
     * differ. The schema builder pairs them, so renaming either means changing the builder call as
     * well.
     */
    @Override
    public FoxUserMeditationDaySummary realmGet$frontalOxygenation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.frontalOxygenationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FoxUserMeditationDaySummary.class, proxyState.getRow$realm().getLink(columnInfo.frontalOxygenationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode logic as realmSet$mind; the exclusion name is the property name
     * frontalOxygenation, not the linked class name.
     */
    @Override
    public void realmSet$frontalOxygenation(FoxUserMeditationDaySummary value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("frontalOxygenation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.frontalOxygenationColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.frontalOxygenationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.frontalOxygenationColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.frontalOxygenationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects: one string primary key column and eight
     * single-object link columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks the class as not embedded, 9 is the number of persisted properties added
        // below, and 0 is the number of computed ones. These counts must stay in step with the
        // calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserMeditationDaySummary", false, 9, 0);
        // Registers rawDate as the string primary key column that every lookup by key in this
        // class searches.
        builder.addPersistedProperty("", "rawDate", RealmFieldType.STRING, true, false, true);
        // Each link names its target by that class's schema name; OBJECT makes it a link to a
        // single object rather than a list.
        builder.addPersistedLinkProperty("", "mind", RealmFieldType.OBJECT, "MindUserMeditationDaySummary");
        builder.addPersistedLinkProperty("", "heart", RealmFieldType.OBJECT, "HeartUserMeditationDaySummary");
        builder.addPersistedLinkProperty("", "body", RealmFieldType.OBJECT, "BodyUserMeditationDaySummary");
        builder.addPersistedLinkProperty("", "breath", RealmFieldType.OBJECT, "BreathUserMeditationDaySummary");
        builder.addPersistedLinkProperty("", "timer", RealmFieldType.OBJECT, "TimerUserMeditationDaySummary");
        builder.addPersistedLinkProperty("", "guided", RealmFieldType.OBJECT, "GuidedUserMeditationDaySummary");
        builder.addPersistedLinkProperty("", "presleep", RealmFieldType.OBJECT, "PresleepUserMeditationDaySummary");
        // Here the property name and the target class name differ, unlike the seven links above.
        builder.addPersistedLinkProperty("", "frontalOxygenation", RealmFieldType.OBJECT, "FoxUserMeditationDaySummary");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of the file being opened.
     */
    public static UserMeditationDaySummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMeditationDaySummaryColumnInfo(schemaInfo);
    }

    /**
     * The name under which this class appears in the schema, matching the name used in the column
     * info lookup and the builder.
     */
    public static String getSimpleClassName() {
        return "UserMeditationDaySummary";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserMeditationDaySummary";
    }

    /**
     * Creates or updates one stored object from a JSONObject and returns it managed. Only keys
     * present in the JSON are applied: a missing link key leaves that link as stored, and a JSON
     * null clears it. Nested objects are imported through the linked types' own importers with the
     * same update flag.
     */
    public static UserMeditationDaySummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 8, one slot for each link field that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(8);
        UserMeditationDaySummary obj = null;
        // Only update mode looks for an existing row; without it, a new row is always requested
        // below.
        if (update) {
            Table table = realm.getTable(UserMeditationDaySummary.class);
            UserMeditationDaySummaryColumnInfo columnInfo = (UserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(UserMeditationDaySummary.class);
            long pkColumnKey = columnInfo.rawDateColKey;
            long objKey = Table.NO_MATCH;
            // isNullReturns true both for a JSON null and for an absent key, so in either case no
            // lookup is done and objKey stays NO_MATCH.
            if (!json.isNull("rawDate")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("rawDate"));
            }
            // A match binds a proxy to the existing row with acceptDefaultValue false, so nothing
            // set during construction changes the stored links.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(UserMeditationDaySummary.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction does not leave
                    // this row in the shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row had the key. Every link present in the JSON is
        // excluded from construction here and set from the JSON below.
        if (obj == null) {
            if (json.has("mind")) {
                excludeFields.add("mind");
            }
            if (json.has("heart")) {
                excludeFields.add("heart");
            }
            if (json.has("body")) {
                excludeFields.add("body");
            }
            if (json.has("breath")) {
                excludeFields.add("breath");
            }
            if (json.has("timer")) {
                excludeFields.add("timer");
            }
            if (json.has("guided")) {
                excludeFields.add("guided");
            }
            if (json.has("presleep")) {
                excludeFields.add("presleep");
            }
            if (json.has("frontalOxygenation")) {
                excludeFields.add("frontalOxygenation");
            }
            if (json.has("rawDate")) {
                // An explicit JSON null key creates an object whose primary key is null.
                if (json.isNull("rawDate")) {
                    obj = (io.realm.com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy) realm.createObjectInternal(UserMeditationDaySummary.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy) realm.createObjectInternal(UserMeditationDaySummary.class, json.getString("rawDate"), true, excludeFields);
                }
            } else {
                // Thrown when the key is absent, even in update mode. For example, {"mind":{}}
                // with no rawDate skips the lookup, finds nothing, and fails here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rawDate'.");
            }
        }

        // From here a found row and a new row are treated alike. For example, with update true, an
        // existing row "a" and JSON {"rawDate":"a","heart":null}, only heart is cleared and the
        // other seven links stay as stored.
        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) obj;
        if (json.has("mind")) {
            if (json.isNull("mind")) {
                objProxy.realmSet$mind(null);
            } else {
                // obj has finished construction, so the setter takes its normal branch and links
                // the managed object that the mind importer returns.
                MindUserMeditationDaySummary mindObj = com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mind"), update);
                objProxy.realmSet$mind(mindObj);
            }
        }
        if (json.has("heart")) {
            if (json.isNull("heart")) {
                objProxy.realmSet$heart(null);
            } else {
                // The heart importer receives the same update flag, so a nested object with an
                // existing key updates that row too.
                HeartUserMeditationDaySummary heartObj = com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("heart"), update);
                objProxy.realmSet$heart(heartObj);
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.realmSet$body(null);
            } else {
                BodyUserMeditationDaySummary bodyObj = com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("body"), update);
                objProxy.realmSet$body(bodyObj);
            }
        }
        if (json.has("breath")) {
            if (json.isNull("breath")) {
                objProxy.realmSet$breath(null);
            } else {
                BreathUserMeditationDaySummary breathObj = com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("breath"), update);
                objProxy.realmSet$breath(breathObj);
            }
        }
        if (json.has("timer")) {
            if (json.isNull("timer")) {
                objProxy.realmSet$timer(null);
            } else {
                TimerUserMeditationDaySummary timerObj = com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("timer"), update);
                objProxy.realmSet$timer(timerObj);
            }
        }
        if (json.has("guided")) {
            if (json.isNull("guided")) {
                objProxy.realmSet$guided(null);
            } else {
                GuidedUserMeditationDaySummary guidedObj = com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("guided"), update);
                objProxy.realmSet$guided(guidedObj);
            }
        }
        if (json.has("presleep")) {
            if (json.isNull("presleep")) {
                objProxy.realmSet$presleep(null);
            } else {
                PresleepUserMeditationDaySummary presleepObj = com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("presleep"), update);
                objProxy.realmSet$presleep(presleepObj);
            }
        }
        if (json.has("frontalOxygenation")) {
            if (json.isNull("frontalOxygenation")) {
                objProxy.realmSet$frontalOxygenation(null);
            } else {
                // The nested JSON under frontalOxygenation goes to the importer of
                // FoxUserMeditationDaySummary.
                FoxUserMeditationDaySummary frontalOxygenationObj = com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frontalOxygenation"), update);
                objProxy.realmSet$frontalOxygenation(frontalOxygenationObj);
            }
        }
        // Returns the managed object, either the proxy for the found row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain instance, then stores it with
     * copyToRealmOrUpdate. Fields can come in any order, unknown names are skipped, and the
     * rawDate key must appear, though its value may be null.
     */
    public static UserMeditationDaySummary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain instance, not this proxy, so nothing is written to the Realm until the
        // copy at the end.
        UserMeditationDaySummary obj = new UserMeditationDaySummary();
        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) obj;
        reader.beginObject();
        // Records only that the key was seen; a null value still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rawDate")) {
                // peek is needed because nextString cannot read a null token; the null branch
                // consumes it with skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rawDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rawDate(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mind(null);
                } else {
                    // The linked type's stream parser consumes the whole nested object, so the
                    // loop resumes at the next name of this object.
                    MindUserMeditationDaySummary mindObj = com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mind(mindObj);
                }
            } else if (name.equals("heart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$heart(null);
                } else {
                    HeartUserMeditationDaySummary heartObj = com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$heart(heartObj);
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                } else {
                    BodyUserMeditationDaySummary bodyObj = com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$body(bodyObj);
                }
            } else if (name.equals("breath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$breath(null);
                } else {
                    BreathUserMeditationDaySummary breathObj = com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$breath(breathObj);
                }
            } else if (name.equals("timer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timer(null);
                } else {
                    TimerUserMeditationDaySummary timerObj = com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$timer(timerObj);
                }
            } else if (name.equals("guided")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guided(null);
                } else {
                    GuidedUserMeditationDaySummary guidedObj = com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$guided(guidedObj);
                }
            } else if (name.equals("presleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presleep(null);
                } else {
                    PresleepUserMeditationDaySummary presleepObj = com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$presleep(presleepObj);
                }
            } else if (name.equals("frontalOxygenation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$frontalOxygenation(null);
                } else {
                    FoxUserMeditationDaySummary frontalOxygenationObj = com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$frontalOxygenation(frontalOxygenationObj);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the key check, so the reader is past this object even
        // when the check throws.
        reader.endObject();
        // For example, {"mind":null} sets mind to null and then fails here because rawDate never
        // appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rawDate'.");
        }
        // An existing row with the same rawDate is updated rather than duplicated. All links come
        // from the plain instance, so a link missing from the stream is written with that
        // instance's value, which differs from the JSONObject import where missing keys are left
        // alone.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; copy uses it right after creating the row.
     */
    static com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserMeditationDaySummary.class), false, Collections.<String>emptyList());
        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy obj = new com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object, chosen in this order: object itself if it is already
     * managed in this file; the cached result if this walk already handled it; an update of the
     * row with the same rawDate when update is true and such a row exists; otherwise a new copy.
     */
    public static UserMeditationDaySummary copyOrUpdate(Realm realm, UserMeditationDaySummaryColumnInfo columnInfo, UserMeditationDaySummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is refused outright rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so it is returned
                // unchanged and nothing is written. Another file on the same thread falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so shared or circular links in
        // one walk resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserMeditationDaySummary) cachedRealmObject;
        } else {
            UserMeditationDaySummary realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserMeditationDaySummary.class);
                long pkColumnKey = columnInfo.rawDateColKey;
                String value = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$rawDate();
                // The search uses the source's primary key; NO_MATCH turns an update request into
                // a copy.
                long objKey = table.findFirstString(pkColumnKey, value);
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds a proxy to the found row with acceptDefaultValue false, so
                        // construction cannot alter its links.
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy();
                        // Cached before update runs, so a link back to this object during the
                        // update reuses this proxy instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // update overwrites all eight links of the found row from object, nulls included.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from newObject: the key first, then the eight links, each resolved through
     * the cache or the linked type's copyOrUpdate.
     */
    public static UserMeditationDaySummary copy(Realm realm, UserMeditationDaySummaryColumnInfo columnInfo, UserMeditationDaySummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so a source already copied in this walk returns its existing
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserMeditationDaySummary) cachedRealmObject;
        } else {
            com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) newObject;
            Table table = realm.getTable(UserMeditationDaySummary.class);
            // The import flags go to the builder that creates the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.rawDateColKey, realmObjectSource.realmGet$rawDate());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy has finished construction, so its setters below take the normal branch and
            // need managed values, which the cache and copyOrUpdate provide.
            com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            MindUserMeditationDaySummary mindObj = realmObjectSource.realmGet$mind();
            if (mindObj == null) {
                realmObjectCopy.realmSet$mind(null);
            } else {
                // A cache hit reuses the managed copy made earlier in this walk. Otherwise the
                // mind proxy's copyOrUpdate runs with the same update flag and shares this cache.
                MindUserMeditationDaySummary cachemind = (MindUserMeditationDaySummary) cache.get(mindObj);
                if (cachemind != null) {
                    realmObjectCopy.realmSet$mind(cachemind);
                } else {
                    realmObjectCopy.realmSet$mind(com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.MindUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(MindUserMeditationDaySummary.class), mindObj, update, cache, flags));
                }
            }

            HeartUserMeditationDaySummary heartObj = realmObjectSource.realmGet$heart();
            if (heartObj == null) {
                realmObjectCopy.realmSet$heart(null);
            } else {
                // Same cache-then-copyOrUpdate resolution for the heart link.
                HeartUserMeditationDaySummary cacheheart = (HeartUserMeditationDaySummary) cache.get(heartObj);
                if (cacheheart != null) {
                    realmObjectCopy.realmSet$heart(cacheheart);
                } else {
                    realmObjectCopy.realmSet$heart(com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.HeartUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(HeartUserMeditationDaySummary.class), heartObj, update, cache, flags));
                }
            }

            BodyUserMeditationDaySummary bodyObj = realmObjectSource.realmGet$body();
            if (bodyObj == null) {
                realmObjectCopy.realmSet$body(null);
            } else {
                // Same resolution for the body link.
                BodyUserMeditationDaySummary cachebody = (BodyUserMeditationDaySummary) cache.get(bodyObj);
                if (cachebody != null) {
                    realmObjectCopy.realmSet$body(cachebody);
                } else {
                    realmObjectCopy.realmSet$body(com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.BodyUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(BodyUserMeditationDaySummary.class), bodyObj, update, cache, flags));
                }
            }

            BreathUserMeditationDaySummary breathObj = realmObjectSource.realmGet$breath();
            if (breathObj == null) {
                realmObjectCopy.realmSet$breath(null);
            } else {
                // Same resolution for the breath link.
                BreathUserMeditationDaySummary cachebreath = (BreathUserMeditationDaySummary) cache.get(breathObj);
                if (cachebreath != null) {
                    realmObjectCopy.realmSet$breath(cachebreath);
                } else {
                    realmObjectCopy.realmSet$breath(com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.BreathUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(BreathUserMeditationDaySummary.class), breathObj, update, cache, flags));
                }
            }

            TimerUserMeditationDaySummary timerObj = realmObjectSource.realmGet$timer();
            if (timerObj == null) {
                realmObjectCopy.realmSet$timer(null);
            } else {
                // Same resolution for the timer link.
                TimerUserMeditationDaySummary cachetimer = (TimerUserMeditationDaySummary) cache.get(timerObj);
                if (cachetimer != null) {
                    realmObjectCopy.realmSet$timer(cachetimer);
                } else {
                    realmObjectCopy.realmSet$timer(com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.TimerUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(TimerUserMeditationDaySummary.class), timerObj, update, cache, flags));
                }
            }

            GuidedUserMeditationDaySummary guidedObj = realmObjectSource.realmGet$guided();
            if (guidedObj == null) {
                realmObjectCopy.realmSet$guided(null);
            } else {
                // Same resolution for the guided link.
                GuidedUserMeditationDaySummary cacheguided = (GuidedUserMeditationDaySummary) cache.get(guidedObj);
                if (cacheguided != null) {
                    realmObjectCopy.realmSet$guided(cacheguided);
                } else {
                    realmObjectCopy.realmSet$guided(com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.GuidedUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(GuidedUserMeditationDaySummary.class), guidedObj, update, cache, flags));
                }
            }

            PresleepUserMeditationDaySummary presleepObj = realmObjectSource.realmGet$presleep();
            if (presleepObj == null) {
                realmObjectCopy.realmSet$presleep(null);
            } else {
                // Same resolution for the presleep link.
                PresleepUserMeditationDaySummary cachepresleep = (PresleepUserMeditationDaySummary) cache.get(presleepObj);
                if (cachepresleep != null) {
                    realmObjectCopy.realmSet$presleep(cachepresleep);
                } else {
                    realmObjectCopy.realmSet$presleep(com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.PresleepUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(PresleepUserMeditationDaySummary.class), presleepObj, update, cache, flags));
                }
            }

            FoxUserMeditationDaySummary frontalOxygenationObj = realmObjectSource.realmGet$frontalOxygenation();
            if (frontalOxygenationObj == null) {
                realmObjectCopy.realmSet$frontalOxygenation(null);
            } else {
                // Same resolution for the frontalOxygenation link, through the
                // FoxUserMeditationDaySummary proxy.
                FoxUserMeditationDaySummary cachefrontalOxygenation = (FoxUserMeditationDaySummary) cache.get(frontalOxygenationObj);
                if (cachefrontalOxygenation != null) {
                    realmObjectCopy.realmSet$frontalOxygenation(cachefrontalOxygenation);
                } else {
                    realmObjectCopy.realmSet$frontalOxygenation(com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.FoxUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(FoxUserMeditationDaySummary.class), frontalOxygenationObj, update, cache, flags));
                }
            }

            // Returns the proxy bound to the new row, the same one placed in the cache.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object through native table calls without building proxies and returns its object
     * key. It never overwrites: an existing row with the same rawDate throws. Linked objects not
     * yet in cache are inserted through their own proxies.
     */
    public static long insert(Realm realm, UserMeditationDaySummary object, Map<RealmModel,Long> cache) {
        // An object already managed in this file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserMeditationDaySummary.class);
        // The native pointer lets the calls below read and write the table directly.
        long tableNativePtr = table.getNativePtr();
        UserMeditationDaySummaryColumnInfo columnInfo = (UserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(UserMeditationDaySummary.class);
        long pkColumnKey = columnInfo.rawDateColKey;
        String primaryKeyValue = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$rawDate();
        long rowIndex = Table.NO_MATCH;
        // With a null key the lookup is skipped and a row with a null key is created below.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // For example, inserting two plain objects that both have rawDate "a": the first
            // creates the row, the second throws here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a link from a child back to this object resolves
        // to this key instead of creating a second row.
        cache.put(object, rowIndex);
        MindUserMeditationDaySummary mindObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$mind();
        // A null link is simply not written, since a newly created row starts with empty links.
        if (mindObj != null) {
            // A linked object already written in this run reuses its key; otherwise the mind
            // proxy's insert writes it and returns its key.
            Long cachemind = cache.get(mindObj);
            if (cachemind == null) {
                cachemind = com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insert(realm, mindObj, cache);
            }
            // Stores the link as the target's object key on this row.
            Table.nativeSetLink(tableNativePtr, columnInfo.mindColKey, rowIndex, cachemind, false);
        }
        HeartUserMeditationDaySummary heartObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$heart();
        // Same cached-key-or-insert resolution for heart.
        if (heartObj != null) {
            Long cacheheart = cache.get(heartObj);
            if (cacheheart == null) {
                cacheheart = com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insert(realm, heartObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.heartColKey, rowIndex, cacheheart, false);
        }
        BodyUserMeditationDaySummary bodyObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$body();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insert(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
        }
        BreathUserMeditationDaySummary breathObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$breath();
        if (breathObj != null) {
            Long cachebreath = cache.get(breathObj);
            if (cachebreath == null) {
                cachebreath = com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insert(realm, breathObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.breathColKey, rowIndex, cachebreath, false);
        }
        TimerUserMeditationDaySummary timerObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$timer();
        if (timerObj != null) {
            Long cachetimer = cache.get(timerObj);
            if (cachetimer == null) {
                cachetimer = com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insert(realm, timerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timerColKey, rowIndex, cachetimer, false);
        }
        GuidedUserMeditationDaySummary guidedObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$guided();
        // Same resolution for guided.
        if (guidedObj != null) {
            Long cacheguided = cache.get(guidedObj);
            if (cacheguided == null) {
                cacheguided = com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insert(realm, guidedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guidedColKey, rowIndex, cacheguided, false);
        }
        PresleepUserMeditationDaySummary presleepObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$presleep();
        if (presleepObj != null) {
            Long cachepresleep = cache.get(presleepObj);
            if (cachepresleep == null) {
                cachepresleep = com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insert(realm, presleepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.presleepColKey, rowIndex, cachepresleep, false);
        }
        FoxUserMeditationDaySummary frontalOxygenationObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$frontalOxygenation();
        // Same resolution for frontalOxygenation, through the FoxUserMeditationDaySummary proxy.
        if (frontalOxygenationObj != null) {
            Long cachefrontalOxygenation = cache.get(frontalOxygenationObj);
            if (cachefrontalOxygenation == null) {
                cachefrontalOxygenation = com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insert(realm, frontalOxygenationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frontalOxygenationColKey, rowIndex, cachefrontalOxygenation, false);
        }
        // The returned key is also the value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same rules as the single insert, looking up
     * the table and column keys once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        UserMeditationDaySummaryColumnInfo columnInfo = (UserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(UserMeditationDaySummary.class);
        long pkColumnKey = columnInfo.rawDateColKey;
        UserMeditationDaySummary object = null;
        while (objects.hasNext()) {
            object = (UserMeditationDaySummary) objects.next();
            // Objects already in cache are skipped, including ones written earlier in this batch
            // as links of another object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file contributes its existing key to the
                        // cache and is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$rawDate();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws here and stops the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its links are written, for the same cycle reason as in the single
                // insert.
                cache.put(object, rowIndex);
                MindUserMeditationDaySummary mindObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$mind();
                if (mindObj != null) {
                    Long cachemind = cache.get(mindObj);
                    if (cachemind == null) {
                        cachemind = com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insert(realm, mindObj, cache);
                    }
                    // Links for each object are written right after its row, before the next
                    // object is read.
                    Table.nativeSetLink(tableNativePtr, columnInfo.mindColKey, rowIndex, cachemind, false);
                }
                HeartUserMeditationDaySummary heartObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$heart();
                if (heartObj != null) {
                    Long cacheheart = cache.get(heartObj);
                    if (cacheheart == null) {
                        cacheheart = com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insert(realm, heartObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.heartColKey, rowIndex, cacheheart, false);
                }
                BodyUserMeditationDaySummary bodyObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insert(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
                }
                BreathUserMeditationDaySummary breathObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$breath();
                if (breathObj != null) {
                    Long cachebreath = cache.get(breathObj);
                    if (cachebreath == null) {
                        cachebreath = com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insert(realm, breathObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.breathColKey, rowIndex, cachebreath, false);
                }
                TimerUserMeditationDaySummary timerObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$timer();
                if (timerObj != null) {
                    Long cachetimer = cache.get(timerObj);
                    if (cachetimer == null) {
                        cachetimer = com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insert(realm, timerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.timerColKey, rowIndex, cachetimer, false);
                }
                GuidedUserMeditationDaySummary guidedObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$guided();
                if (guidedObj != null) {
                    Long cacheguided = cache.get(guidedObj);
                    if (cacheguided == null) {
                        cacheguided = com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insert(realm, guidedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.guidedColKey, rowIndex, cacheguided, false);
                }
                PresleepUserMeditationDaySummary presleepObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$presleep();
                if (presleepObj != null) {
                    Long cachepresleep = cache.get(presleepObj);
                    if (cachepresleep == null) {
                        cachepresleep = com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insert(realm, presleepObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.presleepColKey, rowIndex, cachepresleep, false);
                }
                FoxUserMeditationDaySummary frontalOxygenationObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$frontalOxygenation();
                if (frontalOxygenationObj != null) {
                    Long cachefrontalOxygenation = cache.get(frontalOxygenationObj);
                    if (cachefrontalOxygenation == null) {
                        cachefrontalOxygenation = com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insert(realm, frontalOxygenationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frontalOxygenationColKey, rowIndex, cachefrontalOxygenation, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same rawDate is reused and overwritten. Every link
     * is written: a non-null one is set and a null one is cleared, so the row ends with exactly
     * the object's links.
     */
    public static long insertOrUpdate(Realm realm, UserMeditationDaySummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        UserMeditationDaySummaryColumnInfo columnInfo = (UserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(UserMeditationDaySummary.class);
        long pkColumnKey = columnInfo.rawDateColKey;
        String primaryKeyValue = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$rawDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: a found row is kept and its links are rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links, so cycles back to this object reuse this key.
        cache.put(object, rowIndex);
        MindUserMeditationDaySummary mindObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$mind();
        if (mindObj != null) {
            Long cachemind = cache.get(mindObj);
            if (cachemind == null) {
                // Linked objects are also written with insertOrUpdate, so their existing rows are
                // updated too.
                cachemind = com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, mindObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mindColKey, rowIndex, cachemind, false);
        } else {
            // Clearing is needed because a reused row may still hold a link from earlier; a null
            // link on the object must end up empty in the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mindColKey, rowIndex);
        }
        HeartUserMeditationDaySummary heartObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$heart();
        if (heartObj != null) {
            Long cacheheart = cache.get(heartObj);
            if (cacheheart == null) {
                cacheheart = com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, heartObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.heartColKey, rowIndex, cacheheart, false);
        } else {
            // Same clearing rule for heart when the object holds no heart summary.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.heartColKey, rowIndex);
        }
        BodyUserMeditationDaySummary bodyObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$body();
        if (bodyObj != null) {
            Long cachebody = cache.get(bodyObj);
            if (cachebody == null) {
                cachebody = com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowIndex);
        }
        BreathUserMeditationDaySummary breathObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$breath();
        if (breathObj != null) {
            Long cachebreath = cache.get(breathObj);
            if (cachebreath == null) {
                cachebreath = com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, breathObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.breathColKey, rowIndex, cachebreath, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.breathColKey, rowIndex);
        }
        TimerUserMeditationDaySummary timerObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$timer();
        if (timerObj != null) {
            Long cachetimer = cache.get(timerObj);
            if (cachetimer == null) {
                cachetimer = com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, timerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timerColKey, rowIndex, cachetimer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.timerColKey, rowIndex);
        }
        GuidedUserMeditationDaySummary guidedObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$guided();
        if (guidedObj != null) {
            Long cacheguided = cache.get(guidedObj);
            if (cacheguided == null) {
                cacheguided = com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, guidedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guidedColKey, rowIndex, cacheguided, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.guidedColKey, rowIndex);
        }
        PresleepUserMeditationDaySummary presleepObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$presleep();
        if (presleepObj != null) {
            Long cachepresleep = cache.get(presleepObj);
            if (cachepresleep == null) {
                cachepresleep = com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, presleepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.presleepColKey, rowIndex, cachepresleep, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.presleepColKey, rowIndex);
        }
        FoxUserMeditationDaySummary frontalOxygenationObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$frontalOxygenation();
        if (frontalOxygenationObj != null) {
            Long cachefrontalOxygenation = cache.get(frontalOxygenationObj);
            if (cachefrontalOxygenation == null) {
                cachefrontalOxygenation = com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, frontalOxygenationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frontalOxygenationColKey, rowIndex, cachefrontalOxygenation, false);
        } else {
            // Same clearing rule for frontalOxygenation.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.frontalOxygenationColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column keys looked up once for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        UserMeditationDaySummaryColumnInfo columnInfo = (UserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(UserMeditationDaySummary.class);
        long pkColumnKey = columnInfo.rawDateColKey;
        UserMeditationDaySummary object = null;
        while (objects.hasNext()) {
            object = (UserMeditationDaySummary) objects.next();
            // Skips objects handled earlier in this batch, either directly or as links.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file records its key and is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$rawDate();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates a new row; a found one is reused, with no exception.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                MindUserMeditationDaySummary mindObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$mind();
                if (mindObj != null) {
                    Long cachemind = cache.get(mindObj);
                    if (cachemind == null) {
                        cachemind = com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, mindObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mindColKey, rowIndex, cachemind, false);
                } else {
                    // Clears stale links on reused rows, as in the single insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mindColKey, rowIndex);
                }
                HeartUserMeditationDaySummary heartObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$heart();
                if (heartObj != null) {
                    Long cacheheart = cache.get(heartObj);
                    if (cacheheart == null) {
                        cacheheart = com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, heartObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.heartColKey, rowIndex, cacheheart, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.heartColKey, rowIndex);
                }
                BodyUserMeditationDaySummary bodyObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$body();
                if (bodyObj != null) {
                    Long cachebody = cache.get(bodyObj);
                    if (cachebody == null) {
                        cachebody = com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bodyColKey, rowIndex, cachebody, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyColKey, rowIndex);
                }
                BreathUserMeditationDaySummary breathObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$breath();
                if (breathObj != null) {
                    Long cachebreath = cache.get(breathObj);
                    if (cachebreath == null) {
                        cachebreath = com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, breathObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.breathColKey, rowIndex, cachebreath, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.breathColKey, rowIndex);
                }
                TimerUserMeditationDaySummary timerObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$timer();
                if (timerObj != null) {
                    Long cachetimer = cache.get(timerObj);
                    if (cachetimer == null) {
                        cachetimer = com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, timerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.timerColKey, rowIndex, cachetimer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.timerColKey, rowIndex);
                }
                GuidedUserMeditationDaySummary guidedObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$guided();
                if (guidedObj != null) {
                    Long cacheguided = cache.get(guidedObj);
                    if (cacheguided == null) {
                        cacheguided = com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, guidedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.guidedColKey, rowIndex, cacheguided, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.guidedColKey, rowIndex);
                }
                PresleepUserMeditationDaySummary presleepObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$presleep();
                if (presleepObj != null) {
                    Long cachepresleep = cache.get(presleepObj);
                    if (cachepresleep == null) {
                        cachepresleep = com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, presleepObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.presleepColKey, rowIndex, cachepresleep, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.presleepColKey, rowIndex);
                }
                FoxUserMeditationDaySummary frontalOxygenationObj = ((com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) object).realmGet$frontalOxygenation();
                if (frontalOxygenationObj != null) {
                    Long cachefrontalOxygenation = cache.get(frontalOxygenationObj);
                    if (cachefrontalOxygenation == null) {
                        cachefrontalOxygenation = com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.insertOrUpdate(realm, frontalOxygenationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frontalOxygenationColKey, rowIndex, cachefrontalOxygenation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.frontalOxygenationColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain copy of a stored object, following links down to maxDepth. The cache maps
     * each source to its copy and the smallest depth at which it was filled, so shared or circular
     * links copy once.
     */
    public static UserMeditationDaySummary createDetachedCopy(UserMeditationDaySummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the copy is null and the parent's link stays null. For example,
        // with maxDepth 1 the top copy at depth 0 gets its eight links at depth 1, and their own
        // links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserMeditationDaySummary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserMeditationDaySummary();
            // Cached before the links are copied, so a cycle back to this source returns this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserMeditationDaySummary) cachedObject.object;
            }
            // Reached again at a smaller depth, the same copy is refilled so more of its graph
            // fits within the limit. For example, first met at depth 2 with maxDepth 2, its links
            // were null; met again at depth 1, they are copied at depth 2.
            unmanagedObject = (UserMeditationDaySummary) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface realmSource = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The key is copied directly because the target is a plain instance, not a stored row.
        unmanagedCopy.realmSet$rawDate(realmSource.realmGet$rawDate());

        // Deep copy of mind
        unmanagedCopy.realmSet$mind(com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$mind(), currentDepth + 1, maxDepth, cache));

        // Deep copy of heart
        unmanagedCopy.realmSet$heart(com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$heart(), currentDepth + 1, maxDepth, cache));

        // Deep copy of body
        unmanagedCopy.realmSet$body(com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$body(), currentDepth + 1, maxDepth, cache));

        // Deep copy of breath
        unmanagedCopy.realmSet$breath(com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$breath(), currentDepth + 1, maxDepth, cache));

        // Deep copy of timer
        unmanagedCopy.realmSet$timer(com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$timer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of guided
        unmanagedCopy.realmSet$guided(com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$guided(), currentDepth + 1, maxDepth, cache));

        // Deep copy of presleep
        unmanagedCopy.realmSet$presleep(com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$presleep(), currentDepth + 1, maxDepth, cache));

        // Deep copy of frontalOxygenation
        unmanagedCopy.realmSet$frontalOxygenation(com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.createDetachedCopy(realmSource.realmGet$frontalOxygenation(), currentDepth + 1, maxDepth, cache));

        // Returns the plain copy, the same instance held in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing stored object realmObject with all values from newObject in one
     * builder write, then returns realmObject. Each link is either cleared or resolved through the
     * cache or the linked type's copyOrUpdate.
     */
    static UserMeditationDaySummary update(Realm realm, UserMeditationDaySummaryColumnInfo columnInfo, UserMeditationDaySummary realmObject, UserMeditationDaySummary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface realmObjectTarget = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) realmObject;
        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxyInterface) newObject;
        Table table = realm.getTable(UserMeditationDaySummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is added with the other values; it equals the target's own key, since
        // copyOrUpdate found the target by it.
        builder.addString(columnInfo.rawDateColKey, realmObjectSource.realmGet$rawDate());

        MindUserMeditationDaySummary mindObj = realmObjectSource.realmGet$mind();
        if (mindObj == null) {
            // A null link in the source clears the stored link, unlike the JSONObject import,
            // where a missing key leaves a link untouched.
            builder.addNull(columnInfo.mindColKey);
        } else {
            MindUserMeditationDaySummary cachemind = (MindUserMeditationDaySummary) cache.get(mindObj);
            if (cachemind != null) {
                builder.addObject(columnInfo.mindColKey, cachemind);
            } else {
                // Always passes true, so a linked object whose key already exists updates that row
                // instead of creating a new one.
                builder.addObject(columnInfo.mindColKey, com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_MindUserMeditationDaySummaryRealmProxy.MindUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(MindUserMeditationDaySummary.class), mindObj, true, cache, flags));
            }
        }

        HeartUserMeditationDaySummary heartObj = realmObjectSource.realmGet$heart();
        if (heartObj == null) {
            builder.addNull(columnInfo.heartColKey);
        } else {
            HeartUserMeditationDaySummary cacheheart = (HeartUserMeditationDaySummary) cache.get(heartObj);
            if (cacheheart != null) {
                builder.addObject(columnInfo.heartColKey, cacheheart);
            } else {
                // Same rule for heart: cached managed object if present, otherwise copyOrUpdate
                // with update forced on.
                builder.addObject(columnInfo.heartColKey, com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_HeartUserMeditationDaySummaryRealmProxy.HeartUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(HeartUserMeditationDaySummary.class), heartObj, true, cache, flags));
            }
        }

        BodyUserMeditationDaySummary bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj == null) {
            builder.addNull(columnInfo.bodyColKey);
        } else {
            BodyUserMeditationDaySummary cachebody = (BodyUserMeditationDaySummary) cache.get(bodyObj);
            if (cachebody != null) {
                builder.addObject(columnInfo.bodyColKey, cachebody);
            } else {
                builder.addObject(columnInfo.bodyColKey, com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_BodyUserMeditationDaySummaryRealmProxy.BodyUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(BodyUserMeditationDaySummary.class), bodyObj, true, cache, flags));
            }
        }

        BreathUserMeditationDaySummary breathObj = realmObjectSource.realmGet$breath();
        if (breathObj == null) {
            builder.addNull(columnInfo.breathColKey);
        } else {
            BreathUserMeditationDaySummary cachebreath = (BreathUserMeditationDaySummary) cache.get(breathObj);
            if (cachebreath != null) {
                builder.addObject(columnInfo.breathColKey, cachebreath);
            } else {
                builder.addObject(columnInfo.breathColKey, com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_BreathUserMeditationDaySummaryRealmProxy.BreathUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(BreathUserMeditationDaySummary.class), breathObj, true, cache, flags));
            }
        }

        TimerUserMeditationDaySummary timerObj = realmObjectSource.realmGet$timer();
        if (timerObj == null) {
            builder.addNull(columnInfo.timerColKey);
        } else {
            TimerUserMeditationDaySummary cachetimer = (TimerUserMeditationDaySummary) cache.get(timerObj);
            if (cachetimer != null) {
                builder.addObject(columnInfo.timerColKey, cachetimer);
            } else {
                builder.addObject(columnInfo.timerColKey, com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_TimerUserMeditationDaySummaryRealmProxy.TimerUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(TimerUserMeditationDaySummary.class), timerObj, true, cache, flags));
            }
        }

        GuidedUserMeditationDaySummary guidedObj = realmObjectSource.realmGet$guided();
        if (guidedObj == null) {
            builder.addNull(columnInfo.guidedColKey);
        } else {
            GuidedUserMeditationDaySummary cacheguided = (GuidedUserMeditationDaySummary) cache.get(guidedObj);
            if (cacheguided != null) {
                builder.addObject(columnInfo.guidedColKey, cacheguided);
            } else {
                builder.addObject(columnInfo.guidedColKey, com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_GuidedUserMeditationDaySummaryRealmProxy.GuidedUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(GuidedUserMeditationDaySummary.class), guidedObj, true, cache, flags));
            }
        }

        PresleepUserMeditationDaySummary presleepObj = realmObjectSource.realmGet$presleep();
        if (presleepObj == null) {
            builder.addNull(columnInfo.presleepColKey);
        } else {
            PresleepUserMeditationDaySummary cachepresleep = (PresleepUserMeditationDaySummary) cache.get(presleepObj);
            if (cachepresleep != null) {
                builder.addObject(columnInfo.presleepColKey, cachepresleep);
            } else {
                builder.addObject(columnInfo.presleepColKey, com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy.PresleepUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(PresleepUserMeditationDaySummary.class), presleepObj, true, cache, flags));
            }
        }

        FoxUserMeditationDaySummary frontalOxygenationObj = realmObjectSource.realmGet$frontalOxygenation();
        if (frontalOxygenationObj == null) {
            builder.addNull(columnInfo.frontalOxygenationColKey);
        } else {
            FoxUserMeditationDaySummary cachefrontalOxygenation = (FoxUserMeditationDaySummary) cache.get(frontalOxygenationObj);
            if (cachefrontalOxygenation != null) {
                builder.addObject(columnInfo.frontalOxygenationColKey, cachefrontalOxygenation);
            } else {
                // Same rule for frontalOxygenation, through the FoxUserMeditationDaySummary proxy.
                builder.addObject(columnInfo.frontalOxygenationColKey, com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.copyOrUpdate(realm, (com_belletia_muse_user_session_day_summaries_FoxUserMeditationDaySummaryRealmProxy.FoxUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(FoxUserMeditationDaySummary.class), frontalOxygenationObj, true, cache, flags));
            }
        }

        // Writes all nine collected values onto the existing object at once; nothing is written
        // before this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, now reading the updated values.
        return realmObject;
    }

    /**
     * Exposes the row binding to the shared Realm code, such as the path and object key checks in
     * the insert methods.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: file path, table name and object key. The
     * frozen flag and version that equals also compares are left out, which keeps equal proxies on
     * equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 4294967299 has upper half 1 and lower
        // half 3, and 1 XOR 3 gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same file in the same
     * frozen state and at the same version. Two rows with identical values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain model instance never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy otherSummary = (com_belletia_muse_user_session_day_summaries_UserMeditationDaySummaryRealmProxy)o;

        final BaseRealm otherRealm = otherSummary.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Compares paths with null handled on both sides.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row read at different versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherSummary.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with null handled on both sides.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, the object key decides between rows of the same table.
        if (proxyState.getRow$realm().getObjectKey() != otherSummary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
