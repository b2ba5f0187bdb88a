/*
 * Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (firebase-firestore is not
 * served): a document that a query returned, so it always exists.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
