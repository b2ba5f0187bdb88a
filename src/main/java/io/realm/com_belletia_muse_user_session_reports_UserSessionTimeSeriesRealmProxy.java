/*
 * Maps the UserSessionTimeSeries model onto a Realm table whose nineteen columns are all lists of
 * primitive values: two lists of integers and seventeen lists of doubles, with no links to other
 * objects. A managed instance reads and writes through ProxyState, which realm$injectObjectContext
 * fills from the thread's object context. Column keys come from UserSessionTimeSeriesColumnInfo,
 * resolved against the schema that createExpectedObjectSchemaInfo declares. Static entry points
 * turn JSON, unmanaged objects or iterators of them into rows, and createDetachedCopy goes the
 * other way, copying a managed row into a plain object. Adding a property means updating each of
 * these paths and the count 19 that several of them repeat.
 */
package io.realm;

import android.util.JsonReader;

import com.belletia.muse.user.session.reports.UserSessionTimeSeries;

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

public class com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy extends UserSessionTimeSeries
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface {

    /**
     * Holds the native column key for each of the nineteen list properties. Keys are looked up by
     * name once per schema, so accessors address columns by key and never search by name on each
     * call. An instance is either built from a live schema or copied field by field from another
     * instance, so a new key needs a line in both the schema constructor and copy(ColumnInfo,
     * ColumnInfo).
     */
    static final class UserSessionTimeSeriesColumnInfo extends ColumnInfo {
        /**
         * Each long below is a key returned by addColumnDetails for the property of the same name.
         * The two integer-list columns come first and the seventeen double-list columns follow, in
         * the same order as createExpectedObjectSchemaInfo.
         */
        long birdTimestampsSecondsSinceStartColKey;
        long recoveryTimestampsSecondsSinceStartColKey;
        long mindCalmDownSampledColKey;
        long heartRateDownSampledColKey;
        long bodyMovementDownSampledColKey;
        long breathSyncDownSampledColKey;
        long sleepStagesDownSampledColKey;
        long sleepPositionsDownSampledColKey;
        long deepSleepIntensityDownSampledColKey;
        long alphaColKey;
        long betaColKey;
        long deltaColKey;
        long gammaColKey;
        long thetaColKey;
        long frontalOxygenationColKey;
        long hboLeftColKey;
        long hboRightColKey;
        long hbrLeftColKey;
        long hbrRightColKey;

        UserSessionTimeSeriesColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes nineteen to the base class, the number of addColumnDetails calls that follow;
            // this count and the number of registered properties are kept in step by hand.
            super(19);
            // Looks up this table's schema by its internal name. The same name appears in
            // getSimpleClassName, ClassNameHelper and the schema builder, and all of them have to
            // agree for this lookup to find the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSessionTimeSeries");
            // addColumnDetails takes the Java field name and the stored column name, identical for
            // every property here, and returns the key later passed to getValueList and to the
            // OsList constructor.
            this.birdTimestampsSecondsSinceStartColKey = this.addColumnDetails("birdTimestampsSecondsSinceStart", "birdTimestampsSecondsSinceStart", objectSchemaInfo);
            this.recoveryTimestampsSecondsSinceStartColKey = this.addColumnDetails("recoveryTimestampsSecondsSinceStart", "recoveryTimestampsSecondsSinceStart", objectSchemaInfo);
            this.mindCalmDownSampledColKey = this.addColumnDetails("mindCalmDownSampled", "mindCalmDownSampled", objectSchemaInfo);
            this.heartRateDownSampledColKey = this.addColumnDetails("heartRateDownSampled", "heartRateDownSampled", objectSchemaInfo);
            this.bodyMovementDownSampledColKey = this.addColumnDetails("bodyMovementDownSampled", "bodyMovementDownSampled", objectSchemaInfo);
            this.breathSyncDownSampledColKey = this.addColumnDetails("breathSyncDownSampled", "breathSyncDownSampled", objectSchemaInfo);
            this.sleepStagesDownSampledColKey = this.addColumnDetails("sleepStagesDownSampled", "sleepStagesDownSampled", objectSchemaInfo);
            this.sleepPositionsDownSampledColKey = this.addColumnDetails("sleepPositionsDownSampled", "sleepPositionsDownSampled", objectSchemaInfo);
            this.deepSleepIntensityDownSampledColKey = this.addColumnDetails("deepSleepIntensityDownSampled", "deepSleepIntensityDownSampled", objectSchemaInfo);
            this.alphaColKey = this.addColumnDetails("alpha", "alpha", objectSchemaInfo);
            this.betaColKey = this.addColumnDetails("beta", "beta", objectSchemaInfo);
            this.deltaColKey = this.addColumnDetails("delta", "delta", objectSchemaInfo);
            this.gammaColKey = this.addColumnDetails("gamma", "gamma", objectSchemaInfo);
            this.thetaColKey = this.addColumnDetails("theta", "theta", objectSchemaInfo);
            this.frontalOxygenationColKey = this.addColumnDetails("frontalOxygenation", "frontalOxygenation", objectSchemaInfo);
            this.hboLeftColKey = this.addColumnDetails("hboLeft", "hboLeft", objectSchemaInfo);
            this.hboRightColKey = this.addColumnDetails("hboRight", "hboRight", objectSchemaInfo);
            this.hbrLeftColKey = this.addColumnDetails("hbrLeft", "hbrLeft", objectSchemaInfo);
            this.hbrRightColKey = this.addColumnDetails("hbrRight", "hbrRight", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object: super records the requested mutability,
         * then copy(src, this) transfers all nineteen keys, so the new instance resolves exactly
         * the same columns as the source.
         */
        UserSessionTimeSeriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserSessionTimeSeriesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSessionTimeSeriesColumnInfo src = (UserSessionTimeSeriesColumnInfo) rawSrc;
            final UserSessionTimeSeriesColumnInfo dst = (UserSessionTimeSeriesColumnInfo) rawDst;
            dst.birdTimestampsSecondsSinceStartColKey = src.birdTimestampsSecondsSinceStartColKey;
            dst.recoveryTimestampsSecondsSinceStartColKey = src.recoveryTimestampsSecondsSinceStartColKey;
            dst.mindCalmDownSampledColKey = src.mindCalmDownSampledColKey;
            dst.heartRateDownSampledColKey = src.heartRateDownSampledColKey;
            dst.bodyMovementDownSampledColKey = src.bodyMovementDownSampledColKey;
            dst.breathSyncDownSampledColKey = src.breathSyncDownSampledColKey;
            dst.sleepStagesDownSampledColKey = src.sleepStagesDownSampledColKey;
            dst.sleepPositionsDownSampledColKey = src.sleepPositionsDownSampledColKey;
            dst.deepSleepIntensityDownSampledColKey = src.deepSleepIntensityDownSampledColKey;
            dst.alphaColKey = src.alphaColKey;
            dst.betaColKey = src.betaColKey;
            dst.deltaColKey = src.deltaColKey;
            dst.gammaColKey = src.gammaColKey;
            dst.thetaColKey = src.thetaColKey;
            dst.frontalOxygenationColKey = src.frontalOxygenationColKey;
            dst.hboLeftColKey = src.hboLeftColKey;
            dst.hboRightColKey = src.hboRightColKey;
            dst.hbrLeftColKey = src.hbrLeftColKey;
            dst.hbrRightColKey = src.hbrRightColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once in the static initializer, so createExpectedObjectSchemaInfo runs when the class
     * loads, before any proxy exists; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm this proxy belongs to. Set once by realm$injectObjectContext and
     * read by every accessor to address the right column of the bound row.
     */
    private UserSessionTimeSeriesColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * a non-null value is what makes a second injection return early.
     */
    private ProxyState<UserSessionTimeSeries> proxyState;
    /**
     * Cached managed list for its column, one field per property. Each getter creates the wrapper
     * on first use and returns the same object afterwards; the setters write through a fresh
     * OsList and never reset these fields.
     */
    private RealmList<Integer> birdTimestampsSecondsSinceStartRealmList;
    private RealmList<Integer> recoveryTimestampsSecondsSinceStartRealmList;
    private RealmList<Double> mindCalmDownSampledRealmList;
    private RealmList<Double> heartRateDownSampledRealmList;
    private RealmList<Double> bodyMovementDownSampledRealmList;
    private RealmList<Double> breathSyncDownSampledRealmList;
    private RealmList<Double> sleepStagesDownSampledRealmList;
    private RealmList<Double> sleepPositionsDownSampledRealmList;
    private RealmList<Double> deepSleepIntensityDownSampledRealmList;
    private RealmList<Double> alphaRealmList;
    private RealmList<Double> betaRealmList;
    private RealmList<Double> deltaRealmList;
    private RealmList<Double> gammaRealmList;
    private RealmList<Double> thetaRealmList;
    private RealmList<Double> frontalOxygenationRealmList;
    private RealmList<Double> hboLeftRealmList;
    private RealmList<Double> hboRightRealmList;
    private RealmList<Double> hbrLeftRealmList;
    private RealmList<Double> hbrRightRealmList;

    /**
     * proxyState is dereferenced here directly, so it has to be filled before this body runs.
     * newProxyInstance prepares the thread's object context immediately before invoking this
     * constructor, and from this call on the setters stop applying the under-construction rules.
     */
    com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state of a proxy that is already
        // bound to a row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info, which newProxyInstance
        // arranges by passing getColumnInfo(UserSessionTimeSeries.class).
        this.columnInfo = (UserSessionTimeSeriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSessionTimeSeries>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are read by each realmSet$ method only while
        // construction is unfinished, to decide whether a value assigned during construction
        // reaches the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<Integer> realmGet$birdTimestampsSecondsSinceStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (birdTimestampsSecondsSinceStartRealmList != null) {
            return birdTimestampsSecondsSinceStartRealmList;
        } else {
            // INTEGER_LIST matches the type declared for this column in
            // createExpectedObjectSchemaInfo. The wrapper exposes Integer elements while the
            // native list stores them as longs.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.birdTimestampsSecondsSinceStartColKey, RealmFieldType.INTEGER_LIST);
            birdTimestampsSecondsSinceStartRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return birdTimestampsSecondsSinceStartRealmList;
        }
    }

    /**
     * Replaces the whole column with the given values rather than merging. During construction the
     * write is dropped when defaults are not accepted or the property is in excludeFields, such as
     * one that createOrUpdateUsingJsonObject found in its JSON. Example: value [10, null, 25]
     * clears the stored list, then appends 10, a null entry and 25.
     */
    public void realmSet$birdTimestampsSecondsSinceStart(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("birdTimestampsSecondsSinceStart")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.birdTimestampsSecondsSinceStartColKey, RealmFieldType.INTEGER_LIST);
        // Clearing comes before the null check, so passing null empties the column instead of
        // leaving its old contents in place.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are stored as null entries, not skipped, so the column ends up with the
        // same length and order as the argument.
        for (Iterator<Integer> it = value.iterator(); it.hasNext();) {
            Integer item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                // Each Integer is widened to long for the native list; every int value fits in a
                // long, so no element changes value.
                osList.addLong(((Integer) item).longValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Integer> realmGet$recoveryTimestampsSecondsSinceStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (recoveryTimestampsSecondsSinceStartRealmList != null) {
            return recoveryTimestampsSecondsSinceStartRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recoveryTimestampsSecondsSinceStartColKey, RealmFieldType.INTEGER_LIST);
            recoveryTimestampsSecondsSinceStartRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return recoveryTimestampsSecondsSinceStartRealmList;
        }
    }

    /**
     * Replaces the recovery list. Calling it with [5] and then with an empty list leaves an empty
     * column, because each call starts by clearing and the second appends nothing.
     */
    public void realmSet$recoveryTimestampsSecondsSinceStart(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recoveryTimestampsSecondsSinceStart")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recoveryTimestampsSecondsSinceStartColKey, RealmFieldType.INTEGER_LIST);
        // The OsList is fetched anew on each call rather than taken from the cached wrapper field,
        // so this setter works even if the getter was never called.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Integer> it = value.iterator(); it.hasNext();) {
            Integer item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) item).longValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$mindCalmDownSampled() {
        proxyState.getRealm$realm().checkIfValid();
        if (mindCalmDownSampledRealmList != null) {
            return mindCalmDownSampledRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mindCalmDownSampledColKey, RealmFieldType.DOUBLE_LIST);
            mindCalmDownSampledRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return mindCalmDownSampledRealmList;
        }
    }

    /**
     * While construction is unfinished, acceptDefaultValue false turns every setter into a no-op;
     * newProxyInstance passes false, which keeps construction-time assignments from touching a row
     * that already holds data.
     */
    public void realmSet$mindCalmDownSampled(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("mindCalmDownSampled")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mindCalmDownSampledColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                // Each Double is unboxed to a primitive with no range check, so NaN and infinities
                // are stored as given.
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$heartRateDownSampled() {
        proxyState.getRealm$realm().checkIfValid();
        if (heartRateDownSampledRealmList != null) {
            return heartRateDownSampledRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.heartRateDownSampledColKey, RealmFieldType.DOUBLE_LIST);
            heartRateDownSampledRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return heartRateDownSampledRealmList;
        }
    }

    /**
     * A worked case: an unmanaged list [72.0, 75.5] lands as 72.0 then 75.5 in iteration order,
     * and whatever the column held before, however long, is gone after removeAll.
     */
    public void realmSet$heartRateDownSampled(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("heartRateDownSampled")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.heartRateDownSampledColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$bodyMovementDownSampled() {
        proxyState.getRealm$realm().checkIfValid();
        if (bodyMovementDownSampledRealmList != null) {
            return bodyMovementDownSampledRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.bodyMovementDownSampledColKey, RealmFieldType.DOUBLE_LIST);
            bodyMovementDownSampledRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return bodyMovementDownSampledRealmList;
        }
    }

    /**
     * Values are copied element by element, so later edits to the argument list are not seen by
     * the row; only this setter or the managed list from the getter change the stored data.
     */
    public void realmSet$bodyMovementDownSampled(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("bodyMovementDownSampled")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.bodyMovementDownSampledColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$breathSyncDownSampled() {
        proxyState.getRealm$realm().checkIfValid();
        if (breathSyncDownSampledRealmList != null) {
            return breathSyncDownSampledRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.breathSyncDownSampledColKey, RealmFieldType.DOUBLE_LIST);
            breathSyncDownSampledRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return breathSyncDownSampledRealmList;
        }
    }

    /**
     * Passing an empty list and passing null have the same effect here: removeAll runs and nothing
     * is appended afterwards.
     */
    public void realmSet$breathSyncDownSampled(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("breathSyncDownSampled")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.breathSyncDownSampledColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$sleepStagesDownSampled() {
        proxyState.getRealm$realm().checkIfValid();
        if (sleepStagesDownSampledRealmList != null) {
            return sleepStagesDownSampledRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sleepStagesDownSampledColKey, RealmFieldType.DOUBLE_LIST);
            sleepStagesDownSampledRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return sleepStagesDownSampledRealmList;
        }
    }

    /**
     * The exclude check compares the literal property name, so this string, the JSON key in the
     * static readers and the schema name have to be changed together.
     */
    public void realmSet$sleepStagesDownSampled(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sleepStagesDownSampled")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sleepStagesDownSampledColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$sleepPositionsDownSampled() {
        proxyState.getRealm$realm().checkIfValid();
        if (sleepPositionsDownSampledRealmList != null) {
            return sleepPositionsDownSampledRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sleepPositionsDownSampledColKey, RealmFieldType.DOUBLE_LIST);
            sleepPositionsDownSampledRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return sleepPositionsDownSampledRealmList;
        }
    }

    /**
     * Exclusion is only honoured during construction; once setConstructionFinished has run, every
     * call writes regardless of the exclude list.
     */
    public void realmSet$sleepPositionsDownSampled(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sleepPositionsDownSampled")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sleepPositionsDownSampledColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$deepSleepIntensityDownSampled() {
        proxyState.getRealm$realm().checkIfValid();
        if (deepSleepIntensityDownSampledRealmList != null) {
            return deepSleepIntensityDownSampledRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deepSleepIntensityDownSampledColKey, RealmFieldType.DOUBLE_LIST);
            deepSleepIntensityDownSampledRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return deepSleepIntensityDownSampledRealmList;
        }
    }

    /**
     * Example: value [0.1, 0.2, null] yields three stored entries, the last null; the loop does
     * not stop at a null element.
     */
    public void realmSet$deepSleepIntensityDownSampled(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("deepSleepIntensityDownSampled")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deepSleepIntensityDownSampledColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$alpha() {
        proxyState.getRealm$realm().checkIfValid();
        if (alphaRealmList != null) {
            return alphaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.alphaColKey, RealmFieldType.DOUBLE_LIST);
            alphaRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return alphaRealmList;
        }
    }

    /**
     * Accepts any RealmList of Double, managed or not, since it only iterates the argument and
     * copies its values.
     */
    public void realmSet$alpha(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("alpha")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.alphaColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$beta() {
        proxyState.getRealm$realm().checkIfValid();
        if (betaRealmList != null) {
            return betaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.betaColKey, RealmFieldType.DOUBLE_LIST);
            betaRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return betaRealmList;
        }
    }

    /**
     * Clear-then-append means a failure partway through the loop leaves the column holding only
     * the elements appended so far.
     */
    public void realmSet$beta(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("beta")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.betaColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$delta() {
        proxyState.getRealm$realm().checkIfValid();
        if (deltaRealmList != null) {
            return deltaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deltaColKey, RealmFieldType.DOUBLE_LIST);
            deltaRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return deltaRealmList;
        }
    }

    /**
     * With defaults accepted and the name absent from excludeFields, a construction-time call
     * writes normally, exactly as it would after construction.
     */
    public void realmSet$delta(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("delta")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deltaColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$gamma() {
        proxyState.getRealm$realm().checkIfValid();
        if (gammaRealmList != null) {
            return gammaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.gammaColKey, RealmFieldType.DOUBLE_LIST);
            gammaRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return gammaRealmList;
        }
    }

    /**
     * Example: stored list [1.0, 2.0, 3.0] and value [4.0] leaves exactly [4.0]; nothing from the
     * old contents survives.
     */
    public void realmSet$gamma(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("gamma")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.gammaColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$theta() {
        proxyState.getRealm$realm().checkIfValid();
        if (thetaRealmList != null) {
            return thetaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.thetaColKey, RealmFieldType.DOUBLE_LIST);
            thetaRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return thetaRealmList;
        }
    }

    /**
     * The unboxing cast on each item only restates the element type; the value is copied unchanged
     * into the native list.
     */
    public void realmSet$theta(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("theta")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.thetaColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$frontalOxygenation() {
        proxyState.getRealm$realm().checkIfValid();
        if (frontalOxygenationRealmList != null) {
            return frontalOxygenationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.frontalOxygenationColKey, RealmFieldType.DOUBLE_LIST);
            frontalOxygenationRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return frontalOxygenationRealmList;
        }
    }

    /**
     * Ordering of the argument is preserved exactly, so index n of the argument becomes index n of
     * the stored list.
     */
    public void realmSet$frontalOxygenation(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("frontalOxygenation")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.frontalOxygenationColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$hboLeft() {
        proxyState.getRealm$realm().checkIfValid();
        if (hboLeftRealmList != null) {
            return hboLeftRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hboLeftColKey, RealmFieldType.DOUBLE_LIST);
            hboLeftRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return hboLeftRealmList;
        }
    }

    /**
     * Writing this column does not touch hboRight or any other column; each setter clears and
     * refills only its own list.
     */
    public void realmSet$hboLeft(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("hboLeft")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hboLeftColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$hboRight() {
        proxyState.getRealm$realm().checkIfValid();
        if (hboRightRealmList != null) {
            return hboRightRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hboRightColKey, RealmFieldType.DOUBLE_LIST);
            hboRightRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return hboRightRealmList;
        }
    }

    /**
     * Null argument clears the column; an argument of n elements leaves exactly n entries.
     */
    public void realmSet$hboRight(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("hboRight")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hboRightColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$hbrLeft() {
        proxyState.getRealm$realm().checkIfValid();
        if (hbrLeftRealmList != null) {
            return hbrLeftRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hbrLeftColKey, RealmFieldType.DOUBLE_LIST);
            hbrLeftRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return hbrLeftRealmList;
        }
    }

    /**
     * Skipped during construction under the same two conditions as every other setter: defaults
     * rejected, or the name listed in excludeFields.
     */
    public void realmSet$hbrLeft(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("hbrLeft")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hbrLeftColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Double> realmGet$hbrRight() {
        proxyState.getRealm$realm().checkIfValid();
        if (hbrRightRealmList != null) {
            return hbrRightRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hbrRightColKey, RealmFieldType.DOUBLE_LIST);
            hbrRightRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
            return hbrRightRealmList;
        }
    }

    /**
     * Example: value [null] stores a single null entry, which is distinct from an empty column.
     */
    public void realmSet$hbrRight(RealmList<Double> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("hbrRight")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hbrRightColKey, RealmFieldType.DOUBLE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<Double> it = value.iterator(); it.hasNext();) {
            Double item = it.next();
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(((Double) item).doubleValue());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserSessionTimeSeries", false, 19, 0);
        // Property order here matches the column-info constructor and every static writer below;
        // the two integer lists come first.
        builder.addPersistedValueListProperty("", "birdTimestampsSecondsSinceStart", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "recoveryTimestampsSecondsSinceStart", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "mindCalmDownSampled", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "heartRateDownSampled", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "bodyMovementDownSampled", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "breathSyncDownSampled", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "sleepStagesDownSampled", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "sleepPositionsDownSampled", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "deepSleepIntensityDownSampled", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "alpha", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "beta", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "delta", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "gamma", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "theta", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "frontalOxygenation", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "hboLeft", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "hboRight", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "hbrLeft", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "hbrRight", RealmFieldType.DOUBLE_LIST, false);
        // The built schema is what the static field stores and getExpectedObjectSchemaInfo hands
        // out.
        return builder.build();
    }

    /**
     * Returns the instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema, which has to contain an entry named
     * UserSessionTimeSeries for the constructor's lookup to succeed.
     */
    public static UserSessionTimeSeriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSessionTimeSeriesColumnInfo(schemaInfo);
    }

    /**
     * Name used for the table; identical to INTERNAL_CLASS_NAME below and to the name passed to
     * getObjectSchemaInfo and the schema builder.
     */
    public static String getSimpleClassName() {
        return "UserSessionTimeSeries";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSessionTimeSeries";
    }

    @SuppressWarnings("cast")
    public static UserSessionTimeSeries createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 19 covers the most names that can be added, one per property; a JSON object
        // holding only alpha and beta yields the list [alpha, beta].
        final List<String> excludeFields = new ArrayList<String>(19);
        if (json.has("birdTimestampsSecondsSinceStart")) {
            excludeFields.add("birdTimestampsSecondsSinceStart");
        }
        if (json.has("recoveryTimestampsSecondsSinceStart")) {
            excludeFields.add("recoveryTimestampsSecondsSinceStart");
        }
        if (json.has("mindCalmDownSampled")) {
            excludeFields.add("mindCalmDownSampled");
        }
        if (json.has("heartRateDownSampled")) {
            excludeFields.add("heartRateDownSampled");
        }
        if (json.has("bodyMovementDownSampled")) {
            excludeFields.add("bodyMovementDownSampled");
        }
        if (json.has("breathSyncDownSampled")) {
            excludeFields.add("breathSyncDownSampled");
        }
        if (json.has("sleepStagesDownSampled")) {
            excludeFields.add("sleepStagesDownSampled");
        }
        if (json.has("sleepPositionsDownSampled")) {
            excludeFields.add("sleepPositionsDownSampled");
        }
        if (json.has("deepSleepIntensityDownSampled")) {
            excludeFields.add("deepSleepIntensityDownSampled");
        }
        if (json.has("alpha")) {
            excludeFields.add("alpha");
        }
        if (json.has("beta")) {
            excludeFields.add("beta");
        }
        if (json.has("delta")) {
            excludeFields.add("delta");
        }
        if (json.has("gamma")) {
            excludeFields.add("gamma");
        }
        if (json.has("theta")) {
            excludeFields.add("theta");
        }
        if (json.has("frontalOxygenation")) {
            excludeFields.add("frontalOxygenation");
        }
        if (json.has("hboLeft")) {
            excludeFields.add("hboLeft");
        }
        if (json.has("hboRight")) {
            excludeFields.add("hboRight");
        }
        if (json.has("hbrLeft")) {
            excludeFields.add("hbrLeft");
        }
        if (json.has("hbrRight")) {
            excludeFields.add("hbrRight");
        }
        // The returned object is already managed, which is why its getters below return live lists
        // that ProxyUtils can fill in place.
        UserSessionTimeSeries obj = realm.createObjectInternal(UserSessionTimeSeries.class, true, excludeFields);
        // The cast to the proxy interface gives access to the realmGet$ accessors used for every
        // list below.
        final com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) obj;
        // Each call touches a separate column, so their order does not affect the result.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$birdTimestampsSecondsSinceStart(), json, "birdTimestampsSecondsSinceStart", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$recoveryTimestampsSecondsSinceStart(), json, "recoveryTimestampsSecondsSinceStart", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$mindCalmDownSampled(), json, "mindCalmDownSampled", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$heartRateDownSampled(), json, "heartRateDownSampled", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$bodyMovementDownSampled(), json, "bodyMovementDownSampled", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$breathSyncDownSampled(), json, "breathSyncDownSampled", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$sleepStagesDownSampled(), json, "sleepStagesDownSampled", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$sleepPositionsDownSampled(), json, "sleepPositionsDownSampled", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$deepSleepIntensityDownSampled(), json, "deepSleepIntensityDownSampled", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$alpha(), json, "alpha", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$beta(), json, "beta", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$delta(), json, "delta", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$gamma(), json, "gamma", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$theta(), json, "theta", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$frontalOxygenation(), json, "frontalOxygenation", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$hboLeft(), json, "hboLeft", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$hboRight(), json, "hboRight", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$hbrLeft(), json, "hbrLeft", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$hbrRight(), json, "hbrRight", update);
        return obj;
    }

    @SuppressWarnings("cast")
    public static UserSessionTimeSeries createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance is used because the stream is read before any row exists; the realmSet$
        // calls below therefore go to the model class, not to the proxy setters above.
        UserSessionTimeSeries obj = new UserSessionTimeSeries();
        final com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) obj;
        // beginObject requires the reader to be at the start of an object; the loop then consumes
        // one name and its value per pass until hasNext turns false.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("birdTimestampsSecondsSinceStart")) {
                // createRealmListWithJsonStream is given the element class, Integer for the two
                // timestamp lists and Double for the rest, matching the column types.
                objProxy.realmSet$birdTimestampsSecondsSinceStart(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("recoveryTimestampsSecondsSinceStart")) {
                objProxy.realmSet$recoveryTimestampsSecondsSinceStart(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("mindCalmDownSampled")) {
                objProxy.realmSet$mindCalmDownSampled(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("heartRateDownSampled")) {
                objProxy.realmSet$heartRateDownSampled(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("bodyMovementDownSampled")) {
                objProxy.realmSet$bodyMovementDownSampled(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("breathSyncDownSampled")) {
                objProxy.realmSet$breathSyncDownSampled(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("sleepStagesDownSampled")) {
                objProxy.realmSet$sleepStagesDownSampled(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("sleepPositionsDownSampled")) {
                objProxy.realmSet$sleepPositionsDownSampled(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("deepSleepIntensityDownSampled")) {
                objProxy.realmSet$deepSleepIntensityDownSampled(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("alpha")) {
                objProxy.realmSet$alpha(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("beta")) {
                objProxy.realmSet$beta(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("delta")) {
                objProxy.realmSet$delta(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("gamma")) {
                objProxy.realmSet$gamma(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("theta")) {
                objProxy.realmSet$theta(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("frontalOxygenation")) {
                objProxy.realmSet$frontalOxygenation(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("hboLeft")) {
                objProxy.realmSet$hboLeft(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("hboRight")) {
                objProxy.realmSet$hboRight(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("hbrLeft")) {
                objProxy.realmSet$hbrLeft(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else if (name.equals("hbrRight")) {
                objProxy.realmSet$hbrRight(ProxyUtils.createRealmListWithJsonStream(Double.class, reader));
            } else {
                // Unrecognised names have their value consumed with skipValue, including nested
                // objects or arrays, so the next nextName call reads the following key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row. The context is loaded before construction, because
     * proxyState has to be filled from it by the time the constructor body runs, and it is cleared
     * afterwards so a later construction on this thread does not pick up this row.
     */
    static com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false with an empty exclude list means every realmSet$ call made
        // during construction returns early, so the row's stored lists stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSessionTimeSeries.class), false, Collections.<String> emptyList());
        com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy obj = new com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static UserSessionTimeSeries copyOrUpdate(Realm realm, UserSessionTimeSeriesColumnInfo columnInfo,
        UserSessionTimeSeries object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip both checks and go straight to the cache
        // lookup and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objWithIgnoredFields = (RealmObjectProxy) object;
            // A proxy whose realm is null skips both checks and is copied like an unmanaged
            // object.
            if (objWithIgnoredFields.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when both realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created, so a source reached twice
        // yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSessionTimeSeries) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UserSessionTimeSeries copy(Realm realm, UserSessionTimeSeriesColumnInfo columnInfo,
        UserSessionTimeSeries newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSessionTimeSeries) cachedRealmObject;
        } else {
            com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface newObjectProxy = (com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) newObject;
            Table table = realm.getTable(UserSessionTimeSeries.class);
            // flags are handed to the builder unchanged; this method does not inspect them itself.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addIntegerList(columnInfo.birdTimestampsSecondsSinceStartColKey, newObjectProxy.realmGet$birdTimestampsSecondsSinceStart());
            // Integer lists go through addIntegerList and double lists through addDoubleList,
            // matching the column types declared in the schema.
            builder.addIntegerList(columnInfo.recoveryTimestampsSecondsSinceStartColKey, newObjectProxy.realmGet$recoveryTimestampsSecondsSinceStart());
            builder.addDoubleList(columnInfo.mindCalmDownSampledColKey, newObjectProxy.realmGet$mindCalmDownSampled());
            builder.addDoubleList(columnInfo.heartRateDownSampledColKey, newObjectProxy.realmGet$heartRateDownSampled());
            builder.addDoubleList(columnInfo.bodyMovementDownSampledColKey, newObjectProxy.realmGet$bodyMovementDownSampled());
            builder.addDoubleList(columnInfo.breathSyncDownSampledColKey, newObjectProxy.realmGet$breathSyncDownSampled());
            builder.addDoubleList(columnInfo.sleepStagesDownSampledColKey, newObjectProxy.realmGet$sleepStagesDownSampled());
            builder.addDoubleList(columnInfo.sleepPositionsDownSampledColKey, newObjectProxy.realmGet$sleepPositionsDownSampled());
            builder.addDoubleList(columnInfo.deepSleepIntensityDownSampledColKey, newObjectProxy.realmGet$deepSleepIntensityDownSampled());
            builder.addDoubleList(columnInfo.alphaColKey, newObjectProxy.realmGet$alpha());
            builder.addDoubleList(columnInfo.betaColKey, newObjectProxy.realmGet$beta());
            builder.addDoubleList(columnInfo.deltaColKey, newObjectProxy.realmGet$delta());
            builder.addDoubleList(columnInfo.gammaColKey, newObjectProxy.realmGet$gamma());
            builder.addDoubleList(columnInfo.thetaColKey, newObjectProxy.realmGet$theta());
            builder.addDoubleList(columnInfo.frontalOxygenationColKey, newObjectProxy.realmGet$frontalOxygenation());
            builder.addDoubleList(columnInfo.hboLeftColKey, newObjectProxy.realmGet$hboLeft());
            builder.addDoubleList(columnInfo.hboRightColKey, newObjectProxy.realmGet$hboRight());
            builder.addDoubleList(columnInfo.hbrLeftColKey, newObjectProxy.realmGet$hbrLeft());
            builder.addDoubleList(columnInfo.hbrRightColKey, newObjectProxy.realmGet$hbrRight());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            // newProxyInstance wraps the row without letting construction-time assignments write
            // to it, so the lists just written stay intact.
            com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Recording the pair lets a later lookup for the same source return this proxy instead
            // of creating a second row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row without creating a proxy and returns the row's key. An unfrozen
     * proxy already stored at this realm's path is not duplicated: its key is returned and nothing
     * is written or cached. For other objects the key is cached first, then each non-null list is
     * appended element by element.
     */
    public static long insert(Realm realm, UserSessionTimeSeries object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the path is compared here; unlike copyOrUpdate, no thread comparison is made on
            // this path.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserSessionTimeSeries.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionTimeSeriesColumnInfo columnInfo = (UserSessionTimeSeriesColumnInfo) realm.getSchema().getColumnInfo(UserSessionTimeSeries.class);
        // The new key serves both as the return value and as the address passed to getUncheckedRow
        // for every column below.
        long key = OsObject.createRow(table);
        // The key is cached before any list is written, so it is recorded even if a later write
        // throws.
        cache.put(object, key);
        RealmList<Integer> birdTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$birdTimestampsSecondsSinceStart();
        if (birdTimestampsSecondsSinceStartList != null) {
            // The OsList is opened only for a non-null source list; getUncheckedRow is given the
            // key created just above, so the row is known to exist.
            OsList birdTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.birdTimestampsSecondsSinceStartColKey);
            for (Integer birdTimestampsSecondsSinceStartItem : birdTimestampsSecondsSinceStartList) {
                if (birdTimestampsSecondsSinceStartItem == null) {
                    birdTimestampsSecondsSinceStartOsList.addNull();
                } else {
                    // Each Integer is widened to long; source [3, null] stores 3 followed by a
                    // null entry.
                    birdTimestampsSecondsSinceStartOsList.addLong(birdTimestampsSecondsSinceStartItem.longValue());
                }
            }
        }
        RealmList<Integer> recoveryTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$recoveryTimestampsSecondsSinceStart();
        if (recoveryTimestampsSecondsSinceStartList != null) {
            OsList recoveryTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.recoveryTimestampsSecondsSinceStartColKey);
            for (Integer recoveryTimestampsSecondsSinceStartItem : recoveryTimestampsSecondsSinceStartList) {
                if (recoveryTimestampsSecondsSinceStartItem == null) {
                    recoveryTimestampsSecondsSinceStartOsList.addNull();
                } else {
                    recoveryTimestampsSecondsSinceStartOsList.addLong(recoveryTimestampsSecondsSinceStartItem.longValue());
                }
            }
        }
        // Double columns follow the same shape: skip when the source is null, otherwise append
        // each value or null in order.
        RealmList<Double> mindCalmDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$mindCalmDownSampled();
        if (mindCalmDownSampledList != null) {
            OsList mindCalmDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.mindCalmDownSampledColKey);
            for (Double mindCalmDownSampledItem : mindCalmDownSampledList) {
                if (mindCalmDownSampledItem == null) {
                    mindCalmDownSampledOsList.addNull();
                } else {
                    mindCalmDownSampledOsList.addDouble(mindCalmDownSampledItem.doubleValue());
                }
            }
        }
        RealmList<Double> heartRateDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$heartRateDownSampled();
        if (heartRateDownSampledList != null) {
            OsList heartRateDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.heartRateDownSampledColKey);
            for (Double heartRateDownSampledItem : heartRateDownSampledList) {
                if (heartRateDownSampledItem == null) {
                    heartRateDownSampledOsList.addNull();
                } else {
                    heartRateDownSampledOsList.addDouble(heartRateDownSampledItem.doubleValue());
                }
            }
        }
        RealmList<Double> bodyMovementDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$bodyMovementDownSampled();
        if (bodyMovementDownSampledList != null) {
            OsList bodyMovementDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.bodyMovementDownSampledColKey);
            for (Double bodyMovementDownSampledItem : bodyMovementDownSampledList) {
                if (bodyMovementDownSampledItem == null) {
                    bodyMovementDownSampledOsList.addNull();
                } else {
                    bodyMovementDownSampledOsList.addDouble(bodyMovementDownSampledItem.doubleValue());
                }
            }
        }
        RealmList<Double> breathSyncDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$breathSyncDownSampled();
        if (breathSyncDownSampledList != null) {
            OsList breathSyncDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.breathSyncDownSampledColKey);
            for (Double breathSyncDownSampledItem : breathSyncDownSampledList) {
                if (breathSyncDownSampledItem == null) {
                    breathSyncDownSampledOsList.addNull();
                } else {
                    breathSyncDownSampledOsList.addDouble(breathSyncDownSampledItem.doubleValue());
                }
            }
        }
        RealmList<Double> sleepStagesDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepStagesDownSampled();
        if (sleepStagesDownSampledList != null) {
            OsList sleepStagesDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepStagesDownSampledColKey);
            for (Double sleepStagesDownSampledItem : sleepStagesDownSampledList) {
                if (sleepStagesDownSampledItem == null) {
                    sleepStagesDownSampledOsList.addNull();
                } else {
                    sleepStagesDownSampledOsList.addDouble(sleepStagesDownSampledItem.doubleValue());
                }
            }
        }
        RealmList<Double> sleepPositionsDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepPositionsDownSampled();
        if (sleepPositionsDownSampledList != null) {
            OsList sleepPositionsDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepPositionsDownSampledColKey);
            for (Double sleepPositionsDownSampledItem : sleepPositionsDownSampledList) {
                if (sleepPositionsDownSampledItem == null) {
                    sleepPositionsDownSampledOsList.addNull();
                } else {
                    sleepPositionsDownSampledOsList.addDouble(sleepPositionsDownSampledItem.doubleValue());
                }
            }
        }
        RealmList<Double> deepSleepIntensityDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$deepSleepIntensityDownSampled();
        if (deepSleepIntensityDownSampledList != null) {
            OsList deepSleepIntensityDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.deepSleepIntensityDownSampledColKey);
            for (Double deepSleepIntensityDownSampledItem : deepSleepIntensityDownSampledList) {
                if (deepSleepIntensityDownSampledItem == null) {
                    deepSleepIntensityDownSampledOsList.addNull();
                } else {
                    deepSleepIntensityDownSampledOsList.addDouble(deepSleepIntensityDownSampledItem.doubleValue());
                }
            }
        }
        // A null alpha list leaves the column as the freshly created row made it; nothing is
        // cleared or appended for it.
        RealmList<Double> alphaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$alpha();
        if (alphaList != null) {
            OsList alphaOsList = new OsList(table.getUncheckedRow(key), columnInfo.alphaColKey);
            for (Double alphaItem : alphaList) {
                if (alphaItem == null) {
                    alphaOsList.addNull();
                } else {
                    alphaOsList.addDouble(alphaItem.doubleValue());
                }
            }
        }
        RealmList<Double> betaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$beta();
        if (betaList != null) {
            OsList betaOsList = new OsList(table.getUncheckedRow(key), columnInfo.betaColKey);
            for (Double betaItem : betaList) {
                if (betaItem == null) {
                    betaOsList.addNull();
                } else {
                    betaOsList.addDouble(betaItem.doubleValue());
                }
            }
        }
        RealmList<Double> deltaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$delta();
        if (deltaList != null) {
            OsList deltaOsList = new OsList(table.getUncheckedRow(key), columnInfo.deltaColKey);
            for (Double deltaItem : deltaList) {
                if (deltaItem == null) {
                    deltaOsList.addNull();
                } else {
                    deltaOsList.addDouble(deltaItem.doubleValue());
                }
            }
        }
        RealmList<Double> gammaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$gamma();
        if (gammaList != null) {
            OsList gammaOsList = new OsList(table.getUncheckedRow(key), columnInfo.gammaColKey);
            for (Double gammaItem : gammaList) {
                if (gammaItem == null) {
                    gammaOsList.addNull();
                } else {
                    gammaOsList.addDouble(gammaItem.doubleValue());
                }
            }
        }
        RealmList<Double> thetaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$theta();
        if (thetaList != null) {
            OsList thetaOsList = new OsList(table.getUncheckedRow(key), columnInfo.thetaColKey);
            for (Double thetaItem : thetaList) {
                if (thetaItem == null) {
                    thetaOsList.addNull();
                } else {
                    thetaOsList.addDouble(thetaItem.doubleValue());
                }
            }
        }
        RealmList<Double> frontalOxygenationList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$frontalOxygenation();
        if (frontalOxygenationList != null) {
            OsList frontalOxygenationOsList = new OsList(table.getUncheckedRow(key), columnInfo.frontalOxygenationColKey);
            for (Double frontalOxygenationItem : frontalOxygenationList) {
                if (frontalOxygenationItem == null) {
                    frontalOxygenationOsList.addNull();
                } else {
                    frontalOxygenationOsList.addDouble(frontalOxygenationItem.doubleValue());
                }
            }
        }
        RealmList<Double> hboLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboLeft();
        if (hboLeftList != null) {
            OsList hboLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboLeftColKey);
            for (Double hboLeftItem : hboLeftList) {
                if (hboLeftItem == null) {
                    hboLeftOsList.addNull();
                } else {
                    hboLeftOsList.addDouble(hboLeftItem.doubleValue());
                }
            }
        }
        RealmList<Double> hboRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboRight();
        if (hboRightList != null) {
            OsList hboRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboRightColKey);
            for (Double hboRightItem : hboRightList) {
                if (hboRightItem == null) {
                    hboRightOsList.addNull();
                } else {
                    hboRightOsList.addDouble(hboRightItem.doubleValue());
                }
            }
        }
        RealmList<Double> hbrLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrLeft();
        if (hbrLeftList != null) {
            OsList hbrLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrLeftColKey);
            for (Double hbrLeftItem : hbrLeftList) {
                if (hbrLeftItem == null) {
                    hbrLeftOsList.addNull();
                } else {
                    hbrLeftOsList.addDouble(hbrLeftItem.doubleValue());
                }
            }
        }
        // Last column written; after it the key is returned with all nineteen columns processed.
        RealmList<Double> hbrRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrRight();
        if (hbrRightList != null) {
            OsList hbrRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrRightColKey);
            for (Double hbrRightItem : hbrRightList) {
                if (hbrRightItem == null) {
                    hbrRightOsList.addNull();
                } else {
                    hbrRightOsList.addDouble(hbrRightItem.doubleValue());
                }
            }
        }
        return key;
    }

    /**
     * Bulk form of insert: table and column info are fetched once for the whole iterator. Objects
     * already in cache are skipped entirely, so an object appearing twice is written once. An
     * unfrozen proxy already in this realm is cached under its existing key and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserSessionTimeSeries.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionTimeSeriesColumnInfo columnInfo = (UserSessionTimeSeriesColumnInfo) realm.getSchema().getColumnInfo(UserSessionTimeSeries.class);
        UserSessionTimeSeries object;
        while (objects.hasNext()) {
            // Each element is cast to UserSessionTimeSeries, so an iterator holding another model
            // type fails with ClassCastException at that element.
            object = (UserSessionTimeSeries) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Caching the existing key lets later lookups for this object resolve
                        // without writing anything.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Unlike the single-object form, nothing is returned; callers read each object's
                // key back from cache.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                RealmList<Integer> birdTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$birdTimestampsSecondsSinceStart();
                if (birdTimestampsSecondsSinceStartList != null) {
                    // Column writes per object mirror the single-object insert exactly, including
                    // the null-source skip.
                    OsList birdTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.birdTimestampsSecondsSinceStartColKey);
                    for (Integer birdTimestampsSecondsSinceStartItem : birdTimestampsSecondsSinceStartList) {
                        if (birdTimestampsSecondsSinceStartItem == null) {
                            birdTimestampsSecondsSinceStartOsList.addNull();
                        } else {
                            birdTimestampsSecondsSinceStartOsList.addLong(birdTimestampsSecondsSinceStartItem.longValue());
                        }
                    }
                }
                RealmList<Integer> recoveryTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$recoveryTimestampsSecondsSinceStart();
                if (recoveryTimestampsSecondsSinceStartList != null) {
                    OsList recoveryTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.recoveryTimestampsSecondsSinceStartColKey);
                    for (Integer recoveryTimestampsSecondsSinceStartItem : recoveryTimestampsSecondsSinceStartList) {
                        if (recoveryTimestampsSecondsSinceStartItem == null) {
                            recoveryTimestampsSecondsSinceStartOsList.addNull();
                        } else {
                            recoveryTimestampsSecondsSinceStartOsList.addLong(recoveryTimestampsSecondsSinceStartItem.longValue());
                        }
                    }
                }
                RealmList<Double> mindCalmDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$mindCalmDownSampled();
                if (mindCalmDownSampledList != null) {
                    OsList mindCalmDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.mindCalmDownSampledColKey);
                    for (Double mindCalmDownSampledItem : mindCalmDownSampledList) {
                        if (mindCalmDownSampledItem == null) {
                            mindCalmDownSampledOsList.addNull();
                        } else {
                            mindCalmDownSampledOsList.addDouble(mindCalmDownSampledItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> heartRateDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$heartRateDownSampled();
                if (heartRateDownSampledList != null) {
                    OsList heartRateDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.heartRateDownSampledColKey);
                    for (Double heartRateDownSampledItem : heartRateDownSampledList) {
                        if (heartRateDownSampledItem == null) {
                            heartRateDownSampledOsList.addNull();
                        } else {
                            heartRateDownSampledOsList.addDouble(heartRateDownSampledItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> bodyMovementDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$bodyMovementDownSampled();
                if (bodyMovementDownSampledList != null) {
                    OsList bodyMovementDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.bodyMovementDownSampledColKey);
                    for (Double bodyMovementDownSampledItem : bodyMovementDownSampledList) {
                        if (bodyMovementDownSampledItem == null) {
                            bodyMovementDownSampledOsList.addNull();
                        } else {
                            bodyMovementDownSampledOsList.addDouble(bodyMovementDownSampledItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> breathSyncDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$breathSyncDownSampled();
                if (breathSyncDownSampledList != null) {
                    OsList breathSyncDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.breathSyncDownSampledColKey);
                    for (Double breathSyncDownSampledItem : breathSyncDownSampledList) {
                        if (breathSyncDownSampledItem == null) {
                            breathSyncDownSampledOsList.addNull();
                        } else {
                            breathSyncDownSampledOsList.addDouble(breathSyncDownSampledItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> sleepStagesDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepStagesDownSampled();
                if (sleepStagesDownSampledList != null) {
                    OsList sleepStagesDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepStagesDownSampledColKey);
                    for (Double sleepStagesDownSampledItem : sleepStagesDownSampledList) {
                        if (sleepStagesDownSampledItem == null) {
                            sleepStagesDownSampledOsList.addNull();
                        } else {
                            sleepStagesDownSampledOsList.addDouble(sleepStagesDownSampledItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> sleepPositionsDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepPositionsDownSampled();
                if (sleepPositionsDownSampledList != null) {
                    OsList sleepPositionsDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepPositionsDownSampledColKey);
                    for (Double sleepPositionsDownSampledItem : sleepPositionsDownSampledList) {
                        if (sleepPositionsDownSampledItem == null) {
                            sleepPositionsDownSampledOsList.addNull();
                        } else {
                            sleepPositionsDownSampledOsList.addDouble(sleepPositionsDownSampledItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> deepSleepIntensityDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$deepSleepIntensityDownSampled();
                if (deepSleepIntensityDownSampledList != null) {
                    OsList deepSleepIntensityDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.deepSleepIntensityDownSampledColKey);
                    for (Double deepSleepIntensityDownSampledItem : deepSleepIntensityDownSampledList) {
                        if (deepSleepIntensityDownSampledItem == null) {
                            deepSleepIntensityDownSampledOsList.addNull();
                        } else {
                            deepSleepIntensityDownSampledOsList.addDouble(deepSleepIntensityDownSampledItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> alphaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$alpha();
                if (alphaList != null) {
                    OsList alphaOsList = new OsList(table.getUncheckedRow(key), columnInfo.alphaColKey);
                    for (Double alphaItem : alphaList) {
                        if (alphaItem == null) {
                            alphaOsList.addNull();
                        } else {
                            alphaOsList.addDouble(alphaItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> betaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$beta();
                if (betaList != null) {
                    OsList betaOsList = new OsList(table.getUncheckedRow(key), columnInfo.betaColKey);
                    for (Double betaItem : betaList) {
                        if (betaItem == null) {
                            betaOsList.addNull();
                        } else {
                            betaOsList.addDouble(betaItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> deltaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$delta();
                if (deltaList != null) {
                    OsList deltaOsList = new OsList(table.getUncheckedRow(key), columnInfo.deltaColKey);
                    for (Double deltaItem : deltaList) {
                        if (deltaItem == null) {
                            deltaOsList.addNull();
                        } else {
                            deltaOsList.addDouble(deltaItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> gammaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$gamma();
                if (gammaList != null) {
                    OsList gammaOsList = new OsList(table.getUncheckedRow(key), columnInfo.gammaColKey);
                    for (Double gammaItem : gammaList) {
                        if (gammaItem == null) {
                            gammaOsList.addNull();
                        } else {
                            gammaOsList.addDouble(gammaItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> thetaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$theta();
                if (thetaList != null) {
                    OsList thetaOsList = new OsList(table.getUncheckedRow(key), columnInfo.thetaColKey);
                    for (Double thetaItem : thetaList) {
                        if (thetaItem == null) {
                            thetaOsList.addNull();
                        } else {
                            thetaOsList.addDouble(thetaItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> frontalOxygenationList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$frontalOxygenation();
                if (frontalOxygenationList != null) {
                    OsList frontalOxygenationOsList = new OsList(table.getUncheckedRow(key), columnInfo.frontalOxygenationColKey);
                    for (Double frontalOxygenationItem : frontalOxygenationList) {
                        if (frontalOxygenationItem == null) {
                            frontalOxygenationOsList.addNull();
                        } else {
                            frontalOxygenationOsList.addDouble(frontalOxygenationItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> hboLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboLeft();
                if (hboLeftList != null) {
                    OsList hboLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboLeftColKey);
                    for (Double hboLeftItem : hboLeftList) {
                        if (hboLeftItem == null) {
                            hboLeftOsList.addNull();
                        } else {
                            hboLeftOsList.addDouble(hboLeftItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> hboRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboRight();
                if (hboRightList != null) {
                    OsList hboRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboRightColKey);
                    for (Double hboRightItem : hboRightList) {
                        if (hboRightItem == null) {
                            hboRightOsList.addNull();
                        } else {
                            hboRightOsList.addDouble(hboRightItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> hbrLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrLeft();
                if (hbrLeftList != null) {
                    OsList hbrLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrLeftColKey);
                    for (Double hbrLeftItem : hbrLeftList) {
                        if (hbrLeftItem == null) {
                            hbrLeftOsList.addNull();
                        } else {
                            hbrLeftOsList.addDouble(hbrLeftItem.doubleValue());
                        }
                    }
                }
                RealmList<Double> hbrRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrRight();
                if (hbrRightList != null) {
                    OsList hbrRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrRightColKey);
                    for (Double hbrRightItem : hbrRightList) {
                        if (hbrRightItem == null) {
                            hbrRightOsList.addNull();
                        } else {
                            hbrRightOsList.addDouble(hbrRightItem.doubleValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes object like insert, with one difference per column: the OsList is opened and cleared
     * whether or not the source list is null, then values are appended. A null source therefore
     * leaves an empty list. A proxy already in this realm returns its key without writing, as in
     * insert.
     */
    public static long insertOrUpdate(Realm realm, UserSessionTimeSeries object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserSessionTimeSeries.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionTimeSeriesColumnInfo columnInfo = (UserSessionTimeSeriesColumnInfo) realm.getSchema().getColumnInfo(UserSessionTimeSeries.class);
        // The key is taken from a fresh createRow call and cached before any column is written.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        OsList birdTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.birdTimestampsSecondsSinceStartColKey);
        // removeAll runs before the source list is read, so the column is cleared even when the
        // getter returns null.
        birdTimestampsSecondsSinceStartOsList.removeAll();
        RealmList<Integer> birdTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$birdTimestampsSecondsSinceStart();
        if (birdTimestampsSecondsSinceStartList != null) {
            for (Integer birdTimestampsSecondsSinceStartItem : birdTimestampsSecondsSinceStartList) {
                if (birdTimestampsSecondsSinceStartItem == null) {
                    birdTimestampsSecondsSinceStartOsList.addNull();
                } else {
                    // Appends each value after the clear; source [7, 8] leaves exactly two
                    // entries, 7 and 8.
                    birdTimestampsSecondsSinceStartOsList.addLong(birdTimestampsSecondsSinceStartItem.longValue());
                }
            }
        }
        OsList recoveryTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.recoveryTimestampsSecondsSinceStartColKey);
        recoveryTimestampsSecondsSinceStartOsList.removeAll();
        RealmList<Integer> recoveryTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$recoveryTimestampsSecondsSinceStart();
        if (recoveryTimestampsSecondsSinceStartList != null) {
            for (Integer recoveryTimestampsSecondsSinceStartItem : recoveryTimestampsSecondsSinceStartList) {
                if (recoveryTimestampsSecondsSinceStartItem == null) {
                    recoveryTimestampsSecondsSinceStartOsList.addNull();
                } else {
                    recoveryTimestampsSecondsSinceStartOsList.addLong(recoveryTimestampsSecondsSinceStartItem.longValue());
                }
            }
        }
        // The same clear-then-append order holds for each double column that follows.
        OsList mindCalmDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.mindCalmDownSampledColKey);
        mindCalmDownSampledOsList.removeAll();
        RealmList<Double> mindCalmDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$mindCalmDownSampled();
        if (mindCalmDownSampledList != null) {
            for (Double mindCalmDownSampledItem : mindCalmDownSampledList) {
                if (mindCalmDownSampledItem == null) {
                    mindCalmDownSampledOsList.addNull();
                } else {
                    mindCalmDownSampledOsList.addDouble(mindCalmDownSampledItem.doubleValue());
                }
            }
        }
        OsList heartRateDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.heartRateDownSampledColKey);
        heartRateDownSampledOsList.removeAll();
        RealmList<Double> heartRateDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$heartRateDownSampled();
        if (heartRateDownSampledList != null) {
            for (Double heartRateDownSampledItem : heartRateDownSampledList) {
                if (heartRateDownSampledItem == null) {
                    heartRateDownSampledOsList.addNull();
                } else {
                    heartRateDownSampledOsList.addDouble(heartRateDownSampledItem.doubleValue());
                }
            }
        }
        OsList bodyMovementDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.bodyMovementDownSampledColKey);
        bodyMovementDownSampledOsList.removeAll();
        RealmList<Double> bodyMovementDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$bodyMovementDownSampled();
        if (bodyMovementDownSampledList != null) {
            for (Double bodyMovementDownSampledItem : bodyMovementDownSampledList) {
                if (bodyMovementDownSampledItem == null) {
                    bodyMovementDownSampledOsList.addNull();
                } else {
                    bodyMovementDownSampledOsList.addDouble(bodyMovementDownSampledItem.doubleValue());
                }
            }
        }
        OsList breathSyncDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.breathSyncDownSampledColKey);
        breathSyncDownSampledOsList.removeAll();
        RealmList<Double> breathSyncDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$breathSyncDownSampled();
        if (breathSyncDownSampledList != null) {
            for (Double breathSyncDownSampledItem : breathSyncDownSampledList) {
                if (breathSyncDownSampledItem == null) {
                    breathSyncDownSampledOsList.addNull();
                } else {
                    breathSyncDownSampledOsList.addDouble(breathSyncDownSampledItem.doubleValue());
                }
            }
        }
        OsList sleepStagesDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepStagesDownSampledColKey);
        sleepStagesDownSampledOsList.removeAll();
        RealmList<Double> sleepStagesDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepStagesDownSampled();
        if (sleepStagesDownSampledList != null) {
            for (Double sleepStagesDownSampledItem : sleepStagesDownSampledList) {
                if (sleepStagesDownSampledItem == null) {
                    sleepStagesDownSampledOsList.addNull();
                } else {
                    sleepStagesDownSampledOsList.addDouble(sleepStagesDownSampledItem.doubleValue());
                }
            }
        }
        OsList sleepPositionsDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepPositionsDownSampledColKey);
        sleepPositionsDownSampledOsList.removeAll();
        RealmList<Double> sleepPositionsDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepPositionsDownSampled();
        if (sleepPositionsDownSampledList != null) {
            for (Double sleepPositionsDownSampledItem : sleepPositionsDownSampledList) {
                if (sleepPositionsDownSampledItem == null) {
                    sleepPositionsDownSampledOsList.addNull();
                } else {
                    sleepPositionsDownSampledOsList.addDouble(sleepPositionsDownSampledItem.doubleValue());
                }
            }
        }
        OsList deepSleepIntensityDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.deepSleepIntensityDownSampledColKey);
        deepSleepIntensityDownSampledOsList.removeAll();
        RealmList<Double> deepSleepIntensityDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$deepSleepIntensityDownSampled();
        if (deepSleepIntensityDownSampledList != null) {
            for (Double deepSleepIntensityDownSampledItem : deepSleepIntensityDownSampledList) {
                if (deepSleepIntensityDownSampledItem == null) {
                    deepSleepIntensityDownSampledOsList.addNull();
                } else {
                    deepSleepIntensityDownSampledOsList.addDouble(deepSleepIntensityDownSampledItem.doubleValue());
                }
            }
        }
        OsList alphaOsList = new OsList(table.getUncheckedRow(key), columnInfo.alphaColKey);
        alphaOsList.removeAll();
        RealmList<Double> alphaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$alpha();
        if (alphaList != null) {
            for (Double alphaItem : alphaList) {
                if (alphaItem == null) {
                    alphaOsList.addNull();
                } else {
                    alphaOsList.addDouble(alphaItem.doubleValue());
                }
            }
        }
        OsList betaOsList = new OsList(table.getUncheckedRow(key), columnInfo.betaColKey);
        betaOsList.removeAll();
        RealmList<Double> betaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$beta();
        if (betaList != null) {
            for (Double betaItem : betaList) {
                if (betaItem == null) {
                    betaOsList.addNull();
                } else {
                    betaOsList.addDouble(betaItem.doubleValue());
                }
            }
        }
        OsList deltaOsList = new OsList(table.getUncheckedRow(key), columnInfo.deltaColKey);
        deltaOsList.removeAll();
        RealmList<Double> deltaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$delta();
        if (deltaList != null) {
            for (Double deltaItem : deltaList) {
                if (deltaItem == null) {
                    deltaOsList.addNull();
                } else {
                    deltaOsList.addDouble(deltaItem.doubleValue());
                }
            }
        }
        OsList gammaOsList = new OsList(table.getUncheckedRow(key), columnInfo.gammaColKey);
        gammaOsList.removeAll();
        RealmList<Double> gammaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$gamma();
        if (gammaList != null) {
            for (Double gammaItem : gammaList) {
                if (gammaItem == null) {
                    gammaOsList.addNull();
                } else {
                    gammaOsList.addDouble(gammaItem.doubleValue());
                }
            }
        }
        OsList thetaOsList = new OsList(table.getUncheckedRow(key), columnInfo.thetaColKey);
        thetaOsList.removeAll();
        RealmList<Double> thetaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$theta();
        if (thetaList != null) {
            for (Double thetaItem : thetaList) {
                if (thetaItem == null) {
                    thetaOsList.addNull();
                } else {
                    thetaOsList.addDouble(thetaItem.doubleValue());
                }
            }
        }
        OsList frontalOxygenationOsList = new OsList(table.getUncheckedRow(key), columnInfo.frontalOxygenationColKey);
        frontalOxygenationOsList.removeAll();
        RealmList<Double> frontalOxygenationList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$frontalOxygenation();
        if (frontalOxygenationList != null) {
            for (Double frontalOxygenationItem : frontalOxygenationList) {
                if (frontalOxygenationItem == null) {
                    frontalOxygenationOsList.addNull();
                } else {
                    frontalOxygenationOsList.addDouble(frontalOxygenationItem.doubleValue());
                }
            }
        }
        OsList hboLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboLeftColKey);
        hboLeftOsList.removeAll();
        RealmList<Double> hboLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboLeft();
        if (hboLeftList != null) {
            for (Double hboLeftItem : hboLeftList) {
                if (hboLeftItem == null) {
                    hboLeftOsList.addNull();
                } else {
                    hboLeftOsList.addDouble(hboLeftItem.doubleValue());
                }
            }
        }
        OsList hboRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboRightColKey);
        hboRightOsList.removeAll();
        RealmList<Double> hboRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboRight();
        if (hboRightList != null) {
            for (Double hboRightItem : hboRightList) {
                if (hboRightItem == null) {
                    hboRightOsList.addNull();
                } else {
                    hboRightOsList.addDouble(hboRightItem.doubleValue());
                }
            }
        }
        OsList hbrLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrLeftColKey);
        hbrLeftOsList.removeAll();
        RealmList<Double> hbrLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrLeft();
        if (hbrLeftList != null) {
            for (Double hbrLeftItem : hbrLeftList) {
                if (hbrLeftItem == null) {
                    hbrLeftOsList.addNull();
                } else {
                    hbrLeftOsList.addDouble(hbrLeftItem.doubleValue());
                }
            }
        }
        OsList hbrRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrRightColKey);
        hbrRightOsList.removeAll();
        RealmList<Double> hbrRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrRight();
        if (hbrRightList != null) {
            for (Double hbrRightItem : hbrRightList) {
                if (hbrRightItem == null) {
                    hbrRightOsList.addNull();
                } else {
                    hbrRightOsList.addDouble(hbrRightItem.doubleValue());
                }
            }
        }
        // Returns the key under which the object was cached above.
        return key;
    }

    /**
     * Iterator form of insertOrUpdate. Skip rules match bulk insert, and every row it writes has
     * each column cleared before its values are appended.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserSessionTimeSeries.class);
        long tableNativePtr = table.getNativePtr();
        UserSessionTimeSeriesColumnInfo columnInfo = (UserSessionTimeSeriesColumnInfo) realm.getSchema().getColumnInfo(UserSessionTimeSeries.class);
        UserSessionTimeSeries object;
        while (objects.hasNext()) {
            // Same cast as bulk insert; a non-matching element fails at this line.
            object = (UserSessionTimeSeries) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is cached and the object skipped, so no column of that
                        // row is cleared or rewritten here.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets its own fresh key, cached before its columns are
                // written.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                OsList birdTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.birdTimestampsSecondsSinceStartColKey);
                // Clearing precedes the read of the source list, matching the single-object
                // insertOrUpdate.
                birdTimestampsSecondsSinceStartOsList.removeAll();
                RealmList<Integer> birdTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$birdTimestampsSecondsSinceStart();
                if (birdTimestampsSecondsSinceStartList != null) {
                    for (Integer birdTimestampsSecondsSinceStartItem : birdTimestampsSecondsSinceStartList) {
                        if (birdTimestampsSecondsSinceStartItem == null) {
                            birdTimestampsSecondsSinceStartOsList.addNull();
                        } else {
                            birdTimestampsSecondsSinceStartOsList.addLong(birdTimestampsSecondsSinceStartItem.longValue());
                        }
                    }
                }
                OsList recoveryTimestampsSecondsSinceStartOsList = new OsList(table.getUncheckedRow(key), columnInfo.recoveryTimestampsSecondsSinceStartColKey);
                recoveryTimestampsSecondsSinceStartOsList.removeAll();
                RealmList<Integer> recoveryTimestampsSecondsSinceStartList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$recoveryTimestampsSecondsSinceStart();
                if (recoveryTimestampsSecondsSinceStartList != null) {
                    for (Integer recoveryTimestampsSecondsSinceStartItem : recoveryTimestampsSecondsSinceStartList) {
                        if (recoveryTimestampsSecondsSinceStartItem == null) {
                            recoveryTimestampsSecondsSinceStartOsList.addNull();
                        } else {
                            recoveryTimestampsSecondsSinceStartOsList.addLong(recoveryTimestampsSecondsSinceStartItem.longValue());
                        }
                    }
                }
                OsList mindCalmDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.mindCalmDownSampledColKey);
                mindCalmDownSampledOsList.removeAll();
                RealmList<Double> mindCalmDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$mindCalmDownSampled();
                if (mindCalmDownSampledList != null) {
                    for (Double mindCalmDownSampledItem : mindCalmDownSampledList) {
                        if (mindCalmDownSampledItem == null) {
                            mindCalmDownSampledOsList.addNull();
                        } else {
                            mindCalmDownSampledOsList.addDouble(mindCalmDownSampledItem.doubleValue());
                        }
                    }
                }
                OsList heartRateDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.heartRateDownSampledColKey);
                heartRateDownSampledOsList.removeAll();
                RealmList<Double> heartRateDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$heartRateDownSampled();
                if (heartRateDownSampledList != null) {
                    for (Double heartRateDownSampledItem : heartRateDownSampledList) {
                        if (heartRateDownSampledItem == null) {
                            heartRateDownSampledOsList.addNull();
                        } else {
                            heartRateDownSampledOsList.addDouble(heartRateDownSampledItem.doubleValue());
                        }
                    }
                }
                OsList bodyMovementDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.bodyMovementDownSampledColKey);
                bodyMovementDownSampledOsList.removeAll();
                RealmList<Double> bodyMovementDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$bodyMovementDownSampled();
                if (bodyMovementDownSampledList != null) {
                    for (Double bodyMovementDownSampledItem : bodyMovementDownSampledList) {
                        if (bodyMovementDownSampledItem == null) {
                            bodyMovementDownSampledOsList.addNull();
                        } else {
                            bodyMovementDownSampledOsList.addDouble(bodyMovementDownSampledItem.doubleValue());
                        }
                    }
                }
                OsList breathSyncDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.breathSyncDownSampledColKey);
                breathSyncDownSampledOsList.removeAll();
                RealmList<Double> breathSyncDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$breathSyncDownSampled();
                if (breathSyncDownSampledList != null) {
                    for (Double breathSyncDownSampledItem : breathSyncDownSampledList) {
                        if (breathSyncDownSampledItem == null) {
                            breathSyncDownSampledOsList.addNull();
                        } else {
                            breathSyncDownSampledOsList.addDouble(breathSyncDownSampledItem.doubleValue());
                        }
                    }
                }
                OsList sleepStagesDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepStagesDownSampledColKey);
                sleepStagesDownSampledOsList.removeAll();
                RealmList<Double> sleepStagesDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepStagesDownSampled();
                if (sleepStagesDownSampledList != null) {
                    for (Double sleepStagesDownSampledItem : sleepStagesDownSampledList) {
                        if (sleepStagesDownSampledItem == null) {
                            sleepStagesDownSampledOsList.addNull();
                        } else {
                            sleepStagesDownSampledOsList.addDouble(sleepStagesDownSampledItem.doubleValue());
                        }
                    }
                }
                OsList sleepPositionsDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.sleepPositionsDownSampledColKey);
                sleepPositionsDownSampledOsList.removeAll();
                RealmList<Double> sleepPositionsDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$sleepPositionsDownSampled();
                if (sleepPositionsDownSampledList != null) {
                    for (Double sleepPositionsDownSampledItem : sleepPositionsDownSampledList) {
                        if (sleepPositionsDownSampledItem == null) {
                            sleepPositionsDownSampledOsList.addNull();
                        } else {
                            sleepPositionsDownSampledOsList.addDouble(sleepPositionsDownSampledItem.doubleValue());
                        }
                    }
                }
                OsList deepSleepIntensityDownSampledOsList = new OsList(table.getUncheckedRow(key), columnInfo.deepSleepIntensityDownSampledColKey);
                deepSleepIntensityDownSampledOsList.removeAll();
                RealmList<Double> deepSleepIntensityDownSampledList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$deepSleepIntensityDownSampled();
                if (deepSleepIntensityDownSampledList != null) {
                    for (Double deepSleepIntensityDownSampledItem : deepSleepIntensityDownSampledList) {
                        if (deepSleepIntensityDownSampledItem == null) {
                            deepSleepIntensityDownSampledOsList.addNull();
                        } else {
                            deepSleepIntensityDownSampledOsList.addDouble(deepSleepIntensityDownSampledItem.doubleValue());
                        }
                    }
                }
                OsList alphaOsList = new OsList(table.getUncheckedRow(key), columnInfo.alphaColKey);
                alphaOsList.removeAll();
                RealmList<Double> alphaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$alpha();
                if (alphaList != null) {
                    for (Double alphaItem : alphaList) {
                        if (alphaItem == null) {
                            alphaOsList.addNull();
                        } else {
                            alphaOsList.addDouble(alphaItem.doubleValue());
                        }
                    }
                }
                OsList betaOsList = new OsList(table.getUncheckedRow(key), columnInfo.betaColKey);
                betaOsList.removeAll();
                RealmList<Double> betaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$beta();
                if (betaList != null) {
                    for (Double betaItem : betaList) {
                        if (betaItem == null) {
                            betaOsList.addNull();
                        } else {
                            betaOsList.addDouble(betaItem.doubleValue());
                        }
                    }
                }
                OsList deltaOsList = new OsList(table.getUncheckedRow(key), columnInfo.deltaColKey);
                deltaOsList.removeAll();
                RealmList<Double> deltaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$delta();
                if (deltaList != null) {
                    for (Double deltaItem : deltaList) {
                        if (deltaItem == null) {
                            deltaOsList.addNull();
                        } else {
                            deltaOsList.addDouble(deltaItem.doubleValue());
                        }
                    }
                }
                OsList gammaOsList = new OsList(table.getUncheckedRow(key), columnInfo.gammaColKey);
                gammaOsList.removeAll();
                RealmList<Double> gammaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$gamma();
                if (gammaList != null) {
                    for (Double gammaItem : gammaList) {
                        if (gammaItem == null) {
                            gammaOsList.addNull();
                        } else {
                            gammaOsList.addDouble(gammaItem.doubleValue());
                        }
                    }
                }
                OsList thetaOsList = new OsList(table.getUncheckedRow(key), columnInfo.thetaColKey);
                thetaOsList.removeAll();
                RealmList<Double> thetaList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$theta();
                if (thetaList != null) {
                    for (Double thetaItem : thetaList) {
                        if (thetaItem == null) {
                            thetaOsList.addNull();
                        } else {
                            thetaOsList.addDouble(thetaItem.doubleValue());
                        }
                    }
                }
                OsList frontalOxygenationOsList = new OsList(table.getUncheckedRow(key), columnInfo.frontalOxygenationColKey);
                frontalOxygenationOsList.removeAll();
                RealmList<Double> frontalOxygenationList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$frontalOxygenation();
                if (frontalOxygenationList != null) {
                    for (Double frontalOxygenationItem : frontalOxygenationList) {
                        if (frontalOxygenationItem == null) {
                            frontalOxygenationOsList.addNull();
                        } else {
                            frontalOxygenationOsList.addDouble(frontalOxygenationItem.doubleValue());
                        }
                    }
                }
                OsList hboLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboLeftColKey);
                hboLeftOsList.removeAll();
                RealmList<Double> hboLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboLeft();
                if (hboLeftList != null) {
                    for (Double hboLeftItem : hboLeftList) {
                        if (hboLeftItem == null) {
                            hboLeftOsList.addNull();
                        } else {
                            hboLeftOsList.addDouble(hboLeftItem.doubleValue());
                        }
                    }
                }
                OsList hboRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hboRightColKey);
                hboRightOsList.removeAll();
                RealmList<Double> hboRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hboRight();
                if (hboRightList != null) {
                    for (Double hboRightItem : hboRightList) {
                        if (hboRightItem == null) {
                            hboRightOsList.addNull();
                        } else {
                            hboRightOsList.addDouble(hboRightItem.doubleValue());
                        }
                    }
                }
                OsList hbrLeftOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrLeftColKey);
                hbrLeftOsList.removeAll();
                RealmList<Double> hbrLeftList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrLeft();
                if (hbrLeftList != null) {
                    for (Double hbrLeftItem : hbrLeftList) {
                        if (hbrLeftItem == null) {
                            hbrLeftOsList.addNull();
                        } else {
                            hbrLeftOsList.addDouble(hbrLeftItem.doubleValue());
                        }
                    }
                }
                OsList hbrRightOsList = new OsList(table.getUncheckedRow(key), columnInfo.hbrRightColKey);
                // Last column for this object; the loop then moves to the next element of the
                // iterator.
                hbrRightOsList.removeAll();
                RealmList<Double> hbrRightList = ((com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) object).realmGet$hbrRight();
                if (hbrRightList != null) {
                    for (Double hbrRightItem : hbrRightList) {
                        if (hbrRightItem == null) {
                            hbrRightOsList.addNull();
                        } else {
                            hbrRightOsList.addDouble(hbrRightItem.doubleValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces a plain object holding copies of the managed lists. Returns null beyond maxDepth or
     * for null input. The cache keeps one unmanaged object per source: a visit at the same or a
     * deeper depth returns the earlier copy, while a shallower visit refills that same copy and
     * lowers its minDepth. Example: seen first at depth 2, then at depth 1, the copy is refilled
     * with minDepth 1; a third visit at depth 3 returns it unchanged.
     */
    public static UserSessionTimeSeries createDetachedCopy(UserSessionTimeSeries realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth equal to maxDepth still copies; only depths strictly greater return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        UserSessionTimeSeries unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSessionTimeSeries();
            // The copy is cached before its lists are filled, so it is already registered when
            // filling begins.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSessionTimeSeries)cachedObject.object;
            }
            unmanagedObject = (UserSessionTimeSeries)cachedObject.object;
            // Lowering minDepth lets a later visit at this shallower depth reuse the copy instead
            // of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) unmanagedObject;
        com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of birdTimestampsSecondsSinceStart
        unmanagedCopy.realmSet$birdTimestampsSecondsSinceStart(new RealmList<Integer>());
        // A fresh unmanaged list is set first and then filled with addAll, so the copy holds its
        // own list and later changes to the managed row are not reflected in it.
        unmanagedCopy.realmGet$birdTimestampsSecondsSinceStart().addAll(realmSource.realmGet$birdTimestampsSecondsSinceStart());

        // Deep copy of recoveryTimestampsSecondsSinceStart
        unmanagedCopy.realmSet$recoveryTimestampsSecondsSinceStart(new RealmList<Integer>());
        unmanagedCopy.realmGet$recoveryTimestampsSecondsSinceStart().addAll(realmSource.realmGet$recoveryTimestampsSecondsSinceStart());

        // Deep copy of mindCalmDownSampled
        unmanagedCopy.realmSet$mindCalmDownSampled(new RealmList<Double>());
        unmanagedCopy.realmGet$mindCalmDownSampled().addAll(realmSource.realmGet$mindCalmDownSampled());

        // Deep copy of heartRateDownSampled
        unmanagedCopy.realmSet$heartRateDownSampled(new RealmList<Double>());
        unmanagedCopy.realmGet$heartRateDownSampled().addAll(realmSource.realmGet$heartRateDownSampled());

        // Deep copy of bodyMovementDownSampled
        unmanagedCopy.realmSet$bodyMovementDownSampled(new RealmList<Double>());
        unmanagedCopy.realmGet$bodyMovementDownSampled().addAll(realmSource.realmGet$bodyMovementDownSampled());

        // Deep copy of breathSyncDownSampled
        unmanagedCopy.realmSet$breathSyncDownSampled(new RealmList<Double>());
        unmanagedCopy.realmGet$breathSyncDownSampled().addAll(realmSource.realmGet$breathSyncDownSampled());

        // Deep copy of sleepStagesDownSampled
        unmanagedCopy.realmSet$sleepStagesDownSampled(new RealmList<Double>());
        unmanagedCopy.realmGet$sleepStagesDownSampled().addAll(realmSource.realmGet$sleepStagesDownSampled());

        // Deep copy of sleepPositionsDownSampled
        unmanagedCopy.realmSet$sleepPositionsDownSampled(new RealmList<Double>());
        unmanagedCopy.realmGet$sleepPositionsDownSampled().addAll(realmSource.realmGet$sleepPositionsDownSampled());

        // Deep copy of deepSleepIntensityDownSampled
        unmanagedCopy.realmSet$deepSleepIntensityDownSampled(new RealmList<Double>());
        unmanagedCopy.realmGet$deepSleepIntensityDownSampled().addAll(realmSource.realmGet$deepSleepIntensityDownSampled());

        // Deep copy of alpha
        unmanagedCopy.realmSet$alpha(new RealmList<Double>());
        unmanagedCopy.realmGet$alpha().addAll(realmSource.realmGet$alpha());

        // Deep copy of beta
        unmanagedCopy.realmSet$beta(new RealmList<Double>());
        unmanagedCopy.realmGet$beta().addAll(realmSource.realmGet$beta());

        // Deep copy of delta
        unmanagedCopy.realmSet$delta(new RealmList<Double>());
        unmanagedCopy.realmGet$delta().addAll(realmSource.realmGet$delta());

        // Deep copy of gamma
        unmanagedCopy.realmSet$gamma(new RealmList<Double>());
        unmanagedCopy.realmGet$gamma().addAll(realmSource.realmGet$gamma());

        // Deep copy of theta
        unmanagedCopy.realmSet$theta(new RealmList<Double>());
        unmanagedCopy.realmGet$theta().addAll(realmSource.realmGet$theta());

        // Deep copy of frontalOxygenation
        unmanagedCopy.realmSet$frontalOxygenation(new RealmList<Double>());
        unmanagedCopy.realmGet$frontalOxygenation().addAll(realmSource.realmGet$frontalOxygenation());

        // Deep copy of hboLeft
        unmanagedCopy.realmSet$hboLeft(new RealmList<Double>());
        unmanagedCopy.realmGet$hboLeft().addAll(realmSource.realmGet$hboLeft());

        // Deep copy of hboRight
        unmanagedCopy.realmSet$hboRight(new RealmList<Double>());
        unmanagedCopy.realmGet$hboRight().addAll(realmSource.realmGet$hboRight());

        // Deep copy of hbrLeft
        unmanagedCopy.realmSet$hbrLeft(new RealmList<Double>());
        unmanagedCopy.realmGet$hbrLeft().addAll(realmSource.realmGet$hbrLeft());

        // Deep copy of hbrRight
        unmanagedCopy.realmSet$hbrRight(new RealmList<Double>());
        unmanagedCopy.realmGet$hbrRight().addAll(realmSource.realmGet$hbrRight());

        // The returned instance is the one stored in the cache, so later visits to the same source
        // reach this same object.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSessionTimeSeries = proxy[");
        stringBuilder.append("{birdTimestampsSecondsSinceStart:");
        // Calling the getter here also builds and caches the wrapper if it did not exist yet.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$birdTimestampsSecondsSinceStart().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recoveryTimestampsSecondsSinceStart:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$recoveryTimestampsSecondsSinceStart().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mindCalmDownSampled:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$mindCalmDownSampled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heartRateDownSampled:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$heartRateDownSampled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyMovementDownSampled:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$bodyMovementDownSampled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breathSyncDownSampled:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$breathSyncDownSampled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepStagesDownSampled:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$sleepStagesDownSampled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepPositionsDownSampled:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$sleepPositionsDownSampled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepSleepIntensityDownSampled:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$deepSleepIntensityDownSampled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alpha:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$alpha().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beta:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$beta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delta:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$delta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gamma:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$gamma().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theta:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$theta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontalOxygenation:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$frontalOxygenation().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hboLeft:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$hboLeft().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hboRight:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$hboRight().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hbrLeft:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$hbrLeft().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hbrRight:");
        stringBuilder.append("RealmList<Double>[").append(realmGet$hbrRight().size()).append("]");
        stringBuilder.append("}");
        // Closes the bracket opened by the header; no trailing comma follows the last property.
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
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its upper and lower halves; key 5
        // contributes 5, since its upper half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged UserSessionTimeSeries is never equal to a proxy,
        // even with matching data.
        if (o == null || getClass() != o.getClass()) return false;

        com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy aUserSessionTimeSeries = (com_belletia_muse_user_session_reports_UserSessionTimeSeriesRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserSessionTimeSeries.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes a proxy read at one version unequal to a proxy for the same row
        // read at another.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserSessionTimeSeries.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Key comparison comes last, after realm and table agree, since keys are only meaningful
        // within one table.
        if (proxyState.getRow$realm().getObjectKey() != aUserSessionTimeSeries.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
