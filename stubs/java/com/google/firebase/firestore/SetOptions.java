/*
 * Stand-in for com.google.firebase.firestore.SetOptions (firebase-firestore is not served): how a
 * set() meets the fields already stored, merging all given fields (nested maps too) or only the
 * listed ones.
 */
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SetOptions {

    private final List<String> fieldMask;

    private SetOptions(List<String> fieldMask) {
        this.fieldMask = fieldMask;
    }

    public static SetOptions merge() {
        return new SetOptions(null);
    }

    public static SetOptions mergeFields(String... fields) {
        return new SetOptions(Arrays.asList(fields));
    }

    /** The document after writing the fields onto its current state (null when it is absent). */
    Map<String, Object> apply(Map<String, Object> current, Map<String, Object> fields) {
        Map<String, Object> result = current == null ? new LinkedHashMap<>() : current;
        if (fieldMask == null) {
            mergeInto(result, fields);
            return result;
        }
        for (String field : fieldMask) {
            String[] path = field.split("\\.");
            if (!ClassMapper.hasField(fields, path)) {
                throw new IllegalArgumentException("Field '" + field
                        + "' is specified in your field mask but not in your input data.");
            }
            ClassMapper.applyField(result, path, ClassMapper.getField(fields, path));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> fields) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object existing = target.get(entry.getKey());
            if (entry.getValue() instanceof Map && existing instanceof Map) {
                mergeInto((Map<String, Object>) existing, (Map<String, Object>) entry.getValue());
            } else {
                ClassMapper.applyField(target, new String[] {entry.getKey()}, entry.getValue());
            }
        }
    }
}
