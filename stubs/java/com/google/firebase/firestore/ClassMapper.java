/*
 * Part of the Firestore stand-in (firebase-firestore is not served): turns written values into
 * stored ones and documents back into objects, as Firestore's class mapper does. Integers are
 * stored as Long and decimals as Double, enums by name, and objects as maps of their public
 * getters and fields, named by @PropertyName and left out by @Exclude; synthetic fields, which the
 * class's source doesn't declare (Robolectric's instrumentation adds __robo_data__), are left out.
 * toObject() creates the class through its no-argument constructor and fills setters, else fields
 * of the same name.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ClassMapper {

    private ClassMapper() {}

    // Writing

    static Map<String, Object> serializeForWrite(Object data) {
        Object value = serializeValue(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        }
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
        return map;
    }

    static Object serializeValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Timestamp || value instanceof FieldValue) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) entry.getKey(), serializeValue(entry.getValue()));
            }
            return result;
        }
        // Firestore's class mapper serializes only Lists and throws for other Collections, such as
        // a Set. This stub writes any Collection as a list in its iteration order.
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                result.add(serializeValue(element));
            }
            return result;
        }
        if (value.getClass().isArray() || value instanceof Character) {
            throw new IllegalArgumentException("Serializing " + value.getClass().getSimpleName() + " is not supported");
        }
        return serializeBean(value);
    }

    private static Map<String, Object> serializeBean(Object bean) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Method method : bean.getClass().getMethods()) {
            String name = getterProperty(method);
            if (name != null) {
                result.put(name, serializeValue(invoke(method, bean)));
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && !field.isAnnotationPresent(Exclude.class)) {
                try {
                    result.put(propertyName(field.getAnnotation(PropertyName.class), field.getName()),
                            serializeValue(field.get(bean)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return result;
    }

    /** The document field a public getter stands for, or null when it is no mapped getter. */
    private static String getterProperty(Method method) {
        String name = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getReturnType() == void.class || method.isBridge() || method.isSynthetic()
                || name.equals("getClass") || method.isAnnotationPresent(Exclude.class)) {
            return null;
        }
        String property;
        if (name.startsWith("get") && name.length() > 3) {
            property = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2) {
            property = name.substring(2);
        } else {
            return null;
        }
        return propertyName(method.getAnnotation(PropertyName.class), decapitalize(property));
    }

    // Fields of stored documents

    static boolean hasField(Map<String, Object> data, String[] path) {
        Object current = data;
        for (String segment : path) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return false;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return true;
    }

    static Object getField(Map<String, Object> data, String[] path) {
        Object current = data;
        for (String segment : path) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    /** Writes a stored value, or applies a FieldValue, at a field path, creating maps on the way. */
    @SuppressWarnings("unchecked")
    static void applyField(Map<String, Object> data, String[] path, Object value) {
        Map<String, Object> parent = data;
        for (int i = 0; i < path.length - 1; i++) {
            Object child = parent.get(path[i]);
            if (!(child instanceof Map)) {
                if (value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.Kind.DELETE) {
                    return;
                }
                child = new LinkedHashMap<String, Object>();
                parent.put(path[i], child);
            }
            parent = (Map<String, Object>) child;
        }
        String key = path[path.length - 1];
        if (!(value instanceof FieldValue)) {
            parent.put(key, deepCopy(value));
            return;
        }
        FieldValue fieldValue = (FieldValue) value;
        Object existing = parent.get(key);
        List<Object> array = existing instanceof List ? new ArrayList<>((List<Object>) existing) : new ArrayList<>();
        switch (fieldValue.kind) {
            case DELETE:
                parent.remove(key);
                return;
            case ARRAY_UNION:
                for (Object element : fieldValue.elements) {
                    if (!array.contains(element)) {
                        array.add(deepCopy(element));
                    }
                }
                break;
            case ARRAY_REMOVE:
                array.removeAll(fieldValue.elements);
                break;
        }
        parent.put(key, array);
    }

    @SuppressWarnings("unchecked")
    static <T> T deepCopy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), deepCopy(entry.getValue()));
            }
            return (T) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                copy.add(deepCopy(element));
            }
            return (T) copy;
        }
        return value;
    }

    // Reading

    static <T> T deserialize(Map<String, Object> data, Class<T> type) {
        T instance;
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            setProperty(instance, entry.getKey(), entry.getValue());
        }
        return instance;
    }

    private static void setProperty(Object instance, String property, Object value) {
        Class<?> type = instance.getClass();
        for (Method method : type.getMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1
                    && method.getName().startsWith("set") && method.getName().length() > 3
                    && !method.isAnnotationPresent(Exclude.class)
                    && property.equals(propertyName(method.getAnnotation(PropertyName.class),
                            decapitalize(method.getName().substring(3))))) {
                Object converted = convert(value, method.getGenericParameterTypes()[0], property);
                if (converted != null || !method.getParameterTypes()[0].isPrimitive()) {
                    try {
                        method.invoke(instance, converted);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
                return;
            }
        }
        Field field = findField(type, property);
        if (field == null) {
            return; // Firestore ignores document fields the class has no property for
        }
        Object converted = convert(value, field.getGenericType(), property);
        if (converted == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.setAccessible(true);
            field.set(instance, converted);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The field backing a document property: named by @PropertyName, by the name, or by its getter. */
    private static Field findField(Class<?> type, String property) {
        String getterBacked = null;
        for (Method method : type.getMethods()) {
            if (property.equals(getterProperty(method))) {
                String name = method.getName();
                getterBacked = decapitalize(name.substring(name.startsWith("is") ? 2 : 3));
            }
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                PropertyName name = field.getAnnotation(PropertyName.class);
                if (name != null ? name.value().equals(property)
                        : field.getName().equals(property) || field.getName().equals(getterBacked)) {
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type, String property) {
        if (value == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            return convert(value, ((WildcardType) type).getUpperBounds()[0], property);
        }
        if (type instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
                Map<String, Object> result = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    result.put(entry.getKey(), convert(entry.getValue(), arguments[1], property));
                }
                return result;
            }
            if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
                Collection<Object> result = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
                for (Object element : (List<Object>) value) {
                    result.add(convert(element, arguments[0], property));
                }
                return result;
            }
            return convert(value, raw, property);
        }
        if (!(type instanceof Class)) {
            return deepCopy(value);
        }
        Class<?> target = (Class<?>) type;
        if (target == Object.class || target.isInstance(value) && !(value instanceof Map || value instanceof List)) {
            return deepCopy(value);
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            // Firestore's class mapper checks the range before narrowing a number to an int and
            // throws when the value falls outside it. This stub calls intValue() directly, so a
            // long too large for an int is silently truncated.
            if (target == Integer.class || target == int.class) return number.intValue();
            if (target == Long.class || target == long.class) return number.longValue();
            if (target == Double.class || target == double.class) return number.doubleValue();
            if (target == Float.class || target == float.class) return number.floatValue();
            if (target == Short.class || target == short.class) return number.shortValue();
        }
        if (value instanceof Boolean && target == boolean.class) {
            return value;
        }
        if (value instanceof Timestamp && target == Date.class) {
            return ((Timestamp) value).toDate();
        }
        if (value instanceof String && target.isEnum()) {
            return Enum.valueOf((Class<Enum>) target, (String) value);
        }
        if (value instanceof List && Collection.class.isAssignableFrom(target)) {
            return deepCopy(value);
        }
        if (value instanceof Map && Map.class.isAssignableFrom(target)) {
            return deepCopy(value);
        }
        if (value instanceof Map && !target.isPrimitive() && !target.getName().startsWith("java.")) {
            return deserialize((Map<String, Object>) value, target);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert a value of type "
                + value.getClass().getName() + " to " + target.getName() + " (found in field '" + property + "')");
    }

    // Names

    private static String propertyName(PropertyName annotation, String fallback) {
        return annotation != null ? annotation.value() : fallback;
    }

    private static String decapitalize(String name) {
        return name.isEmpty() ? name : name.substring(0, 1).toLowerCase(Locale.ROOT) + name.substring(1);
    }

    private static Object invoke(Method method, Object bean) {
        try {
            return method.invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object: " + method.getName() + " failed", e);
        }
    }
}
