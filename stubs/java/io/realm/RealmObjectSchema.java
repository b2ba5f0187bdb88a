/*
 * Stands in for Realm Java's RealmObjectSchema (the library's native engine can't load on a JVM):
 * one class of the small in-memory Realm's schema, its field names, which are required and which is
 * the primary key, as a migration changes them. transform visits the stored objects of the class.
 */
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only field names, required flags and the primary key name; schema changes here never touch
 * stored objects or their fields, unlike Realm, where removing or renaming a field changes the
 * stored data.
 */
public class RealmObjectSchema {
    private final RealmStore store;
    final String className;
    // Field name to whether it is required (not nullable).
    private final Map<String, Boolean> fields = new LinkedHashMap<>();
    String primaryKey;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    void record(String fieldName, boolean required) {
        fields.put(fieldName, required);
    }

    private void checkNew(String fieldName) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
    }

    private void checkExists(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
    }

    /**
     * Any fieldType is accepted, and only isPrimitive decides whether it is required, unlike
     * Realm, which rejects field types it cannot store.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        boolean primary = Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY);
        record(fieldName, fieldType.isPrimitive() || Arrays.asList(attributes).contains(FieldAttribute.REQUIRED));
        if (primary) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        record(fieldName, false);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNew(fieldName);
        record(fieldName, true);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        record(fieldName, true);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkExists(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkExists(currentFieldName);
        checkNew(newFieldName);
        fields.put(newFieldName, fields.remove(currentFieldName));
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkExists(fieldName);
        fields.put(fieldName, !nullable);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkExists(fieldName);
        fields.put(fieldName, required);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkExists(fieldName);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }

    /** Calls the function for each stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (Class<?> type : store.types()) {
            if (type.getSimpleName().equals(className)) {
                for (RealmObject row : store.rows(type.asSubclass(RealmObject.class))) {
                    function.apply(new DynamicRealmObject(row));
                }
            }
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
