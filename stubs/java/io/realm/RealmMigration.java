/*
 * Stands in for Realm Java's RealmMigration (the library's native engine can't load on a JVM):
 * run by the small in-memory Realm when a store is opened with a higher schema version.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
