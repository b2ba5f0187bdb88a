/*
 * Stand-in for com.google.firebase.firestore.ListenerRegistration (firebase-firestore is not
 * served): removing it stops further snapshots.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
