/*
 * Stand-in for com.google.firebase.firestore.Query (firebase-firestore is not served): the
 * documents of one collection of the in-memory store, optionally filtered by id with whereIn.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<?> inIds;

    Query(FirebaseFirestore firestore, String collectionPath, List<?> inIds) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.inIds = inIds;
    }

    /** Keeps the documents whose id (FieldPath.documentId(), the only path the app gives) is listed. */
    public Query whereIn(FieldPath fieldPath, List<? extends Object> values) {
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        // Here the fieldPath argument is ignored and any path filters on document id, unlike
        // Firestore, which filters on the named field; Firestore's cap on the number of 'in'
        // values is not checked.
        return new Query(firestore, collectionPath, new ArrayList<>(values));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch() {
            @Override
            Object currentState() {
                return matching();
            }

            @Override
            @SuppressWarnings("unchecked")
            void deliver(Object state) {
                List<QueryDocumentSnapshot> documents = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) state).entrySet()) {
                    String path = entry.getKey();
                    documents.add(new QueryDocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), entry.getValue()));
                }
                listener.onEvent(new QuerySnapshot(documents), null);
            }
        });
    }

    private Map<String, Map<String, Object>> matching() {
        Map<String, Map<String, Object>> documents = firestore.readCollection(collectionPath);
        if (inIds == null) {
            return documents;
        }
        Map<String, Map<String, Object>> result = new TreeMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (inIds.contains(path.substring(path.lastIndexOf('/') + 1))) {
                result.put(path, entry.getValue());
            }
        }
        return result;
    }
}
