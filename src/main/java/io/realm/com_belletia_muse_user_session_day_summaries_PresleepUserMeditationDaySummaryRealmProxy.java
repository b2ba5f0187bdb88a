/*
 * Binds the PresleepUserMeditationDaySummary model, nine integer counters, to a Realm table by
 * subclassing it and sending every field read and write to a row handle held in a ProxyState. The
 * nested column-info class resolves each field's column key from the schema once, and every getter
 * and setter then uses those keys. In this code proxies are built in newProxyInstance, which fills
 * a thread-local object context that realm$injectObjectContext reads during construction and
 * clears right afterwards. The static helpers move data into the table from JSON, from unmanaged
 * objects and from bulk iterators, and createDetachedCopy turns a managed row back into a plain
 * object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary;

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
 * Extends the model so code holding a PresleepUserMeditationDaySummary can be handed this proxy
 * instead; each accessor override reads or writes the bound row rather than a Java field, so an
 * instance only works once its proxyState has been injected.
 */
public class com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy extends com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary
    implements RealmObjectProxy, com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface {

    /**
     * Holds the table column key for each of the nine fields, looked up by name when the instance
     * is built, so accessors never search the schema by name at access time.
     */
    static final class PresleepUserMeditationDaySummaryColumnInfo extends ColumnInfo {
        long totalSecondsColKey;
        long calmSecondsColKey;
        long relaxedSecondsColKey;
        long belowUsualHRSecondsColKey;
        long deepSleepSecondsColKey;
        long asleepSecondsColKey;
        long longestSessionCompletedSecondsColKey;
        long longestSessionSleepScoreColKey;
        long deepSleepIntensityPointsColKey;

        /**
         * Resolves keys from the live schema; the argument 9 sizes the column map for the nine
         * fields added below, and the table is looked up by the same internal name that
         * getSimpleClassName returns, so that table must exist in the schema.
         */
        PresleepUserMeditationDaySummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PresleepUserMeditationDaySummary");
            // Each call passes the Java field name and the column name, identical here, and
            // returns the key later used by the matching realmGet$ and realmSet$ methods; adding a
            // field means adding a key field, a call here and a line in copy(ColumnInfo,
            // ColumnInfo).
            this.totalSecondsColKey = addColumnDetails("totalSeconds", "totalSeconds", objectSchemaInfo);
            this.calmSecondsColKey = addColumnDetails("calmSeconds", "calmSeconds", objectSchemaInfo);
            this.relaxedSecondsColKey = addColumnDetails("relaxedSeconds", "relaxedSeconds", objectSchemaInfo);
            this.belowUsualHRSecondsColKey = addColumnDetails("belowUsualHRSeconds", "belowUsualHRSeconds", objectSchemaInfo);
            this.deepSleepSecondsColKey = addColumnDetails("deepSleepSeconds", "deepSleepSeconds", objectSchemaInfo);
            this.asleepSecondsColKey = addColumnDetails("asleepSeconds", "asleepSeconds", objectSchemaInfo);
            this.longestSessionCompletedSecondsColKey = addColumnDetails("longestSessionCompletedSeconds", "longestSessionCompletedSeconds", objectSchemaInfo);
            this.longestSessionSleepScoreColKey = addColumnDetails("longestSessionSleepScore", "longestSessionSleepScore", objectSchemaInfo);
            this.deepSleepIntensityPointsColKey = addColumnDetails("deepSleepIntensityPoints", "deepSleepIntensityPoints", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean); the base constructor records the mutable
         * flag and copy(src, this) then duplicates the nine key values into the new instance.
         */
        PresleepUserMeditationDaySummaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same keys, passing mutable through to the base
         * class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PresleepUserMeditationDaySummaryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PresleepUserMeditationDaySummaryColumnInfo instances or the casts
         * throw ClassCastException; keys are copied one by one, so a key left out here would keep
         * its previous value in dst, which is zero for an instance just built.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PresleepUserMeditationDaySummaryColumnInfo src = (PresleepUserMeditationDaySummaryColumnInfo) rawSrc;
            final PresleepUserMeditationDaySummaryColumnInfo dst = (PresleepUserMeditationDaySummaryColumnInfo) rawDst;
            dst.totalSecondsColKey = src.totalSecondsColKey;
            dst.calmSecondsColKey = src.calmSecondsColKey;
            dst.relaxedSecondsColKey = src.relaxedSecondsColKey;
            dst.belowUsualHRSecondsColKey = src.belowUsualHRSecondsColKey;
            dst.deepSleepSecondsColKey = src.deepSleepSecondsColKey;
            dst.asleepSecondsColKey = src.asleepSecondsColKey;
            dst.longestSessionCompletedSecondsColKey = src.longestSessionCompletedSecondsColKey;
            dst.longestSessionSleepScoreColKey = src.longestSessionSleepScoreColKey;
            dst.deepSleepIntensityPointsColKey = src.deepSleepIntensityPointsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises, so createExpectedObjectSchemaInfo can depend only on
     * static data.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor takes its column key from here,
     * so it must describe the table that the bound row belongs to.
     */
    private PresleepUserMeditationDaySummaryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; carries the Realm, the row and the default-value
     * flag, and its construction flag decides which branch each setter takes.
     */
    private ProxyState<PresleepUserMeditationDaySummary> proxyState;

    /**
     * Relies on realm$injectObjectContext having filled proxyState while the superclass part was
     * being built; otherwise this dereference throws NullPointerException. Marking construction
     * finished switches every setter from the default-value path to ordinary checked writes on the
     * row.
     */
    com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and flags from the thread-local context that
     * newProxyInstance prepared; the early return keeps a second call from replacing the state, so
     * the proxy stays bound to the first row it was given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy has to be constructed on the thread that set it
        // and before objectContext.clear() is called.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PresleepUserMeditationDaySummaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PresleepUserMeditationDaySummary>(this);
        // Realm and row come from the same context entry, so the proxy reads exactly the row that
        // newProxyInstance was handed.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag is what the setters consult while construction is still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm is usable before reading; the column holds a 64-bit integer and the
     * cast keeps the low 32 bits, which gives back unchanged any value written through the int
     * setter.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalSecondsColKey);
    }

    /**
     * While the object is still under construction, the value is either dropped, when the context
     * said not to accept defaults, or written through the table with the default marker; after
     * construction it is checked and written straight to the row.
     */
    @Override
    public void realmSet$totalSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance sets the flag to false, so without this return, wrapping an
                // existing row would write the value assigned during construction over the stored
                // totalSeconds.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, passing true to mark the value as a default
            // rather than an explicit change.
            row.getTable().setLong(columnInfo.totalSecondsColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction every write is preceded by the Realm check, so writing to a
            // closed Realm fails here instead of touching the row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalSecondsColKey, value);
        }
    }

    /**
     * Reads calmSeconds the same way as totalSeconds: Realm check, then the column key cached in
     * columnInfo, then the narrowing cast to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$calmSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.calmSecondsColKey);
    }

    /**
     * Same construction rules as realmSet$totalSeconds, applied to the calmSeconds column.
     */
    @Override
    public void realmSet$calmSeconds(int value) {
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

    /**
     * Reads relaxedSeconds through relaxedSecondsColKey after the same Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$relaxedSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.relaxedSecondsColKey);
    }

    /**
     * Same two-branch write as the other setters; a call during construction is dropped when
     * default values are not accepted.
     */
    @Override
    public void realmSet$relaxedSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.relaxedSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.relaxedSecondsColKey, value);
        }
    }

    /**
     * Reads belowUsualHRSeconds through its cached column key after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$belowUsualHRSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.belowUsualHRSecondsColKey);
    }

    /**
     * Same construction-aware write as realmSet$totalSeconds, targeting belowUsualHRSecondsColKey.
     */
    @Override
    public void realmSet$belowUsualHRSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.belowUsualHRSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.belowUsualHRSecondsColKey, value);
        }
    }

    /**
     * Reads deepSleepSeconds through its cached column key after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$deepSleepSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deepSleepSecondsColKey);
    }

    /**
     * Same construction-aware write, targeting deepSleepSecondsColKey.
     */
    @Override
    public void realmSet$deepSleepSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deepSleepSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.deepSleepSecondsColKey, value);
        }
    }

    /**
     * Reads asleepSeconds through its cached column key after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$asleepSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.asleepSecondsColKey);
    }

    /**
     * Same construction-aware write, targeting asleepSecondsColKey.
     */
    @Override
    public void realmSet$asleepSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.asleepSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.asleepSecondsColKey, value);
        }
    }

    /**
     * Reads longestSessionCompletedSeconds through its cached column key after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$longestSessionCompletedSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.longestSessionCompletedSecondsColKey);
    }

    /**
     * Same construction-aware write, targeting longestSessionCompletedSecondsColKey.
     */
    @Override
    public void realmSet$longestSessionCompletedSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.longestSessionCompletedSecondsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.longestSessionCompletedSecondsColKey, value);
        }
    }

    /**
     * Reads longestSessionSleepScore through its cached column key after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$longestSessionSleepScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.longestSessionSleepScoreColKey);
    }

    /**
     * Same construction-aware write, targeting longestSessionSleepScoreColKey.
     */
    @Override
    public void realmSet$longestSessionSleepScore(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.longestSessionSleepScoreColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.longestSessionSleepScoreColKey, value);
        }
    }

    /**
     * Reads deepSleepIntensityPoints through its cached column key after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$deepSleepIntensityPoints() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deepSleepIntensityPointsColKey);
    }

    /**
     * Same construction-aware write, targeting deepSleepIntensityPointsColKey.
     */
    @Override
    public void realmSet$deepSleepIntensityPoints(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deepSleepIntensityPointsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.deepSleepIntensityPointsColKey, value);
        }
    }

    /**
     * Describes the table this class expects: internal name PresleepUserMeditationDaySummary, not
     * embedded, room for nine persisted properties and no computed ones; the nine here must line
     * up with the nine keys in the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PresleepUserMeditationDaySummary", false, 9, 0);
        // Each property is an INTEGER column that is neither primary key nor indexed and is marked
        // required, which is why both JSON readers reject null for every field.
        builder.addPersistedProperty("", "totalSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "calmSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "relaxedSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "belowUsualHRSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deepSleepSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "asleepSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "longestSessionCompletedSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "longestSessionSleepScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deepSleepIntensityPoints", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the prebuilt description held in the static field, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must already contain the
     * PresleepUserMeditationDaySummary table.
     */
    public static PresleepUserMeditationDaySummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PresleepUserMeditationDaySummaryColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same string used by the schema builder and by the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "PresleepUserMeditationDaySummary";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PresleepUserMeditationDaySummary";
    }

    /**
     * Creates a new managed row first, then applies each JSON key that is present: a missing key
     * leaves the value the new row was created with, an explicit null throws
     * IllegalArgumentException, and a value getInt cannot read as an int throws JSONException.
     * Example: {"totalSeconds": 600, "extra": 1} sets totalSeconds to 600, ignores extra and
     * leaves the other eight fields as created. Each call creates a new row through
     * createObjectInternal.
     */
    @SuppressWarnings("cast")
    public static PresleepUserMeditationDaySummary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An empty exclude list means no field is held back when the row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        PresleepUserMeditationDaySummary obj = realm.createObjectInternal(PresleepUserMeditationDaySummary.class, true, excludeFields);
        // Values are set through the proxy interface, so each one goes through the realmSet$
        // methods into the managed row.
        final com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) obj;
        if (json.has("totalSeconds")) {
            // has() is true for a key mapped to JSON null, so this check is what turns a null into
            // a clear error instead of a getInt failure.
            if (json.isNull("totalSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalSeconds' to null.");
            } else {
                objProxy.realmSet$totalSeconds((int) json.getInt("totalSeconds"));
            }
        }
        // Same present, null or value handling as totalSeconds, for calmSeconds.
        if (json.has("calmSeconds")) {
            if (json.isNull("calmSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calmSeconds' to null.");
            } else {
                objProxy.realmSet$calmSeconds((int) json.getInt("calmSeconds"));
            }
        }
        // Same handling for relaxedSeconds; each key is checked on its own, so their order in the
        // JSON does not matter.
        if (json.has("relaxedSeconds")) {
            if (json.isNull("relaxedSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relaxedSeconds' to null.");
            } else {
                objProxy.realmSet$relaxedSeconds((int) json.getInt("relaxedSeconds"));
            }
        }
        if (json.has("belowUsualHRSeconds")) {
            if (json.isNull("belowUsualHRSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'belowUsualHRSeconds' to null.");
            } else {
                objProxy.realmSet$belowUsualHRSeconds((int) json.getInt("belowUsualHRSeconds"));
            }
        }
        if (json.has("deepSleepSeconds")) {
            if (json.isNull("deepSleepSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deepSleepSeconds' to null.");
            } else {
                objProxy.realmSet$deepSleepSeconds((int) json.getInt("deepSleepSeconds"));
            }
        }
        if (json.has("asleepSeconds")) {
            if (json.isNull("asleepSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'asleepSeconds' to null.");
            } else {
                objProxy.realmSet$asleepSeconds((int) json.getInt("asleepSeconds"));
            }
        }
        if (json.has("longestSessionCompletedSeconds")) {
            if (json.isNull("longestSessionCompletedSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longestSessionCompletedSeconds' to null.");
            } else {
                objProxy.realmSet$longestSessionCompletedSeconds((int) json.getInt("longestSessionCompletedSeconds"));
            }
        }
        if (json.has("longestSessionSleepScore")) {
            if (json.isNull("longestSessionSleepScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longestSessionSleepScore' to null.");
            } else {
                objProxy.realmSet$longestSessionSleepScore((int) json.getInt("longestSessionSleepScore"));
            }
        }
        if (json.has("deepSleepIntensityPoints")) {
            if (json.isNull("deepSleepIntensityPoints")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deepSleepIntensityPoints' to null.");
            } else {
                objProxy.realmSet$deepSleepIntensityPoints((int) json.getInt("deepSleepIntensityPoints"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance and only then copies it into the Realm, so
     * a failure while parsing leaves no row from this call behind. Keys may come in any order,
     * unknown keys are skipped, a repeated key keeps its last value and a null for any field
     * throws. Example: {"calmSeconds": 120, "calmSeconds": 90} ends with calmSeconds 90.
     */
    @SuppressWarnings("cast")
    public static PresleepUserMeditationDaySummary createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        PresleepUserMeditationDaySummary obj = new PresleepUserMeditationDaySummary();
        final com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface objProxy = (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise,
        // and endObject below expects every member to have been consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalSeconds")) {
                // skipValue consumes the null token before the throw, so the reader is not left
                // pointing at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalSeconds' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number is not an exact int,
                    // for example 1.5 or a value beyond the int range.
                    objProxy.realmSet$totalSeconds((int) reader.nextInt());
                }
            } else if (name.equals("calmSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calmSeconds' to null.");
                } else {
                    objProxy.realmSet$calmSeconds((int) reader.nextInt());
                }
            } else if (name.equals("relaxedSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relaxedSeconds' to null.");
                } else {
                    objProxy.realmSet$relaxedSeconds((int) reader.nextInt());
                }
            } else if (name.equals("belowUsualHRSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'belowUsualHRSeconds' to null.");
                } else {
                    objProxy.realmSet$belowUsualHRSeconds((int) reader.nextInt());
                }
            } else if (name.equals("deepSleepSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deepSleepSeconds' to null.");
                } else {
                    objProxy.realmSet$deepSleepSeconds((int) reader.nextInt());
                }
            } else if (name.equals("asleepSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'asleepSeconds' to null.");
                } else {
                    objProxy.realmSet$asleepSeconds((int) reader.nextInt());
                }
            } else if (name.equals("longestSessionCompletedSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longestSessionCompletedSeconds' to null.");
                } else {
                    objProxy.realmSet$longestSessionCompletedSeconds((int) reader.nextInt());
                }
            } else if (name.equals("longestSessionSleepScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longestSessionSleepScore' to null.");
                } else {
                    objProxy.realmSet$longestSessionSleepScore((int) reader.nextInt());
                }
            } else if (name.equals("deepSleepIntensityPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deepSleepIntensityPoints' to null.");
                } else {
                    objProxy.realmSet$deepSleepIntensityPoints((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row: fills the thread-local context with this Realm, the row and its
     * column info with default values turned off, constructs the proxy, whose construction reads
     * that context, and clears the context so no later construction on this thread picks up the
     * same row.
     */
    static com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false stops values assigned during construction from being written over the row's stored
        // data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PresleepUserMeditationDaySummary.class), false, Collections.<String> emptyList());
        com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy obj = new com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy of a Realm at the same path, throws when it
     * belongs to a Realm on another thread, and otherwise returns an earlier copy from cache or
     * makes a new one through copy. Frozen objects and unmanaged ones skip the first check and are
     * copied unless already in cache.
     */
    public static PresleepUserMeditationDaySummary copyOrUpdate(Realm realm, PresleepUserMeditationDaySummaryColumnInfo columnInfo, PresleepUserMeditationDaySummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // but another thread is rejected instead of returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made in the same operation, so an object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PresleepUserMeditationDaySummary) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the nine values of newObject: the builder collects them,
     * createNewObject inserts the row in one step and newProxyInstance wraps it. Repeating the
     * cache check here lets a direct call also reuse an earlier copy.
     */
    public static PresleepUserMeditationDaySummary copy(Realm realm, PresleepUserMeditationDaySummaryColumnInfo columnInfo, PresleepUserMeditationDaySummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // fall back to creating a new object
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PresleepUserMeditationDaySummary) cachedRealmObject;
        }

        Table table = realm.getTable(PresleepUserMeditationDaySummary.class);
        // flags are handed to the builder and govern how it writes the new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalSecondsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$totalSeconds());
        // Values are read through the source's realmGet$ methods, so a managed source from another
        // Realm is read from its own row.
        builder.addInteger(columnInfo.calmSecondsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$calmSeconds());
        builder.addInteger(columnInfo.relaxedSecondsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$relaxedSeconds());
        builder.addInteger(columnInfo.belowUsualHRSecondsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$belowUsualHRSeconds());
        builder.addInteger(columnInfo.deepSleepSecondsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$deepSleepSeconds());
        builder.addInteger(columnInfo.asleepSecondsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$asleepSeconds());
        builder.addInteger(columnInfo.longestSessionCompletedSecondsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$longestSessionCompletedSeconds());
        builder.addInteger(columnInfo.longestSessionSleepScoreColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$longestSessionSleepScore());
        builder.addInteger(columnInfo.deepSleepIntensityPointsColKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) newObject).realmGet$deepSleepIntensityPoints());

        // Create the underlying object and cache it
        com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so later references to newObject in the same operation reuse
        // this copy instead of adding another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one row holding the object's nine values and returns its object key without building a
     * proxy. A proxy already managed by a Realm at the same path is not inserted again; its
     * existing key is returned. Values go through the native setter with isDefault false, so they
     * are stored as explicit values.
     */
    public static long insert(Realm realm, PresleepUserMeditationDaySummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(PresleepUserMeditationDaySummary.class);
        // The native pointer is read once and reused for all nine writes.
        long tableNativePtr = table.getNativePtr();
        PresleepUserMeditationDaySummaryColumnInfo columnInfo = (PresleepUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(PresleepUserMeditationDaySummary.class);
        long objKey = OsObject.createRow(table);
        // Mapping the source object to its new key lets callers find the row created for it.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$totalSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$calmSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relaxedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$relaxedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.belowUsualHRSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$belowUsualHRSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.asleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$asleepSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionCompletedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionCompletedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionSleepScoreColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionSleepScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepIntensityPoints(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: table, pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, so an object listed twice gives one row, and
     * managed objects of this Realm are recorded with their existing key instead of copied.
     * Example: iterating [a, b, a] with unmanaged a and b creates two rows and leaves two entries
     * in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PresleepUserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        PresleepUserMeditationDaySummaryColumnInfo columnInfo = (PresleepUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(PresleepUserMeditationDaySummary.class);
        PresleepUserMeditationDaySummary object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (PresleepUserMeditationDaySummary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets callers look up every iterated object in
                        // cache, whether or not a row was created for it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // Each remaining object gets its own new row, filled column by column below.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$totalSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$calmSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.relaxedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$relaxedSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.belowUsualHRSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$belowUsualHRSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.asleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$asleepSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionCompletedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionCompletedSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionSleepScoreColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionSleepScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepIntensityPoints(), false);
        }
    }

    /**
     * Follows the same steps as insert: a proxy already managed at this Realm's path returns its
     * key, anything else gets a new row with all nine values written and its key recorded in
     * cache. No lookup of an existing row is made, so each call with an unmanaged object adds a
     * row.
     */
    public static long insertOrUpdate(Realm realm, PresleepUserMeditationDaySummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(PresleepUserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        PresleepUserMeditationDaySummaryColumnInfo columnInfo = (PresleepUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(PresleepUserMeditationDaySummary.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$totalSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$calmSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.relaxedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$relaxedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.belowUsualHRSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$belowUsualHRSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.asleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$asleepSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionCompletedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionCompletedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionSleepScoreColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionSleepScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepIntensityPoints(), false);
        return objKey;
    }

    /**
     * Bulk form with the same rules as the iterator insert: cached objects are skipped, managed
     * objects of this Realm are recorded by key, and every other object becomes a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PresleepUserMeditationDaySummary.class);
        long tableNativePtr = table.getNativePtr();
        PresleepUserMeditationDaySummaryColumnInfo columnInfo = (PresleepUserMeditationDaySummaryColumnInfo) realm.getSchema().getColumnInfo(PresleepUserMeditationDaySummary.class);
        PresleepUserMeditationDaySummary object = null;
        while (objects.hasNext()) {
            object = (PresleepUserMeditationDaySummary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // As in the iterator insert, a new row is created and its key cached before the nine
            // values are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$totalSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$calmSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.relaxedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$relaxedSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.belowUsualHRSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$belowUsualHRSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.asleepSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$asleepSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionCompletedSecondsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionCompletedSeconds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.longestSessionSleepScoreColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$longestSessionSleepScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deepSleepIntensityPointsColKey, objKey, ((com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) object).realmGet$deepSleepIntensityPoints(), false);
        }
    }

    /**
     * Copies a managed object into a plain PresleepUserMeditationDaySummary, returning null for a
     * null source or when currentDepth exceeds maxDepth. The cache keeps one unmanaged copy per
     * source along with the smallest depth it was reached at: reached again at that depth or
     * deeper, the copy is returned as it is; reached shallower, the same copy is refilled and its
     * depth lowered. Example: cached at depth 3 and seen at depth 1, it is refilled with minDepth
     * 1.
     */
    public static PresleepUserMeditationDaySummary createDetachedCopy(PresleepUserMeditationDaySummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PresleepUserMeditationDaySummary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PresleepUserMeditationDaySummary();
            // Cached before the values are filled, so later visits to the same source reuse this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: minDepth 1 and currentDepth 2 return the cached copy without touching
                // it.
                return (PresleepUserMeditationDaySummary)cachedObject.object;
            }
            // Refilling the existing instance keeps every holder of the copy pointing at one
            // object.
            unmanagedObject = (PresleepUserMeditationDaySummary)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface realmSource = (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed source and so runs its Realm check; the values are set on
        // the unmanaged copy.
        unmanagedCopy.realmSet$totalSeconds(realmSource.realmGet$totalSeconds());
        unmanagedCopy.realmSet$calmSeconds(realmSource.realmGet$calmSeconds());
        unmanagedCopy.realmSet$relaxedSeconds(realmSource.realmGet$relaxedSeconds());
        unmanagedCopy.realmSet$belowUsualHRSeconds(realmSource.realmGet$belowUsualHRSeconds());
        unmanagedCopy.realmSet$deepSleepSeconds(realmSource.realmGet$deepSleepSeconds());
        unmanagedCopy.realmSet$asleepSeconds(realmSource.realmGet$asleepSeconds());
        unmanagedCopy.realmSet$longestSessionCompletedSeconds(realmSource.realmGet$longestSessionCompletedSeconds());
        unmanagedCopy.realmSet$longestSessionSleepScore(realmSource.realmGet$longestSessionSleepScore());
        unmanagedCopy.realmSet$deepSleepIntensityPoints(realmSource.realmGet$deepSleepIntensityPoints());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed Realm instead of reading columns;
     * otherwise lists all nine fields in schema order, e.g. PresleepUserMeditationDaySummary =
     * proxy[{totalSeconds:600},{calmSeconds:120},...,{deepSleepIntensityPoints:3}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PresleepUserMeditationDaySummary = proxy[");
        stringBuilder.append("{totalSeconds:");
        stringBuilder.append(realmGet$totalSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calmSeconds:");
        stringBuilder.append(realmGet$calmSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relaxedSeconds:");
        stringBuilder.append(realmGet$relaxedSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{belowUsualHRSeconds:");
        stringBuilder.append(realmGet$belowUsualHRSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepSleepSeconds:");
        stringBuilder.append(realmGet$deepSleepSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asleepSeconds:");
        stringBuilder.append(realmGet$asleepSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longestSessionCompletedSeconds:");
        stringBuilder.append(realmGet$longestSessionCompletedSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longestSessionSleepScore:");
        stringBuilder.append(realmGet$longestSessionSleepScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepSleepIntensityPoints:");
        stringBuilder.append(realmGet$deepSleepIntensityPoints());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so the static helpers can inspect another instance's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 scheme; these
     * are a subset of what equals compares, so equal proxies hash alike. Reading them needs
     * proxyState to be set, so calling this before injection throws NullPointerException.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example with path and table hashes h1 and h2 and key 5: ((17 * 31 + h1) * 31 + h2) * 31
        // + 5, wrapping silently on int overflow.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR of its halves: key 4294967299 (2^32 + 3) gives 4294967299 ^
        // 1 = 4294967298, whose int cast is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same table of
     * Realms with the same path, frozen state and version; so a frozen snapshot never equals the
     * live object for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged model never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy aPresleepUserMeditationDaySummary = (com_belletia_muse_user_session_day_summaries_PresleepUserMeditationDaySummaryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPresleepUserMeditationDaySummary.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely; a null path equals only another null path.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ once either side has moved to a newer transaction, even when both use
        // the same file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPresleepUserMeditationDaySummary.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After the table names match, the object key alone identifies the row, so differing keys
        // mean different objects.
        if (proxyState.getRow$realm().getObjectKey() != aPresleepUserMeditationDaySummary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
