/*
 * Stands in for Realm Java's RealmChangeListener (the library's native engine can't load on a
 * JVM): called by the small in-memory Realm after a commit changes what is observed.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
