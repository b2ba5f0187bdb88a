/*
 * Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore is not served):
 * sentinel values that a write turns into a change of the stored field.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public final class FieldValue {

    enum Kind { DELETE, ARRAY_UNION, ARRAY_REMOVE }

    final Kind kind;
    final List<Object> elements;

    private FieldValue(Kind kind, Object[] elements) {
        this.kind = kind;
        this.elements = new ArrayList<>();
        for (Object element : elements) {
            this.elements.add(ClassMapper.serializeValue(element));
        }
    }

    /** Removes the field. */
    public static FieldValue delete() {
        return new FieldValue(Kind.DELETE, new Object[0]);
    }

    /** Adds each element not already in the stored array (an absent field becomes the array). */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(Kind.ARRAY_UNION, elements);
    }

    /** Removes every instance of each element from the stored array (else it becomes empty). */
    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(Kind.ARRAY_REMOVE, elements);
    }
}
