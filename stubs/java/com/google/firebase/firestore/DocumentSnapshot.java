/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore is not served):
 * a copy of one document's fields at the time it was read. A missing document has no data.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : ClassMapper.deepCopy(data);
    }

    /** A field's value; a dotted path reaches into maps. Null when absent. */
    public Object get(String field) {
        return data == null ? null : ClassMapper.deepCopy(ClassMapper.getField(data, field.split("\\.")));
    }

    /** The document mapped onto a new object of the class, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ClassMapper.deserialize(data, valueType);
    }
}
