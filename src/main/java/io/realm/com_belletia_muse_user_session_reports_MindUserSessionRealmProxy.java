/*
 * Maps MindUserSession objects onto a database table with four nullable integer columns
 * (calmPercentage, calmSeconds, neutralSeconds, activeSeconds), and moves data between unmanaged
 * instances, managed rows and JSON. newProxyInstance creates managed instances: it loads a
 * thread-local context, and realm$injectObjectContext reads that context into proxyState and
 * columnInfo. The getters and setters then reach the row through the column keys held in
 * MindUserSessionColumnInfo. The static copy, insert and JSON methods create rows and share a
 * cache map keyed by source object, so each source becomes one row. createDetachedCopy goes the
 * other way, filling a plain MindUserSession from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.belletia.muse.user.session.reports.MindUserSession;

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
 * Subclass that sends each field of MindUserSession to the row held in proxyState, so reads and
 * writes go to the database instead of Java fields. Two proxies are equal only when they point at
 * the same object key in the same table, file, frozen state and version.
 */
public class com_belletia_muse_user_session_reports_MindUserSessionRealmProxy extends MindUserSession
    implements RealmObjectProxy, com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface {

  /**
   * Holds the column key for each of the four properties, looked up by name in the schema of an
   * opened file, so accessors address columns by key rather than by name.
   */
  static final class MindUserSessionColumnInfo extends ColumnInfo {
    /**
     * Each key is passed to Row and Table calls to pick the matching column.
     */
    long calmPercentageColKey;
    long calmSecondsColKey;
    long neutralSecondsColKey;
    long activeSecondsColKey;

    MindUserSessionColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity given to the superclass matches the four columns added below; a new property
      // needs a higher capacity, a key field, a line here and a line in copy.
      super(4);
      // This lookup name must match the class name given in createExpectedObjectSchemaInfo,
      // getSimpleClassName and ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MindUserSession");
      this.calmPercentageColKey = addColumnDetails("calmPercentage", "calmPercentage", objectSchemaInfo);
      this.calmSecondsColKey = addColumnDetails("calmSeconds", "calmSeconds", objectSchemaInfo);
      this.neutralSecondsColKey = addColumnDetails("neutralSeconds", "neutralSeconds", objectSchemaInfo);
      this.activeSecondsColKey = addColumnDetails("activeSeconds", "activeSeconds", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the superclass records the mutability flag and the
     * copy step transfers the four keys.
     */
    MindUserSessionColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MindUserSessionColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MindUserSessionColumnInfo src = (MindUserSessionColumnInfo) rawSrc;
      final MindUserSessionColumnInfo dst = (MindUserSessionColumnInfo) rawDst;
      dst.calmPercentageColKey = src.calmPercentageColKey;
      dst.calmSecondsColKey = src.calmSecondsColKey;
      dst.neutralSecondsColKey = src.neutralSecondsColKey;
      dst.activeSecondsColKey = src.activeSecondsColKey;
    }
  }

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both stay null until realm$injectObjectContext runs, and every accessor depends on them.
   */
  private MindUserSessionColumnInfo columnInfo;
  private ProxyState<MindUserSession> proxyState;

  /**
   * newProxyInstance calls this after filling the thread-local context. proxyState must already be
   * set here, which relies on realm$injectObjectContext having run during the superclass
   * constructor. Marking construction finished makes later setter calls write to the row instead
   * of taking the under-construction branch.
   */
  com_belletia_muse_user_session_reports_MindUserSessionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early when already injected, so a second call cannot replace the state built by the
    // first.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that newProxyInstance set just before construction; the realm,
    // row, column info, default-value flag and excluded fields all come from there.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MindUserSessionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MindUserSession>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public Integer realmGet$calmPercentage() {
    // checkIfValid throws when the realm cannot be used, for example after it is closed, before
    // any column is read.
    proxyState.getRealm$realm().checkIfValid();
    // A null column yields null rather than 0, keeping the Integer nullable as the schema
    // declares.
    if (proxyState.getRow$realm().isNull(columnInfo.calmPercentageColKey)) {
      return null;
    }
    // Columns hold 64-bit values and the cast keeps the low 32 bits, so a value written through
    // these setters, such as 42, comes back unchanged.
    return (int) proxyState.getRow$realm().getLong(columnInfo.calmPercentageColKey);
  }

  @Override
  public void realmSet$calmPercentage(Integer value) {
    // While the object is still being constructed, field initializers of MindUserSession may call
    // this setter. newProxyInstance passes false for the default-value flag, so for rows that
    // already exist those calls are dropped and the stored value survives.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // When defaults are accepted, the value goes through the table with the final flag set to
      // true, marking it as a default value rather than an ordinary write.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.calmPercentageColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.calmPercentageColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction the realm must be usable, then null and non-null values are written to
    // the row directly.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.calmPercentageColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.calmPercentageColKey, value);
  }

  @Override
  public Integer realmGet$calmSeconds() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.calmSecondsColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.calmSecondsColKey);
  }

  @Override
  public void realmSet$calmSeconds(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.calmSecondsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.calmSecondsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.calmSecondsColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.calmSecondsColKey, value);
  }

  @Override
  public Integer realmGet$neutralSeconds() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.neutralSecondsColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.neutralSecondsColKey);
  }

  @Override
  public void realmSet$neutralSeconds(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.neutralSecondsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.neutralSecondsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.neutralSecondsColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.neutralSecondsColKey, value);
  }

  @Override
  public Integer realmGet$activeSeconds() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.activeSecondsColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.activeSecondsColKey);
  }

  @Override
  public void realmSet$activeSeconds(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.activeSecondsColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.activeSecondsColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.activeSecondsColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.activeSecondsColKey, value);
  }

  /**
   * Describes the expected table: its class name, not embedded, with room for four persisted and
   * zero computed properties.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MindUserSession", false, 4, 0);
    // Each property is INTEGER, and the three false flags make it not a primary key, not indexed
    // and not required, so nulls are allowed.
    builder.addPersistedProperty("", "calmPercentage", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "calmSeconds", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "neutralSeconds", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "activeSeconds", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the schema of an opened file to resolve the column keys held by
   * MindUserSessionColumnInfo.
   */
  public static MindUserSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MindUserSessionColumnInfo(schemaInfo);
  }

  /**
   * Must stay equal to the name used in the schema lookups above.
   */
  public static String getSimpleClassName() {
    return "MindUserSession";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MindUserSession";
  }

  /**
   * Creates a managed object and copies only the keys present in json; absent keys keep whatever
   * construction left in the row. For example, {"calmSeconds":120,"calmPercentage":null} sets
   * calmSeconds to 120, sets calmPercentage to null, and leaves the other two columns untouched.
   */
  public static MindUserSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // Passing true lets defaults from the MindUserSession constructor reach the row, unlike
    // newProxyInstance, which passes false.
    MindUserSession obj = realm.createObjectInternal(MindUserSession.class, true, excludeFields);
    final com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) obj;
    if (json.has("calmPercentage")) {
      // has() is checked first, so a missing key is left alone while an explicit JSON null clears
      // the column.
      if (json.isNull("calmPercentage")) {
        objProxy.realmSet$calmPercentage(null);
      } else {
        // getInt throws JSONException when the value cannot be read as an int, and the object
        // created above is by then already partly filled.
        objProxy.realmSet$calmPercentage((int) json.getInt("calmPercentage"));
      }
    }
    if (json.has("calmSeconds")) {
      if (json.isNull("calmSeconds")) {
        objProxy.realmSet$calmSeconds(null);
      } else {
        objProxy.realmSet$calmSeconds((int) json.getInt("calmSeconds"));
      }
    }
    if (json.has("neutralSeconds")) {
      if (json.isNull("neutralSeconds")) {
        objProxy.realmSet$neutralSeconds(null);
      } else {
        objProxy.realmSet$neutralSeconds((int) json.getInt("neutralSeconds"));
      }
    }
    if (json.has("activeSeconds")) {
      if (json.isNull("activeSeconds")) {
        objProxy.realmSet$activeSeconds(null);
      } else {
        objProxy.realmSet$activeSeconds((int) json.getInt("activeSeconds"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static MindUserSession createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Fills a plain unmanaged instance and copies it into the realm only after the whole JSON
    // object is read, so a parse failure part way through creates no row.
    final MindUserSession obj = new MindUserSession();
    final com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("calmPercentage")) {
        // A null token must be consumed with skipValue before moving on; otherwise the next
        // nextName call would find the null instead of a name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$calmPercentage(null);
        } else {
          objProxy.realmSet$calmPercentage((int) reader.nextInt());
        }
      } else if (name.equals("calmSeconds")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$calmSeconds(null);
        } else {
          objProxy.realmSet$calmSeconds((int) reader.nextInt());
        }
      } else if (name.equals("neutralSeconds")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$neutralSeconds(null);
        } else {
          objProxy.realmSet$neutralSeconds((int) reader.nextInt());
        }
      } else if (name.equals("activeSeconds")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$activeSeconds(null);
        } else {
          objProxy.realmSet$activeSeconds((int) reader.nextInt());
        }
      } else {
        // Unknown keys are skipped together with their values, so extra fields in the input are
        // ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm returns the managed copy, which is what callers receive instead of obj.
    return realm.copyToRealm(obj);
  }

  /**
   * Sets the thread-local context, builds the proxy so realm$injectObjectContext can pick the
   * context up, then clears it so a later construction on this thread cannot reuse stale state.
   * The false argument turns off default values, which keeps field initializers from overwriting
   * an existing row.
   */
  static com_belletia_muse_user_session_reports_MindUserSessionRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MindUserSession.class), false, Collections.<String> emptyList());
    io.realm.com_belletia_muse_user_session_reports_MindUserSessionRealmProxy obj = new io.realm.com_belletia_muse_user_session_reports_MindUserSessionRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static MindUserSession copyOrUpdate(Realm realm, MindUserSessionColumnInfo columnInfo,
      MindUserSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy already in a realm at the same path on the same thread is returned as is, and
    // one from another thread is rejected with IllegalArgumentException. Frozen objects skip this
    // check and go on to the cache lookup and copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies made earlier in the same operation, so an object
    // reached twice becomes one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MindUserSession) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds the new row in one step with OsObjectBuilder: all four values, null or not, are added
   * before createNewObject, then the row is wrapped in a fresh proxy.
   */
  public static MindUserSession copy(Realm realm, MindUserSessionColumnInfo columnInfo,
      MindUserSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again because copy is public and can be called without going through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MindUserSession) cachedRealmObject;
    }

    com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface realmObjectSource = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) newObject;

    Table table = realm.getTable(MindUserSession.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.calmPercentageColKey, realmObjectSource.realmGet$calmPercentage());
    builder.addInteger(columnInfo.calmSecondsColKey, realmObjectSource.realmGet$calmSeconds());
    builder.addInteger(columnInfo.neutralSecondsColKey, realmObjectSource.realmGet$neutralSeconds());
    builder.addInteger(columnInfo.activeSecondsColKey, realmObjectSource.realmGet$activeSeconds());

    Row row = builder.createNewObject();
    com_belletia_muse_user_session_reports_MindUserSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Recording the copy before returning lets later references to the same source resolve to this
    // row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes an object straight to the table without creating a proxy and returns the new object
   * key. An object already managed by a realm at the same path is not copied; its existing key is
   * returned instead.
   */
  public static long insert(Realm realm, MindUserSession object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MindUserSession.class);
    long tableNativePtr = table.getNativePtr();
    MindUserSessionColumnInfo columnInfo = (MindUserSessionColumnInfo) realm.getSchema().getColumnInfo(MindUserSession.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so the caller can map this source to its
    // row.
    cache.put(object, objKey);
    com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) object;

    Integer realmGet$calmPercentage = objProxy.realmGet$calmPercentage();
    // Null fields are skipped, so the column keeps whatever the newly created row holds; the final
    // false marks an ordinary write rather than a default one.
    if (realmGet$calmPercentage != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.calmPercentageColKey, objKey, realmGet$calmPercentage, false);
    }

    Integer realmGet$calmSeconds = objProxy.realmGet$calmSeconds();
    if (realmGet$calmSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, realmGet$calmSeconds, false);
    }

    Integer realmGet$neutralSeconds = objProxy.realmGet$neutralSeconds();
    if (realmGet$neutralSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.neutralSecondsColKey, objKey, realmGet$neutralSeconds, false);
    }

    Integer realmGet$activeSeconds = objProxy.realmGet$activeSeconds();
    if (realmGet$activeSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.activeSecondsColKey, objKey, realmGet$activeSeconds, false);
    }

    return objKey;
  }

  /**
   * Batch form of insert: the table, native pointer and column info are resolved once, then each
   * object from the iterator is handled as in the single-object version.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MindUserSession.class);
    long tableNativePtr = table.getNativePtr();
    MindUserSessionColumnInfo columnInfo = (MindUserSessionColumnInfo) realm.getSchema().getColumnInfo(MindUserSession.class);
    MindUserSession object = null;
    while (objects.hasNext()) {
      object = (MindUserSession) objects.next();
      // An object already in the cache was written under this cache, so a duplicate in the
      // iterator produces only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects from the same file are not copied; their existing key is recorded so
          // later cache lookups find it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) object;

      Integer realmGet$calmPercentage = objProxy.realmGet$calmPercentage();
      if (realmGet$calmPercentage != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.calmPercentageColKey, objKey, realmGet$calmPercentage, false);
      }

      Integer realmGet$calmSeconds = objProxy.realmGet$calmSeconds();
      if (realmGet$calmSeconds != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, realmGet$calmSeconds, false);
      }

      Integer realmGet$neutralSeconds = objProxy.realmGet$neutralSeconds();
      if (realmGet$neutralSeconds != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.neutralSecondsColKey, objKey, realmGet$neutralSeconds, false);
      }

      Integer realmGet$activeSeconds = objProxy.realmGet$activeSeconds();
      if (realmGet$activeSeconds != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.activeSecondsColKey, objKey, realmGet$activeSeconds, false);
      }

    }
  }

  /**
   * Same flow as insert, but every field is written, with nulls set explicitly through
   * nativeSetNull. The schema declares no primary key, so no existing row is looked up and each
   * unmanaged object gets a new row.
   */
  public static long insertOrUpdate(Realm realm, MindUserSession object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MindUserSession.class);
    long tableNativePtr = table.getNativePtr();
    MindUserSessionColumnInfo columnInfo = (MindUserSessionColumnInfo) realm.getSchema().getColumnInfo(MindUserSession.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) object;

    Integer realmGet$calmPercentage = objProxy.realmGet$calmPercentage();
    if (realmGet$calmPercentage != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.calmPercentageColKey, objKey, realmGet$calmPercentage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.calmPercentageColKey, objKey, false);
    }

    Integer realmGet$calmSeconds = objProxy.realmGet$calmSeconds();
    if (realmGet$calmSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, realmGet$calmSeconds, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.calmSecondsColKey, objKey, false);
    }

    Integer realmGet$neutralSeconds = objProxy.realmGet$neutralSeconds();
    if (realmGet$neutralSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.neutralSecondsColKey, objKey, realmGet$neutralSeconds, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.neutralSecondsColKey, objKey, false);
    }

    Integer realmGet$activeSeconds = objProxy.realmGet$activeSeconds();
    if (realmGet$activeSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.activeSecondsColKey, objKey, realmGet$activeSeconds, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activeSecondsColKey, objKey, false);
    }

    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and same-file checks as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MindUserSession.class);
    long tableNativePtr = table.getNativePtr();
    MindUserSessionColumnInfo columnInfo = (MindUserSessionColumnInfo) realm.getSchema().getColumnInfo(MindUserSession.class);
    MindUserSession object = null;
    while (objects.hasNext()) {
      object = (MindUserSession) objects.next();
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
      com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface objProxy = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) object;

      Integer realmGet$calmPercentage = objProxy.realmGet$calmPercentage();
      if (realmGet$calmPercentage != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.calmPercentageColKey, objKey, realmGet$calmPercentage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.calmPercentageColKey, objKey, false);
      }

      Integer realmGet$calmSeconds = objProxy.realmGet$calmSeconds();
      if (realmGet$calmSeconds != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.calmSecondsColKey, objKey, realmGet$calmSeconds, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.calmSecondsColKey, objKey, false);
      }

      Integer realmGet$neutralSeconds = objProxy.realmGet$neutralSeconds();
      if (realmGet$neutralSeconds != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.neutralSecondsColKey, objKey, realmGet$neutralSeconds, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.neutralSecondsColKey, objKey, false);
      }

      Integer realmGet$activeSeconds = objProxy.realmGet$activeSeconds();
      if (realmGet$activeSeconds != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.activeSecondsColKey, objKey, realmGet$activeSeconds, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.activeSecondsColKey, objKey, false);
      }

    }
  }

  /**
   * Produces an unmanaged MindUserSession holding the four values of a managed one. It returns
   * null beyond maxDepth or for a null input: with maxDepth 0, a call at depth 0 is copied, while
   * one at depth 1 returns null.
   */
  public static MindUserSession createDetachedCopy(MindUserSession realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MindUserSession unmanagedObject;
    // On a first visit the new instance is cached with its depth before any values are copied.
    if (cachedObject == null) {
      unmanagedObject = new MindUserSession();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // If the object was seen before at depth 1 and is now reached at depth 2, the cached copy
        // is returned as is.
        return (MindUserSession)cachedObject.object;
      }
      unmanagedObject = (MindUserSession)cachedObject.object;
      // If it was seen at depth 3 and is now reached at depth 1, the same instance is reused, its
      // depth is lowered to 1, and its values are filled again below.
      cachedObject.minDepth = currentDepth;
    }
    com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface unmanagedCopy = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) unmanagedObject;
    com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface realmSource = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxyInterface) realmObject;
    Realm objectBaseRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    // Each getter runs checkIfValid on the source, so the source realm must still be usable during
    // the copy.
    unmanagedCopy.realmSet$calmPercentage(realmSource.realmGet$calmPercentage());
    unmanagedCopy.realmSet$calmSeconds(realmSource.realmGet$calmSeconds());
    unmanagedCopy.realmSet$neutralSeconds(realmSource.realmGet$neutralSeconds());
    unmanagedCopy.realmSet$activeSeconds(realmSource.realmGet$activeSeconds());
    return unmanagedObject;
  }

  /**
   * Returns null until realm$injectObjectContext has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines path, table name and object key with the 17/31 scheme; the long key is folded by XOR
   * of its high and low halves, so key 5 contributes 5. Frozen state and version are left out,
   * which stays consistent with equals because equal proxies share all three inputs.
   */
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
    // Uses an exact class comparison, so a proxy never equals an unmanaged MindUserSession.
    if (o == null || getClass() != o.getClass()) return false;

    com_belletia_muse_user_session_reports_MindUserSessionRealmProxy aMindUserSession = (com_belletia_muse_user_session_reports_MindUserSessionRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aMindUserSession.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies for the same row read at different versions compare unequal, even within one file.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMindUserSession.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Once file, frozen state, version and table match, the object key alone decides.
    if (proxyState.getRow$realm().getObjectKey() != aMindUserSession.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
