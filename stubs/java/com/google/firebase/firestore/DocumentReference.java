/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore is not served):
 * one document of the in-memory FirebaseFirestore stand-in. Writes apply at once; their tasks
 * succeed, or fail as Firestore's do (update of a missing document).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Writes a map or an object's properties, merged into the document as the options say. */
    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> fields = ClassMapper.serializeForWrite(data);
        synchronized (firestore) {
            Map<String, Object> current = firestore.read(path);
            firestore.write(path, options.apply(current, fields));
        }
        return Tasks.forResult(null);
    }

    /** Updates the given fields (dotted paths reach into maps); the document must exist. */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> current = firestore.read(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + path));
            }
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                ClassMapper.applyField(current, entry.getKey().split("\\."), ClassMapper.serializeValue(entry.getValue()));
            }
            firestore.write(path, current);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(getId(), firestore.read(path)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch() {
            @Override
            Object currentState() {
                return Collections.singletonList(firestore.read(path));
            }

            @Override
            void deliver(Object state) {
                listener.onEvent(new DocumentSnapshot(getId(), ((java.util.List<Map<String, Object>>) state).get(0)), null);
            }
        });
    }
}
