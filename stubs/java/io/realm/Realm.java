/*
 * Stands in for Realm Java, whose native engine (librealm-jni) can't load on a JVM or under
 * Robolectric: a small in-memory Realm. Every instance opened with one configuration shares that
 * configuration's store (RealmStore), so what one instance commits the others find. Write
 * transactions are exclusive across threads. executeTransactionAsync runs the transaction at once
 * on the calling thread, in a Realm instance of its own, and posts its callback to the caller's
 * Looper, as Realm does once the background write is done.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    /** The directory Realm files go to by default: the application's files directory. */
    static synchronized File defaultDirectory() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    /** Opens the Realm of this configuration, running its migration first if its schema version went up. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration, RealmStore.open(configuration));
    }

    /** Deletes everything stored under this configuration; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    private static boolean isUiThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main == Looper.myLooper();
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        if (!configuration.allowQueriesOnUiThread && isUiThread()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled. They can be enabled by setting "
                    + "'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
        return new RealmQuery<>(this, clazz);
    }

    /** Adds a managed copy of the object and of the objects it links to; a taken primary key is an error. */
    public <E extends RealmObject> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false, new IdentityHashMap<>());
    }

    /** Like copyToRealm, but an object whose primary key is stored already gets the new values. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copy(object, true, done));
        return managed;
    }

    private <E extends RealmObject> E copy(E object, boolean update, Map<Object, Object> done) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (update && RealmStore.model(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, update, done);
    }

    /** An unmanaged deep copy of a managed object. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        return copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add(copyOut(object, done));
        return copies;
    }

    private static <E extends RealmObject> E copyOut(E object, Map<Object, Object> done) {
        if (object == null || object.realm$store == null || !object.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return object.realm$store.locked(() -> RealmStore.copyOut(object, done));
    }

    /** Runs the transaction in a write transaction; an exception cancels it and is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        if (!configuration.allowWritesOnUiThread && isUiThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by "
                    + "setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        write(transaction);
    }

    private void write(Transaction transaction) {
        checkOpen();
        store.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        Realm background = new Realm(configuration, store);
        store.retain();
        Throwable failure = null;
        try {
            background.write(transaction);
        } catch (RuntimeException | Error e) {
            failure = e;
        } finally {
            background.close();
        }
        Throwable error = failure;
        Runnable callback = () -> {
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            } else {
                throw new IllegalStateException("Async transaction failed", error);
            }
        };
        Looper looper = Looper.myLooper();
        if (looper == null) callback.run();
        else new Handler(looper).post(callback);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        store.unwatchAll(this);
        store.release();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
