/*
 * Stands in for Realm Java's RealmResults, which the native engine (librealm-jni) keeps up to date
 * and which can't load on a JVM: a live list over the small in-memory Realm (RealmStore). It runs
 * its query again whenever the store has changed, so it reflects later writes; a frozen one keeps
 * the rows it had. Iterators walk a snapshot, so deleting while iterating is safe.
 */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmStore store;
    private final Realm owner;
    private final Supplier<List<E>> source;
    private final boolean frozen;
    private List<E> rows;
    private long rowsVersion;
    // Set for findAllAsync: the first listener is also called once the query counts as loaded.
    boolean loadPending;

    RealmResults(RealmStore store, Realm owner, Supplier<List<E>> source, boolean frozen) {
        this.store = store;
        this.owner = owner;
        this.source = source;
        this.frozen = frozen;
    }

    private synchronized List<E> rows() {
        if (rows == null || (!frozen && rowsVersion != store.version())) {
            long version = store.version();
            rows = source.get();
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /** The query runs whenever the results are read, so they always count as loaded. */
    public boolean isLoaded() {
        return true;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(store, owner,
                () -> RealmQuery.sorted(new ArrayList<>(rows()), fieldName, sortOrder), frozen);
        sorted.loadPending = loadPending;
        return sorted;
    }

    public boolean deleteAllFromRealm() {
        if (frozen) throw new IllegalStateException("Frozen results cannot be deleted.");
        store.checkInTransaction();
        List<E> snapshot = new ArrayList<>(rows());
        for (E row : snapshot) {
            if (row.isValid()) row.deleteFromRealm();
        }
        return !snapshot.isEmpty();
    }

    public RealmResults<E> freeze() {
        if (frozen) return this;
        List<E> snapshot = store.locked(() -> store.freezeAll(rows(), new IdentityHashMap<>()));
        return new RealmResults<>(store, null, () -> snapshot, true);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        boolean loaded = loadPending;
        loadPending = false;
        store.watch(this, listener, owner, () -> RealmStore.fingerprint(this, new IdentityHashMap<>()),
                () -> listener.onChange(this), loaded);
    }

    public void removeAllChangeListeners() {
        store.unwatch(this, null);
    }

    /** Emits these results now and again after every commit that changes them. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            store.watch(this, listener, owner, () -> RealmStore.fingerprint(this, new IdentityHashMap<>()),
                    () -> listener.onChange(this), false);
            emitter.setCancellable(() -> store.unwatch(this, listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
