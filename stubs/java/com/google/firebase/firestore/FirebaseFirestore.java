/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served):
 * an in-memory document store, holding from the start the user documents of the server stand-in's
 * accounts. Documents are kept by path ("musers/<id>/programs/<id>"), writes apply at once, and
 * snapshot listeners are told on the main thread, as Firestore does, whenever what they watch has
 * changed. The backend's writes (the server stand-in's, to the user documents) come in through the
 * JVM's properties and are told to the listeners in the same way.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {

    /**
     * What the backend (the server stand-in, in whichever class loader it runs) wrote: fields by document path, and a
     * Runnable per copy of this class, run after each write. Shared through the JVM's properties.
     */
    @SuppressWarnings("unchecked")
    private static final Map<String, Map<String, Object>> BACKEND_WRITES = (Map<String, Map<String, Object>>) System
            .getProperties().computeIfAbsent("firestore.backendWrites", key -> new ConcurrentHashMap<String, Map<String, Object>>());
    @SuppressWarnings("unchecked")
    private static final List<Runnable> BACKEND_LISTENERS = (List<Runnable>) System.getProperties()
            .computeIfAbsent("firestore.backendListeners", key -> new CopyOnWriteArrayList<Runnable>());

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The backend's writes already merged into the documents here. */
    private final Map<String, Map<String, Object>> backendWritesApplied = new HashMap<>();

    /**
     * The user documents that the server stand-in's accounts hold from the start: each "musers" entry of
     * stubs/server/data/users.json (under -Dcloudserver.root), at musers/<the account's id>.
     */
    private FirebaseFirestore() {
        File users = new File(System.getProperty("cloudserver.root", "."), "stubs/server/data/users.json");
        try {
            JSONArray accounts = !users.isFile() ? new JSONArray()
                    : new JSONObject(new String(Files.readAllBytes(users.toPath()), StandardCharsets.UTF_8)).getJSONArray("users");
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject account = accounts.getJSONObject(i);
                JSONObject document = account.optJSONObject("musers");
                if (document != null) documents.put("musers/" + account.getString("id"), fields(document));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable " + users, e);
        }
        applyBackendWrites();
        BACKEND_LISTENERS.add(() -> mainHandler.post(this::applyBackendWrites));
    }

    /** Merges in the fields that the backend wrote since the last time, as a write of those fields. */
    private void applyBackendWrites() {
        for (Map.Entry<String, Map<String, Object>> written : BACKEND_WRITES.entrySet()) {
            if (written.getValue().equals(backendWritesApplied.put(written.getKey(), written.getValue()))) continue;
            Map<String, Object> data = read(written.getKey());
            if (data == null) data = new TreeMap<>();
            data.putAll(ClassMapper.deepCopy(written.getValue()));
            write(written.getKey(), data);
        }
    }

    /** A JSON object as Firestore gives its fields: arrays as lists, whole numbers as longs. */
    private static Map<String, Object> fields(JSONObject object) throws JSONException {
        Map<String, Object> fields = new TreeMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, value(object.get(key)));
        }
        return fields;
    }

    private static Object value(Object json) throws JSONException {
        if (json instanceof JSONObject) return fields((JSONObject) json);
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(value(((JSONArray) json).get(i)));
            return list;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * Runs the function and applies its writes with no other write in between, as Firestore's
     * transactions are atomic; the task fails with what the function threw, and nothing is written.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        Transaction transaction = new Transaction();
        synchronized (this) {
            try {
                TResult result = updateFunction.apply(transaction);
                transaction.commit();
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    /** A copy of the document's fields, or null when it does not exist. */
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : ClassMapper.deepCopy(data);
    }

    /** Copies of the documents directly inside a collection, by path. */
    synchronized Map<String, Map<String, Object>> readCollection(String collectionPath) {
        Map<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.put(path, ClassMapper.deepCopy(entry.getValue()));
            }
        }
        return result;
    }

    /** Replaces a document (null deletes it) and tells the listeners. */
    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) {
                documents.remove(path);
            } else {
                documents.put(path, data);
            }
        }
        for (Watch watch : watches) {
            mainHandler.post(watch::deliverIfChanged);
        }
    }

    ListenerRegistration watch(Watch watch) {
        watches.add(watch);
        mainHandler.post(watch::deliverIfChanged);
        return () -> {
            watch.removed = true;
            watches.remove(watch);
        };
    }

    /** A snapshot listener: delivers a new snapshot only when it differs from the last one. */
    abstract static class Watch {
        volatile boolean removed;
        private Object lastState = new Object();

        abstract Object currentState();

        abstract void deliver(Object state);

        final void deliverIfChanged() {
            if (removed) {
                return;
            }
            Object state = currentState();
            if (!state.equals(lastState)) {
                lastState = state;
                deliver(state);
            }
        }
    }
}
