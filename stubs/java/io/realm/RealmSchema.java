/*
 * Stands in for Realm Java's RealmSchema (the library's native engine can't load on a JVM): the
 * classes of the small in-memory Realm by name, starting from the model classes it stores. The
 * store keeps the Java objects themselves, so schema changes are recorded here and leave the data
 * as it is.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
        for (Class<?> type : store.types()) {
            RealmObjectSchema schema = new RealmObjectSchema(store, type.getSimpleName());
            RealmStore.ModelInfo model = RealmStore.model(type);
            for (Field field : model.fields) {
                schema.record(field.getName(), field.getType().isPrimitive());
            }
            if (model.primaryKey != null) schema.primaryKey = model.primaryKey.getName();
            classes.put(schema.className, schema);
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        classes.put(className, schema);
        return schema;
    }

    /** Removes the class and the objects stored of it. */
    public void remove(String className) {
        if (classes.remove(className) == null) throw new IllegalArgumentException("Class does not exist: " + className);
        store.deleteClass(className);
    }
}
