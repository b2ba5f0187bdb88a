/*
 * Stands in for Realm Java's native engine (librealm-jni), which can't load on a JVM or under
 * Robolectric: a small in-memory Realm. One store per Realm file path holds the managed objects
 * of each model class, shared by every Realm instance opened with that configuration in this
 * process. Managed objects are the stored Java objects themselves, so an edit made in a write
 * transaction is seen by every reader; copies go in and out through reflection on the model
 * fields (@PrimaryKey, @Ignore and @LinkingObjects are read from the annotations). Change
 * listeners are checked after each commit and called on the Looper of the thread that added them.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/**
 * Keeps one shared RealmStore per configuration path in a static map and counts the open instances
 * of each, so delete refuses while any instance is open. Open runs migrate inside a write
 * transaction, which is cancelled at once when the versions already match. Writes hold a reentrant
 * lock; only the outermost commit copies in stray links and then posts a check to every watch.
 * Each watch compares a fingerprint of its state with the last one it saw and calls its listener
 * only when they differ. Model fields are found once per class by reflection and cached in MODELS.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> MODELS = new ConcurrentHashMap<>();

    final String path;
    long schemaVersion;
    private int openInstances;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile long version;
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    // Rows added and removed by the open write transaction, undone if it is cancelled.
    private final List<RealmObject> inserted = new ArrayList<>();
    private final List<RealmObject> removed = new ArrayList<>();

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /** Opens the store of this configuration, creating it or migrating it as the configuration says. */
    static RealmStore open(RealmConfiguration config) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(config.path());
            if (store == null) {
                store = new RealmStore(config.path(), config.schemaVersion);
                STORES.put(store.path, store);
            }
            store.openInstances++;
        }
        try {
            store.migrate(config);
        } catch (RuntimeException e) {
            store.release();
            throw e;
        }
        return store;
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.path());
            if (store != null && store.openInstances > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + store.path);
            }
            return STORES.remove(config.path()) != null;
        }
    }

    void retain() {
        synchronized (STORES) {
            openInstances++;
        }
    }

    void release() {
        synchronized (STORES) {
            openInstances--;
        }
    }

    private void migrate(RealmConfiguration config) {
        begin();
        if (config.schemaVersion == schemaVersion) {
            cancel();
            return;
        }
        try {
            if (config.schemaVersion < schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                        + " is less than last set version " + schemaVersion + ".");
            }
            if (config.deleteRealmIfMigrationNeeded) {
                synchronized (this) {
                    for (List<RealmObject> rows : tables.values()) {
                        for (RealmObject row : rows) row.realm$deleted = true;
                    }
                    tables.clear();
                }
            } else if (config.migration == null) {
                throw new IllegalStateException("Migration is required for " + path + " from version "
                        + schemaVersion + " to " + config.schemaVersion + ", but no migration is set");
            } else {
                config.migration.migrate(new DynamicRealm(this), schemaVersion, config.schemaVersion);
            }
            schemaVersion = config.schemaVersion;
            commit();
        } catch (RuntimeException e) {
            cancel();
            throw e;
        }
    }

    // ---- write transactions ----

    void begin() {
        writeLock.lock();
        if (writeLock.getHoldCount() == 1) {
            inserted.clear();
            removed.clear();
        }
        version++;
    }

    void commit() {
        boolean outermost = writeLock.getHoldCount() == 1;
        try {
            if (outermost) {
                adoptLinks();
                inserted.clear();
                removed.clear();
            }
            version++;
        } finally {
            writeLock.unlock();
        }
        if (outermost) notifyWatches();
    }

    void cancel() {
        // Only rows inserted or removed in this transaction are put back. Values set on the fields
        // of managed objects during the transaction stay as they are, unlike Realm, where
        // cancelTransaction discards every change made in the transaction.
        if (writeLock.getHoldCount() == 1) {
            synchronized (this) {
                for (RealmObject row : inserted) {
                    removeIdentical(table(row.getClass()), row);
                    row.realm$deleted = true;
                }
                for (RealmObject row : removed) {
                    table(row.getClass()).add(row);
                    row.realm$deleted = false;
                }
            }
            inserted.clear();
            removed.clear();
        }
        version++;
        writeLock.unlock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    long version() {
        return version;
    }

    // ---- rows ----

    private List<RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    /** A copy of the rows of one model class, in insertion order. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> rows(Class<E> type) {
        List<RealmObject> rows = tables.get(type);
        return rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) rows);
    }

    synchronized List<Class<?>> types() {
        return new ArrayList<>(tables.keySet());
    }

    private void insert(RealmObject row) {
        row.realm$store = this;
        synchronized (this) {
            table(row.getClass()).add(row);
        }
        inserted.add(row);
        version++;
    }

    void remove(RealmObject row) {
        checkInTransaction();
        boolean found;
        synchronized (this) {
            found = removeIdentical(table(row.getClass()), row);
        }
        if (found) {
            // Only the flag is set here. The object keeps its field values, and those fields can
            // still be read directly, unlike Realm, where reading a deleted managed object throws
            // IllegalStateException.
            row.realm$deleted = true;
            removed.add(row);
            version++;
        }
    }

    /** Deletes every stored object of the model class with this simple name. */
    void deleteClass(String className) {
        for (Class<?> type : types()) {
            if (type.getSimpleName().equals(className)) {
                for (RealmObject row : rows(type.asSubclass(RealmObject.class))) remove(row);
            }
        }
    }

    // ---- copies ----

    /** copyToRealm / copyToRealmOrUpdate: the managed object holding the values of the given one. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copyIn(E object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (object.realm$store == this && !object.realm$frozen) {
            if (object.realm$deleted) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
            return object;
        }
        Object copied = done.get(object);
        if (copied != null) return (E) copied;
        ModelInfo info = model(object.getClass());
        E target = null;
        if (info.primaryKey != null) {
            Object key = read(info.primaryKey, object);
            target = (E) findByPrimaryKey(object.getClass(), info.primaryKey, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " ('" + object.getClass().getSimpleName() + "')");
            }
        }
        boolean created = target == null;
        if (created) target = (E) info.newInstance();
        done.put(object, target);
        for (Field field : info.fields) {
            write(field, target, copyValue(read(field, object), done, v -> copyIn(v, update, done), this));
        }
        if (created) {
            for (Field field : info.backlinks) {
                write(field, target, backlinks(target, field));
            }
            insert(target);
        }
        return target;
    }

    /** copyFromRealm: a detached deep copy. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copyOut(E object, Map<Object, Object> done) {
        Object copied = done.get(object);
        if (copied != null) return (E) copied;
        ModelInfo info = model(object.getClass());
        E copy = (E) info.newInstance();
        done.put(object, copy);
        for (Field field : info.fields) {
            write(field, copy, copyValue(read(field, object), done, v -> copyOut(v, done), null));
        }
        return copy;
    }

    /** freeze: a deep snapshot that stays readable on any thread and no longer changes. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E freeze(E object, Map<Object, Object> done) {
        if (object.realm$frozen) return object;
        Object copied = done.get(object);
        if (copied != null) return (E) copied;
        ModelInfo info = model(object.getClass());
        E copy = (E) info.newInstance();
        copy.realm$store = this;
        copy.realm$frozen = true;
        copy.realm$deleted = object.realm$deleted;
        done.put(object, copy);
        for (Field field : info.fields) {
            write(field, copy, copyValue(read(field, object), done, v -> freeze(v, done), this));
        }
        for (Field field : info.backlinks) {
            RealmResults<RealmObject> live = backlinks(object, field);
            write(field, copy, new RealmResults<>(this, null,
                    () -> freezeAll(live, new IdentityHashMap<>()), true));
        }
        return copy;
    }

    <E extends RealmObject> List<E> freezeAll(List<E> rows, Map<Object, Object> done) {
        List<E> frozen = new ArrayList<>(rows.size());
        for (E row : rows) frozen.add(freeze(row, done));
        return frozen;
    }

    private interface ObjectCopier {
        RealmObject copy(RealmObject object);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copyValue(Object value, Map<Object, Object> done, ObjectCopier copier, RealmStore owner) {
        if (value instanceof RealmObject) return copier.copy((RealmObject) value);
        if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object element : (RealmList) value) list.add(copyValue(element, done, copier, owner));
            list.realm$store = owner;
            return list;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    private RealmObject findByPrimaryKey(Class<?> type, Field primaryKey, Object key) {
        synchronized (this) {
            for (RealmObject row : table(type)) {
                if (valueEquals(read(primaryKey, row), key)) return row;
            }
        }
        return null;
    }

    /**
     * At commit, objects that a managed object was pointed at outside copyToRealm (an unmanaged or
     * frozen object, or a plain RealmList) are copied in, and links to deleted objects are dropped,
     * as Realm's own setters and deletes do.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void adoptLinks() {
        // Unmanaged or frozen objects set on a managed object's link fields are copied in only
        // here, at commit. Until then the field still holds the object that was set. In Realm, the
        // setter of a managed object copies such an object in at once.
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Class<?> type : types()) {
            ModelInfo info = model(type);
            if (info.links.isEmpty()) continue;
            for (RealmObject row : rows((Class<RealmObject>) type)) {
                for (Field field : info.links) {
                    Object value = read(field, row);
                    if (value instanceof RealmObject) {
                        RealmObject adopted = adopt((RealmObject) value, done);
                        if (adopted != value) write(field, row, adopted);
                    } else if (value instanceof RealmList) {
                        RealmList list = (RealmList) value;
                        boolean objects = info.objectLists.contains(field);
                        if (list.realm$store == this && !objects) continue;
                        RealmList managed = new RealmList();
                        managed.realm$store = this;
                        for (Object element : list) {
                            Object adopted = objects && element != null ? adopt((RealmObject) element, done) : element;
                            if (adopted != null || element == null) managed.add(adopted);
                        }
                        if (list.realm$store != this) {
                            write(field, row, managed);
                        } else if (!sameElements(managed, list)) {
                            list.clear();
                            list.addAll(managed);
                        }
                    }
                }
            }
        }
    }

    private RealmObject adopt(RealmObject value, Map<Object, Object> done) {
        if (value.realm$store == this && !value.realm$frozen) return value.realm$deleted ? null : value;
        if (value.realm$store != null && value.realm$store != this) return value;
        ModelInfo info = model(value.getClass());
        if (value.realm$frozen && info.primaryKey != null) {
            RealmObject live = findByPrimaryKey(value.getClass(), info.primaryKey, read(info.primaryKey, value));
            if (live != null) return live;
        }
        return copyIn(value, true, done);
    }

    /** The live @LinkingObjects results of a managed object: the rows whose named field points at it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmResults<RealmObject> backlinks(RealmObject target, Field backlinkField) {
        Class<RealmObject> owner = (Class<RealmObject>)
                ((ParameterizedType) backlinkField.getGenericType()).getActualTypeArguments()[0];
        Field link = model(owner).field(backlinkField.getAnnotation(LinkingObjects.class).value());
        return new RealmResults<>(this, null, () -> {
            List<RealmObject> result = new ArrayList<>();
            for (RealmObject row : rows(owner)) {
                Object value = read(link, row);
                if (value == target || (value instanceof RealmList && containsIdentical((List) value, target))) {
                    result.add(row);
                }
            }
            return result;
        }, false);
    }

    private static boolean containsIdentical(List<?> list, Object target) {
        for (Object element : list) if (element == target) return true;
        return false;
    }

    private static boolean sameElements(List<?> a, List<?> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (a.get(i) != b.get(i)) return false;
        return true;
    }

    private static boolean removeIdentical(List<?> list, Object target) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == target) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    // ---- change listeners ----

    private static final class Watch {
        final Object target;
        final Object listener;
        final Realm owner;
        final Supplier<Object> state;
        final Runnable call;
        final Handler handler;
        final AtomicBoolean pending = new AtomicBoolean();
        Object last;

        Watch(Object target, Object listener, Realm owner, Supplier<Object> state, Runnable call) {
            this.target = target;
            this.listener = listener;
            this.owner = owner;
            this.state = state;
            this.call = call;
            Looper looper = Looper.myLooper();
            this.handler = looper == null ? null : new Handler(looper);
        }

        void run(Runnable task) {
            // With no Looper on the thread that added the watch, the task runs at once on the
            // calling thread: the committing one for change checks, and inside watch itself for an
            // async query's first call. Realm instead refuses to add a change listener on a thread
            // without a Looper and throws IllegalStateException.
            if (handler == null) task.run();
            else handler.post(task);
        }
    }

    /**
     * Calls {@code call} whenever {@code state} changes after a commit. With {@code loaded} set
     * (results of an async query) it is also called once as soon as the query counts as loaded,
     * which is on the next turn of the caller's Looper.
     */
    void watch(Object target, Object listener, Realm owner, Supplier<Object> state, Runnable call, boolean loaded) {
        Watch watch = new Watch(target, listener, owner, state, call);
        watch.last = locked(state);
        watches.add(watch);
        if (loaded) {
            watch.run(() -> {
                if (!watches.contains(watch)) return;
                watch.last = locked(state);
                call.run();
            });
        }
    }

    void unwatch(Object target, Object listener) {
        for (Watch watch : watches) {
            if (watch.target == target && (listener == null || watch.listener == listener)) watches.remove(watch);
        }
    }

    void unwatchAll(Realm owner) {
        for (Watch watch : watches) {
            if (watch.owner == owner) watches.remove(watch);
        }
    }

    /** Runs the read between write transactions, so it sees no half-written state. */
    <T> T locked(Supplier<T> read) {
        writeLock.lock();
        try {
            return read.get();
        } finally {
            writeLock.unlock();
        }
    }

    private void notifyWatches() {
        for (Watch watch : watches) {
            if (watch.pending.compareAndSet(false, true)) {
                watch.run(() -> {
                    if (!watches.contains(watch)) return;
                    watch.pending.set(false);
                    Object now = locked(watch.state);
                    if (!Objects.equals(now, watch.last)) {
                        watch.last = now;
                        watch.call.run();
                    }
                });
            }
        }
    }

    /** A value snapshot of an object graph, compared to tell whether listeners must be called. */
    static Object fingerprint(Object value, Map<Object, Integer> seen) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            Integer index = seen.get(object);
            if (index != null) return "#" + index;
            seen.put(object, seen.size());
            List<Object> values = new ArrayList<>();
            values.add(System.identityHashCode(object));
            values.add(object.realm$deleted);
            for (Field field : model(object.getClass()).fields) values.add(fingerprint(read(field, object), seen));
            return values;
        }
        if (value instanceof List) {
            List<Object> values = new ArrayList<>();
            for (Object element : (List<?>) value) values.add(fingerprint(element, seen));
            return values;
        }
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof byte[]) return Arrays.toString((byte[]) value);
        return value;
    }

    // ---- model reflection ----

    static final class ModelInfo {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final List<Field> objectLists = new ArrayList<>();
        final List<Field> backlinks = new ArrayList<>();
        Field primaryKey;
        private final Constructor<?> constructor;

        ModelInfo(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(LinkingObjects.class)) {
                        backlinks.add(field);
                        continue;
                    }
                    fields.add(field);
                    if (RealmObject.class.isAssignableFrom(field.getType()) || field.getType() == RealmList.class) {
                        links.add(field);
                    }
                    if (field.getType() == RealmList.class && field.getGenericType() instanceof ParameterizedType
                            && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] instanceof Class
                            && RealmObject.class.isAssignableFrom((Class<?>)
                                    ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0])) {
                        objectLists.add(field);
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) primaryKey = field;
                }
            }
            try {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type.getName() + " must have a constructor without arguments", e);
            }
        }

        Object newInstance() {
            try {
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + type.getName(), e);
            }
        }

        Field field(String name) {
            for (Field field : fields) if (field.getName().equals(name)) return field;
            for (Field field : backlinks) if (field.getName().equals(name)) return field;
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName());
        }
    }

    static ModelInfo model(Class<?> type) {
        return MODELS.computeIfAbsent(type, ModelInfo::new);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equality as Realm queries compare: numbers by value, whatever their boxed type. */
    static boolean valueEquals(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
