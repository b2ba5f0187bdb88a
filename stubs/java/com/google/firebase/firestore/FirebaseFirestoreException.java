/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore is not
 * served): the error of a failed write to the in-memory store.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
