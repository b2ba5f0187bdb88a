/*
 * Stands in for Realm Java's DynamicRealmObject (the library's native engine can't load on a JVM):
 * a stored object of the small in-memory Realm read and written by field name. A field that the
 * model class no longer declares is kept on this view only.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final RealmObject object;
    private final Map<String, Object> undeclared = new HashMap<>();

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    private Field field(String fieldName) {
        for (Field field : RealmStore.model(object.getClass()).fields) {
            if (field.getName().equals(fieldName)) return field;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Field field = field(fieldName);
        return (E) (field == null ? undeclared.get(fieldName) : RealmStore.read(field, object));
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        Object value = get(fieldName);
        return value instanceof RealmObject ? new DynamicRealmObject((RealmObject) value) : null;
    }

    public boolean isNull(String fieldName) {
        return get(fieldName) == null;
    }

    public void set(String fieldName, Object value) {
        Field field = field(fieldName);
        if (field != null && (value == null ? !field.getType().isPrimitive() : wraps(field.getType(), value))) {
            RealmStore.write(field, object, value);
        } else {
            undeclared.put(fieldName, value);
        }
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    private static boolean wraps(Class<?> type, Object value) {
        if (!type.isPrimitive()) return type.isInstance(value);
        return (type == boolean.class && value instanceof Boolean) || (type == int.class && value instanceof Integer)
                || (type == long.class && value instanceof Long) || (type == double.class && value instanceof Double)
                || (type == float.class && value instanceof Float) || (type == short.class && value instanceof Short)
                || (type == byte.class && value instanceof Byte);
    }
}
