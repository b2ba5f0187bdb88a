/*
 * Stand-in for com.google.firebase.firestore.Transaction (firebase-firestore is not served): the
 * reads and writes of one FirebaseFirestore.runTransaction. Reads see the store as it is; writes
 * are kept and applied together when the function returns.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {

    /** The function that runTransaction runs; its result becomes the task's. */
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final List<Runnable> writes = new ArrayList<>();

    Transaction() {
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        return new DocumentSnapshot(documentRef.getId(), documentRef.getFirestore().read(documentRef.getPath()));
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        writes.add(() -> documentRef.set(data, options));
        return this;
    }

    void commit() {
        for (Runnable write : writes) write.run();
    }
}
