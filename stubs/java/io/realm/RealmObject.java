/*
 * Stands in for Realm Java's RealmObject, whose managed state lives in the native engine
 * (librealm-jni) that can't load on a JVM: here a managed object is the model instance kept by the
 * small in-memory Realm (RealmStore), and these transient fields say whose it is and whether it is
 * frozen or deleted.
 */
package io.realm;

import java.util.IdentityHashMap;

public abstract class RealmObject {
    transient RealmStore realm$store;
    transient boolean realm$frozen;
    transient boolean realm$deleted;
    // Async queries (findFirstAsync) that returned this object and have not reported their load yet.
    transient int realm$pendingLoads;

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return realm$store == null || !realm$deleted;
    }

    public final boolean isLoaded() {
        return realm$pendingLoads == 0;
    }

    public final void deleteFromRealm() {
        if (realm$store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (realm$frozen) throw new IllegalStateException("Frozen objects cannot be deleted.");
        if (realm$deleted) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        realm$store.remove(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> E freeze() {
        if (realm$store == null) throw new IllegalArgumentException("It is not possible to freeze unmanaged objects.");
        return (E) realm$store.locked(() -> realm$store.freeze(this, new IdentityHashMap<>()));
    }

    /**
     * Called when this object changes or is deleted; for the object returned by findFirstAsync also
     * once when the query has loaded (then an object that matched nothing is not valid).
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        if (realm$store == null) throw new IllegalArgumentException("Only valid managed objects can be observed.");
        boolean loaded = realm$pendingLoads > 0;
        if (loaded) realm$pendingLoads--;
        realm$store.watch(this, listener, null,
                () -> RealmStore.fingerprint(this, new IdentityHashMap<>()),
                () -> listener.onChange((E) this), loaded);
    }

    public final void removeAllChangeListeners() {
        if (realm$store != null) realm$store.unwatch(this, null);
    }
}
