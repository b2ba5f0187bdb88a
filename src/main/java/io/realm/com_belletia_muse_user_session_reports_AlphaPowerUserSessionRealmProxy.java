/*
 * Binds AlphaPowerUserSession objects to rows of a Realm table with eight nullable columns: six
 * doubles, one integer and one string. A managed instance holds a ProxyState (its Realm and row)
 * and a column-key table, both taken from a thread-local context in realm$injectObjectContext, and
 * each field accessor reads or writes the row through those keys. Static helpers build the
 * expected schema, create objects from JSON, copy plain objects into a Realm through an object
 * builder, bulk-insert through native table setters, and copy managed rows back out as detached
 * plain objects. A per-call cache map links each source object to its row or copy, so an object
 * reached twice is stored or copied only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.AlphaPowerUserSession;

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
 * Managed view of one AlphaPowerUserSession row. Values are not held in the inherited fields;
 * every read and write goes to the row held in proxyState, so the object is only usable while its
 * Realm is open and on the thread that owns it.
 */
public class com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy extends AlphaPowerUserSession
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface {

    /**
     * Holds the column key of each persisted field for one schema. Keys are looked up by name from
     * the schema at runtime rather than fixed, so every accessor must go through an instance of
     * this class and never hard-code a column position.
     */
    static final class AlphaPowerUserSessionColumnInfo extends ColumnInfo {
        /**
         * Each key field below is filled in the schema constructor and copied one-for-one in
         * copy(src, dst); adding a persisted field means adding it in both places and in
         * createExpectedObjectSchemaInfo.
         */
        long alphaPowerColKey;
        long remainingCalibrationSessionsColKey;
        long resultColKey;
        long lowAlphaPowerColKey;
        long highAlphaPowerColKey;
        long alphaPowerNormalizedColKey;
        long lowAlphaPowerNormalizedColKey;
        long highAlphaPowerNormalizedColKey;

        /**
         * Resolves the eight column keys from the live schema entry named "AlphaPowerUserSession".
         * The capacity passed to super matches the eight addColumnDetails calls that follow.
         */
        AlphaPowerUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The lookup uses the internal class name, which must stay equal to getSimpleClassName
            // and ClassNameHelper.INTERNAL_CLASS_NAME or the schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlphaPowerUserSession");
            // addColumnDetails takes the Java field name and the stored column name; they are
            // identical for every field here, and the returned key is what the accessors later
            // use.
            this.alphaPowerColKey = this.addColumnDetails("alphaPower", "alphaPower", objectSchemaInfo);
            this.remainingCalibrationSessionsColKey = this.addColumnDetails("remainingCalibrationSessions", "remainingCalibrationSessions", objectSchemaInfo);
            this.resultColKey = this.addColumnDetails("result", "result", objectSchemaInfo);
            this.lowAlphaPowerColKey = this.addColumnDetails("lowAlphaPower", "lowAlphaPower", objectSchemaInfo);
            this.highAlphaPowerColKey = this.addColumnDetails("highAlphaPower", "highAlphaPower", objectSchemaInfo);
            this.alphaPowerNormalizedColKey = this.addColumnDetails("alphaPowerNormalized", "alphaPowerNormalized", objectSchemaInfo);
            this.lowAlphaPowerNormalizedColKey = this.addColumnDetails("lowAlphaPowerNormalized", "lowAlphaPowerNormalized", objectSchemaInfo);
            this.highAlphaPowerNormalizedColKey = this.addColumnDetails("highAlphaPowerNormalized", "highAlphaPowerNormalized", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state, then
         * copy(src, this) transfers the eight subclass keys so the new instance points at the same
         * columns.
         */
        AlphaPowerUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent ColumnInfo with the requested mutability, so a caller can hold a
         * snapshot of the keys that later schema changes to the source do not alter.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlphaPowerUserSessionColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key from one instance to another. Both arguments are cast to this
         * subclass, so passing a ColumnInfo of another model class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlphaPowerUserSessionColumnInfo src = (AlphaPowerUserSessionColumnInfo) rawSrc;
            final AlphaPowerUserSessionColumnInfo dst = (AlphaPowerUserSessionColumnInfo) rawDst;
            dst.alphaPowerColKey = src.alphaPowerColKey;
            dst.remainingCalibrationSessionsColKey = src.remainingCalibrationSessionsColKey;
            dst.resultColKey = src.resultColKey;
            dst.lowAlphaPowerColKey = src.lowAlphaPowerColKey;
            dst.highAlphaPowerColKey = src.highAlphaPowerColKey;
            dst.alphaPowerNormalizedColKey = src.alphaPowerNormalizedColKey;
            dst.lowAlphaPowerNormalizedColKey = src.lowAlphaPowerNormalizedColKey;
            dst.highAlphaPowerNormalizedColKey = src.highAlphaPowerNormalizedColKey;
        }
    }

    /**
     * Passed as the first name argument to every schema builder call below; it is the same value
     * in each of those calls.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table; set only in realm$injectObjectContext and null until
     * then.
     */
    private AlphaPowerUserSessionColumnInfo columnInfo;
    /**
     * The Realm, row and construction flags of this managed object. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<AlphaPowerUserSession> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * before this line runs; newProxyInstance sets the thread-local context it reads. Marking
     * construction finished switches the setters from the default-value path to normal writes.
     */
    com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and flags from the thread-local context into this proxy.
     * Later calls return at once, so the first row bound to a proxy can never be swapped for
     * another by a second call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must have set it on this same thread just
        // before construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlphaPowerUserSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlphaPowerUserSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // excludeFields is stored alongside it for the same construction phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for a null cell instead of reading it, because getDouble yields a primitive
     * double and could not represent a missing value.
     */
    @SuppressWarnings("cast")
    public Double realmGet$alphaPower() {
        // Throws if the owning Realm has been closed or is used from another thread, before any
        // row access.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alphaPowerColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.alphaPowerColKey);
    }

    /**
     * Has two paths. While the proxy is still under construction the write is a default value and
     * goes to the table with the default flag set; afterwards it is an ordinary write checked
     * against the Realm's validity. A null argument clears the cell rather than storing a number.
     */
    public void realmSet$alphaPower(Double value) {
        // Writes made while the proxy is being constructed are dropped unless the context allowed
        // defaults; newProxyInstance passes false, so building a proxy for an existing row cannot
        // overwrite the values it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default value; the row is addressed through
                // its table and object key because the construction-time path writes through the
                // table.
                row.getTable().setNull(columnInfo.alphaPowerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.alphaPowerColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Past construction, every write first checks the Realm is open and on the right thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alphaPowerColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.alphaPowerColKey, value);
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on the way out. A stored value outside the
     * int range wraps: 4294967297 comes back as 1, since only the low 32 bits survive the cast.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$remainingCalibrationSessions() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check first, since getLong on a null cell gives a primitive and would hide the
        // missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.remainingCalibrationSessionsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.remainingCalibrationSessionsColKey);
    }

    /**
     * Same two-path write as the double setters, storing the Integer widened to a long; null
     * clears the column.
     */
    public void realmSet$remainingCalibrationSessions(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remainingCalibrationSessionsColKey, row.getObjectKey(), true);
            } else {
                // longValue() widens the boxed int so the 64-bit column setter can take it; any
                // int fits without loss.
                row.getTable().setLong(columnInfo.remainingCalibrationSessionsColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remainingCalibrationSessionsColKey);
        } else {
            // The Integer is unboxed and widened to long here; value is known non-null in this
            // branch, so unboxing cannot throw.
            proxyState.getRow$realm().setLong(columnInfo.remainingCalibrationSessionsColKey, value);
        }
    }

    /**
     * No null check is needed here, because getString already returns null for a null cell.
     */
    public String realmGet$result() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resultColKey);
    }

    /**
     * Stores a String or, for null, clears the cell; during construction the same defaults rule as
     * the other setters applies.
     */
    public void realmSet$result(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resultColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resultColKey, value);
        }
    }

    /**
     * Same null-preserving read as realmGet$alphaPower, against the lowAlphaPower column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$lowAlphaPower() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowAlphaPowerColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lowAlphaPowerColKey);
    }

    /**
     * Same construction-time and normal write paths as realmSet$alphaPower, against the
     * lowAlphaPower column.
     */
    public void realmSet$lowAlphaPower(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowAlphaPowerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.lowAlphaPowerColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowAlphaPowerColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.lowAlphaPowerColKey, value);
        }
    }

    /**
     * Same null-preserving read, against the highAlphaPower column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$highAlphaPower() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highAlphaPowerColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.highAlphaPowerColKey);
    }

    /**
     * Same two-path write as the other double setters, against the highAlphaPower column.
     */
    public void realmSet$highAlphaPower(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highAlphaPowerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.highAlphaPowerColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highAlphaPowerColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.highAlphaPowerColKey, value);
        }
    }

    /**
     * Same null-preserving read, against the alphaPowerNormalized column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$alphaPowerNormalized() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alphaPowerNormalizedColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.alphaPowerNormalizedColKey);
    }

    /**
     * Same two-path write, against the alphaPowerNormalized column.
     */
    public void realmSet$alphaPowerNormalized(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alphaPowerNormalizedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.alphaPowerNormalizedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alphaPowerNormalizedColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.alphaPowerNormalizedColKey, value);
        }
    }

    /**
     * Same null-preserving read, against the lowAlphaPowerNormalized column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$lowAlphaPowerNormalized() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowAlphaPowerNormalizedColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lowAlphaPowerNormalizedColKey);
    }

    /**
     * Same two-path write, against the lowAlphaPowerNormalized column.
     */
    public void realmSet$lowAlphaPowerNormalized(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowAlphaPowerNormalizedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.lowAlphaPowerNormalizedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowAlphaPowerNormalizedColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.lowAlphaPowerNormalizedColKey, value);
        }
    }

    /**
     * Same null-preserving read, against the highAlphaPowerNormalized column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$highAlphaPowerNormalized() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highAlphaPowerNormalizedColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.highAlphaPowerNormalizedColKey);
    }

    /**
     * Same two-path write, against the highAlphaPowerNormalized column.
     */
    public void realmSet$highAlphaPowerNormalized(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highAlphaPowerNormalizedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.highAlphaPowerNormalizedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highAlphaPowerNormalizedColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.highAlphaPowerNormalizedColKey, value);
        }
    }

    /**
     * Describes the table this class expects: not embedded, eight persisted properties and no
     * computed ones, matching the eight calls below. Each property is declared with all three
     * flags false, so none is a primary key, indexed or required, which is why every accessor and
     * insert path allows null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AlphaPowerUserSession", false, 8, 0);
        // Property types here must agree with the accessors: a DOUBLE column is read with
        // getDouble, the INTEGER column with getLong.
        builder.addPersistedProperty(NO_ALIAS, "alphaPower", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remainingCalibrationSessions", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "result", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lowAlphaPower", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "highAlphaPower", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "alphaPowerNormalized", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lowAlphaPowerNormalized", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "highAlphaPowerNormalized", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers must not expect a fresh object per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ColumnInfo against the given schema, resolving the live column keys by name.
     */
    public static AlphaPowerUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlphaPowerUserSessionColumnInfo(schemaInfo);
    }

    /**
     * The internal table name; it must match the name used in the schema builder and ColumnInfo
     * lookup.
     */
    public static String getSimpleClassName() {
        return "AlphaPowerUserSession";
    }

    /**
     * Creates a managed object first and then copies each key found in the JSON onto it. A missing
     * key leaves the column as creation set it, while an explicit JSON null clears it. It must run
     * inside a write transaction since it creates a row immediately.
     */
    public static AlphaPowerUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets setter calls during construction write default values into the
        // new row.
        AlphaPowerUserSession obj = realm.createObjectInternal(AlphaPowerUserSession.class, true, excludeFields);
        // Setters are called through the proxy interface, so each one writes straight to the new
        // row.
        final com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) obj;
        if (json.has("alphaPower")) {
            if (json.isNull("alphaPower")) {
                objProxy.realmSet$alphaPower(null);
            } else {
                // getDouble accepts numbers and numeric strings and throws JSONException for
                // anything else, which aborts the method after the row already exists.
                objProxy.realmSet$alphaPower((double) json.getDouble("alphaPower"));
            }
        }
        if (json.has("remainingCalibrationSessions")) {
            if (json.isNull("remainingCalibrationSessions")) {
                objProxy.realmSet$remainingCalibrationSessions(null);
            } else {
                // getInt truncates a fractional number rather than rejecting it: a value of 2.9
                // stores 2.
                objProxy.realmSet$remainingCalibrationSessions((int) json.getInt("remainingCalibrationSessions"));
            }
        }
        if (json.has("result")) {
            if (json.isNull("result")) {
                objProxy.realmSet$result(null);
            } else {
                // getString converts a non-string value to its text form, so a number such as 5 is
                // stored as "5".
                objProxy.realmSet$result((String) json.getString("result"));
            }
        }
        if (json.has("lowAlphaPower")) {
            if (json.isNull("lowAlphaPower")) {
                objProxy.realmSet$lowAlphaPower(null);
            } else {
                objProxy.realmSet$lowAlphaPower((double) json.getDouble("lowAlphaPower"));
            }
        }
        if (json.has("highAlphaPower")) {
            if (json.isNull("highAlphaPower")) {
                objProxy.realmSet$highAlphaPower(null);
            } else {
                objProxy.realmSet$highAlphaPower((double) json.getDouble("highAlphaPower"));
            }
        }
        if (json.has("alphaPowerNormalized")) {
            if (json.isNull("alphaPowerNormalized")) {
                objProxy.realmSet$alphaPowerNormalized(null);
            } else {
                objProxy.realmSet$alphaPowerNormalized((double) json.getDouble("alphaPowerNormalized"));
            }
        }
        if (json.has("lowAlphaPowerNormalized")) {
            if (json.isNull("lowAlphaPowerNormalized")) {
                objProxy.realmSet$lowAlphaPowerNormalized(null);
            } else {
                objProxy.realmSet$lowAlphaPowerNormalized((double) json.getDouble("lowAlphaPowerNormalized"));
            }
        }
        if (json.has("highAlphaPowerNormalized")) {
            if (json.isNull("highAlphaPowerNormalized")) {
                objProxy.realmSet$highAlphaPowerNormalized(null);
            } else {
                objProxy.realmSet$highAlphaPowerNormalized((double) json.getDouble("highAlphaPowerNormalized"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain AlphaPowerUserSession and only then copies it into the
     * Realm. A parse error thrown partway therefore leaves no row behind. Unknown keys are
     * skipped, and a key that appears twice keeps its last value.
     */
    public static AlphaPowerUserSession createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain instance created with new and attached to no Realm until the copyToRealm
        // call at the end.
        AlphaPowerUserSession obj = new AlphaPowerUserSession();
        final com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("alphaPower")) {
                // peek decides between reading a value and consuming a JSON null; the null token
                // must be consumed by skipValue, or the next nextName call would fail on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alphaPower((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alphaPower(null);
                }
            } else if (name.equals("remainingCalibrationSessions")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt rejects a number that is not an exact int, such as 2.5, with
                    // NumberFormatException, unlike the JSONObject path, which truncates to 2.
                    objProxy.realmSet$remainingCalibrationSessions((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remainingCalibrationSessions(null);
                }
            } else if (name.equals("result")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so 7 is stored
                    // as "7".
                    objProxy.realmSet$result((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$result(null);
                }
            } else if (name.equals("lowAlphaPower")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lowAlphaPower((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lowAlphaPower(null);
                }
            } else if (name.equals("highAlphaPower")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$highAlphaPower((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$highAlphaPower(null);
                }
            } else if (name.equals("alphaPowerNormalized")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alphaPowerNormalized((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alphaPowerNormalized(null);
                }
            } else if (name.equals("lowAlphaPowerNormalized")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lowAlphaPowerNormalized((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lowAlphaPowerNormalized(null);
                }
            } else if (name.equals("highAlphaPowerNormalized")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$highAlphaPowerNormalized((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$highAlphaPowerNormalized(null);
                }
            } else {
                // Skips the whole value of an unrecognised key, including nested objects or
                // arrays, so parsing stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy inserts a new row and returns the managed proxy, which is what callers get back
        // rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row by setting the thread-local context, running the
     * constructor that reads it, and clearing it again. Clearing matters: a later construction on
     * the same thread would otherwise pick up this row. acceptDefaultValue is false, so
     * construction leaves the row's stored values untouched.
     */
    static com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AlphaPowerUserSession.class), false, Collections.<String> emptyList());
        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy obj = new com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether an object needs copying. A live managed object owned by another thread
     * throws; one already managed by a Realm at the same path is returned unchanged. A frozen
     * object skips those checks and is copied, and an object already in the cache returns its
     * earlier copy; everything else goes to copy.
     */
    public static AlphaPowerUserSession copyOrUpdate(Realm realm, AlphaPowerUserSessionColumnInfo columnInfo,
        AlphaPowerUserSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids differ when the source Realm instance belongs to another thread; its row
            // cannot be read here, so the copy is refused with an exception.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no new row is made.
            // A managed object from a different file on the same thread falls through and is
            // copied as a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlphaPowerUserSession) cachedRealmObject;
        }

        // The update flag is passed through but this model declares no primary key, so the copy
        // always creates a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all eight fields from the source, collects them in an OsObjectBuilder and creates the
     * row in one step, then wraps it in a new proxy. The cache is checked first because copy can
     * be called without copyOrUpdate, and is filled afterwards so later references to the same
     * source reuse this row.
     */
    public static AlphaPowerUserSession copy(Realm realm, AlphaPowerUserSessionColumnInfo columnInfo,
        AlphaPowerUserSession newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlphaPowerUserSession) cachedRealmObject;
        }

        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) newObject;

        Table table = realm.getTable(AlphaPowerUserSession.class);
        // The import flags go to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Boxed values are passed as read, so a null field on the source becomes a null column.
        builder.addDouble(columnInfo.alphaPowerColKey, realmObjectSource.realmGet$alphaPower());
        builder.addInteger(columnInfo.remainingCalibrationSessionsColKey, realmObjectSource.realmGet$remainingCalibrationSessions());
        builder.addString(columnInfo.resultColKey, realmObjectSource.realmGet$result());
        builder.addDouble(columnInfo.lowAlphaPowerColKey, realmObjectSource.realmGet$lowAlphaPower());
        builder.addDouble(columnInfo.highAlphaPowerColKey, realmObjectSource.realmGet$highAlphaPower());
        builder.addDouble(columnInfo.alphaPowerNormalizedColKey, realmObjectSource.realmGet$alphaPowerNormalized());
        builder.addDouble(columnInfo.lowAlphaPowerNormalizedColKey, realmObjectSource.realmGet$lowAlphaPowerNormalized());
        builder.addDouble(columnInfo.highAlphaPowerNormalizedColKey, realmObjectSource.realmGet$highAlphaPowerNormalized());

        // The row only comes into existence here, after all values are collected; no partly filled
        // row is visible before this call.
        Row row = builder.createNewObject();
        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a second reference to the same instance within this copy
        // operation maps to this same proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native setters without building a proxy, returning
     * the object key. A live managed object already in this Realm's file is not copied; its
     * existing key is returned. Null fields are skipped and keep the new row's initial value.
     */
    public static long insert(Realm realm, AlphaPowerUserSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Returns the key without writing anything or adding the object to the cache.
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlphaPowerUserSession.class);
        long tableNativePtr = table.getNativePtr();
        AlphaPowerUserSessionColumnInfo columnInfo = (AlphaPowerUserSessionColumnInfo) realm.getSchema().getColumnInfo(AlphaPowerUserSession.class);
        // The row is created empty and then filled field by field below, so each non-null value
        // needs its own native call.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, keyed by the source object, so a caller can map
        // the object to its row key.
        cache.put(object, objKey);
        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) object;
        Double alphaPower = objProxy.realmGet$alphaPower();
        if (alphaPower != null) {
            // The trailing false means an ordinary write, not a default value.
            Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerColKey, objKey, alphaPower, false);
        }
        // Read as Number so one longValue call covers the widening to the 64-bit column.
        Number remainingCalibrationSessions = objProxy.realmGet$remainingCalibrationSessions();
        if (remainingCalibrationSessions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remainingCalibrationSessionsColKey, objKey, remainingCalibrationSessions.longValue(), false);
        }
        String result = objProxy.realmGet$result();
        if (result != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultColKey, objKey, result, false);
        }
        Double lowAlphaPower = objProxy.realmGet$lowAlphaPower();
        if (lowAlphaPower != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerColKey, objKey, lowAlphaPower, false);
        }
        Double highAlphaPower = objProxy.realmGet$highAlphaPower();
        if (highAlphaPower != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerColKey, objKey, highAlphaPower, false);
        }
        Double alphaPowerNormalized = objProxy.realmGet$alphaPowerNormalized();
        if (alphaPowerNormalized != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerNormalizedColKey, objKey, alphaPowerNormalized, false);
        }
        Double lowAlphaPowerNormalized = objProxy.realmGet$lowAlphaPowerNormalized();
        if (lowAlphaPowerNormalized != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerNormalizedColKey, objKey, lowAlphaPowerNormalized, false);
        }
        Double highAlphaPowerNormalized = objProxy.realmGet$highAlphaPowerNormalized();
        if (highAlphaPowerNormalized != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerNormalizedColKey, objKey, highAlphaPowerNormalized, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column keys are looked up once for the whole
     * iterator. Objects already present in the cache are skipped, so an instance listed twice gets
     * one row, and managed objects already in this file are recorded with their existing key
     * instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlphaPowerUserSession.class);
        long tableNativePtr = table.getNativePtr();
        AlphaPowerUserSessionColumnInfo columnInfo = (AlphaPowerUserSessionColumnInfo) realm.getSchema().getColumnInfo(AlphaPowerUserSession.class);
        AlphaPowerUserSession object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (AlphaPowerUserSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later entries and callers resolve this
                        // object without creating a row for it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a fresh row, cached before its fields are written;
                // null fields are skipped as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) object;
                Double alphaPower = objProxy.realmGet$alphaPower();
                if (alphaPower != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerColKey, objKey, alphaPower, false);
                }
                Number remainingCalibrationSessions = objProxy.realmGet$remainingCalibrationSessions();
                if (remainingCalibrationSessions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.remainingCalibrationSessionsColKey, objKey, remainingCalibrationSessions.longValue(), false);
                }
                String result = objProxy.realmGet$result();
                if (result != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultColKey, objKey, result, false);
                }
                Double lowAlphaPower = objProxy.realmGet$lowAlphaPower();
                if (lowAlphaPower != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerColKey, objKey, lowAlphaPower, false);
                }
                Double highAlphaPower = objProxy.realmGet$highAlphaPower();
                if (highAlphaPower != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerColKey, objKey, highAlphaPower, false);
                }
                Double alphaPowerNormalized = objProxy.realmGet$alphaPowerNormalized();
                if (alphaPowerNormalized != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerNormalizedColKey, objKey, alphaPowerNormalized, false);
                }
                Double lowAlphaPowerNormalized = objProxy.realmGet$lowAlphaPowerNormalized();
                if (lowAlphaPowerNormalized != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerNormalizedColKey, objKey, lowAlphaPowerNormalized, false);
                }
                Double highAlphaPowerNormalized = objProxy.realmGet$highAlphaPowerNormalized();
                if (highAlphaPowerNormalized != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerNormalizedColKey, objKey, highAlphaPowerNormalized, false);
                }
            }
        }
    }

    /**
     * Like insert but writes every column, setting null explicitly where the source field is null,
     * so the new row mirrors the source completely. With no primary key declared there is no
     * lookup of an existing row: every object not already managed in this file gets a new row.
     */
    public static long insertOrUpdate(Realm realm, AlphaPowerUserSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // A live managed object in the same file returns its key unchanged; none of its fields
            // are rewritten.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlphaPowerUserSession.class);
        long tableNativePtr = table.getNativePtr();
        AlphaPowerUserSessionColumnInfo columnInfo = (AlphaPowerUserSessionColumnInfo) realm.getSchema().getColumnInfo(AlphaPowerUserSession.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) object;
        Double alphaPower = objProxy.realmGet$alphaPower();
        if (alphaPower != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerColKey, objKey, alphaPower, false);
        } else {
            // Explicit null write, where insert would skip the column; both paths leave a null
            // field as a null column on a fresh row.
            Table.nativeSetNull(tableNativePtr, columnInfo.alphaPowerColKey, objKey, false);
        }
        Number remainingCalibrationSessions = objProxy.realmGet$remainingCalibrationSessions();
        if (remainingCalibrationSessions != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remainingCalibrationSessionsColKey, objKey, remainingCalibrationSessions.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remainingCalibrationSessionsColKey, objKey, false);
        }
        String result = objProxy.realmGet$result();
        if (result != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultColKey, objKey, result, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultColKey, objKey, false);
        }
        Double lowAlphaPower = objProxy.realmGet$lowAlphaPower();
        if (lowAlphaPower != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerColKey, objKey, lowAlphaPower, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowAlphaPowerColKey, objKey, false);
        }
        Double highAlphaPower = objProxy.realmGet$highAlphaPower();
        if (highAlphaPower != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerColKey, objKey, highAlphaPower, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highAlphaPowerColKey, objKey, false);
        }
        Double alphaPowerNormalized = objProxy.realmGet$alphaPowerNormalized();
        if (alphaPowerNormalized != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerNormalizedColKey, objKey, alphaPowerNormalized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alphaPowerNormalizedColKey, objKey, false);
        }
        Double lowAlphaPowerNormalized = objProxy.realmGet$lowAlphaPowerNormalized();
        if (lowAlphaPowerNormalized != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerNormalizedColKey, objKey, lowAlphaPowerNormalized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowAlphaPowerNormalizedColKey, objKey, false);
        }
        Double highAlphaPowerNormalized = objProxy.realmGet$highAlphaPowerNormalized();
        if (highAlphaPowerNormalized != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerNormalizedColKey, objKey, highAlphaPowerNormalized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highAlphaPowerNormalizedColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing the cache rules of the bulk insert: cached objects are
     * skipped, same-file managed objects are recorded with their key, and every other object gets
     * a new, fully written row including explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlphaPowerUserSession.class);
        long tableNativePtr = table.getNativePtr();
        AlphaPowerUserSessionColumnInfo columnInfo = (AlphaPowerUserSessionColumnInfo) realm.getSchema().getColumnInfo(AlphaPowerUserSession.class);
        AlphaPowerUserSession object = null;
        while (objects.hasNext()) {
            object = (AlphaPowerUserSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each object not skipped above gets a new row, cached before any column is set.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) object;
                Double alphaPower = objProxy.realmGet$alphaPower();
                if (alphaPower != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerColKey, objKey, alphaPower, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alphaPowerColKey, objKey, false);
                }
                Number remainingCalibrationSessions = objProxy.realmGet$remainingCalibrationSessions();
                if (remainingCalibrationSessions != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.remainingCalibrationSessionsColKey, objKey, remainingCalibrationSessions.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remainingCalibrationSessionsColKey, objKey, false);
                }
                String result = objProxy.realmGet$result();
                if (result != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultColKey, objKey, result, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultColKey, objKey, false);
                }
                Double lowAlphaPower = objProxy.realmGet$lowAlphaPower();
                if (lowAlphaPower != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerColKey, objKey, lowAlphaPower, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowAlphaPowerColKey, objKey, false);
                }
                Double highAlphaPower = objProxy.realmGet$highAlphaPower();
                if (highAlphaPower != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerColKey, objKey, highAlphaPower, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.highAlphaPowerColKey, objKey, false);
                }
                Double alphaPowerNormalized = objProxy.realmGet$alphaPowerNormalized();
                if (alphaPowerNormalized != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.alphaPowerNormalizedColKey, objKey, alphaPowerNormalized, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alphaPowerNormalizedColKey, objKey, false);
                }
                Double lowAlphaPowerNormalized = objProxy.realmGet$lowAlphaPowerNormalized();
                if (lowAlphaPowerNormalized != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lowAlphaPowerNormalizedColKey, objKey, lowAlphaPowerNormalized, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowAlphaPowerNormalizedColKey, objKey, false);
                }
                Double highAlphaPowerNormalized = objProxy.realmGet$highAlphaPowerNormalized();
                if (highAlphaPowerNormalized != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.highAlphaPowerNormalizedColKey, objKey, highAlphaPowerNormalized, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.highAlphaPowerNormalizedColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a new plain AlphaPowerUserSession that no longer reads from the
     * Realm. It returns null for a null input or when currentDepth exceeds maxDepth, e.g.
     * currentDepth 3 with maxDepth 2. The cache keeps one copy per source object along with the
     * shallowest depth it was reached at.
     */
    public static AlphaPowerUserSession createDetachedCopy(AlphaPowerUserSession realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Checked before any field access, so a too-deep or null request does no work and does not
        // touch the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlphaPowerUserSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlphaPowerUserSession();
            // The new copy is cached before its fields are filled, keyed by the managed source
            // object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same depth or deeper than before, so the existing copy is already
                // complete enough and is returned untouched; e.g. cached at depth 1, reached again
                // at depth 2.
                return (AlphaPowerUserSession) cachedObject.object;
            }
            unmanagedObject = (AlphaPowerUserSession) cachedObject.object;
            // Reached shallower than before, e.g. depth 1 after depth 2: the same instance is
            // kept, its recorded depth lowered, and its fields copied again below.
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxyInterface) realmObject;
        // The cast to RealmObjectProxy requires a managed source; a plain object passed here
        // throws ClassCastException.
        BaseRealm baseRealm$realm = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        Realm realm = (Realm) baseRealm$realm;
        // Each getter on the source checks the Realm is still valid, so the source's Realm must be
        // open and on this thread for the whole copy.
        unmanagedCopy.realmSet$alphaPower(realmSource.realmGet$alphaPower());
        unmanagedCopy.realmSet$remainingCalibrationSessions(realmSource.realmGet$remainingCalibrationSessions());
        unmanagedCopy.realmSet$result(realmSource.realmGet$result());
        unmanagedCopy.realmSet$lowAlphaPower(realmSource.realmGet$lowAlphaPower());
        unmanagedCopy.realmSet$highAlphaPower(realmSource.realmGet$highAlphaPower());
        unmanagedCopy.realmSet$alphaPowerNormalized(realmSource.realmGet$alphaPowerNormalized());
        unmanagedCopy.realmSet$lowAlphaPowerNormalized(realmSource.realmGet$lowAlphaPowerNormalized());
        unmanagedCopy.realmSet$highAlphaPowerNormalized(realmSource.realmGet$highAlphaPowerNormalized());

        return unmanagedObject;
    }

    /**
     * Exposes the row binding to static helpers and other code that checks whether an object is
     * managed and by which Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, the same identity that equals
     * compares. equals also compares frozen state and version, which only makes it stricter, so
     * objects it calls equal still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves: key 4294967298 has
        // halves 1 and 2, giving 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, in the same Realm file, both frozen
     * or both live, at the same version, and point at the same table and object key. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy aAlphaPowerUserSession = (com_belletia_muse_user_session_reports_AlphaPowerUserSessionRealmProxy)o;

        BaseRealm otherRealm = aAlphaPowerUserSession.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version equality makes the same row seen through two snapshots at different versions
        // compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlphaPowerUserSession.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within the table, so matching tables plus matching keys
        // means the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aAlphaPowerUserSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant; it must match the name used in the schema and
     * ColumnInfo lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlphaPowerUserSession";
    }
}
