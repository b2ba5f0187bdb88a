/*
 * Stands in for Realm Java's DynamicRealm (the library's native engine can't load on a JVM): what
 * a RealmMigration of the small in-memory Realm gets, reaching the stored objects by class name.
 */
package io.realm;

public class DynamicRealm {
    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every stored object of the named class. */
    public void delete(String className) {
        store.deleteClass(className);
    }
}
