/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served). Each
 * bucket is a folder on this machine: <root>/<bucket>/<object path>, where the root is the system
 * property "firebase.storage.dir" (default: <java.io.tmpdir>/firebase-storage) and the bucket is
 * the host of a gs:// URL, or "default". A bucket holds from the start the files that
 * stubs/server/data/storage/<bucket> (under -Dcloudserver.root) gives it, such as the developer
 * options' debug recordings; a file the bucket already holds is kept.
 */
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class FirebaseStorage {

    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "firebase-storage");
        thread.setDaemon(true);
        return thread;
    });

    private final File bucketDir;

    private FirebaseStorage(String bucket) {
        String root = System.getProperty("firebase.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath());
        bucketDir = new File(root, bucket);
        Path stored = new File(System.getProperty("cloudserver.root", "."), "stubs/server/data/storage/" + bucket).toPath();
        if (Files.isDirectory(stored)) {
            try (Stream<Path> files = Files.walk(stored)) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path target = bucketDir.toPath().resolve(stored.relativize(file).toString());
                    if (!Files.exists(target)) {
                        Files.createDirectories(target.getParent());
                        Files.copy(file, target);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static FirebaseStorage getInstance() {
        return instanceFor("default");
    }

    public static FirebaseStorage getInstance(String url) {
        String bucket = Uri.parse(url).getHost();
        return instanceFor(bucket == null || bucket.isEmpty() ? "default" : bucket);
    }

    private static synchronized FirebaseStorage instanceFor(String bucket) {
        FirebaseStorage storage = INSTANCES.get(bucket);
        if (storage == null) {
            storage = new FirebaseStorage(bucket);
            INSTANCES.put(bucket, storage);
        }
        return storage;
    }

    public StorageReference getReference() {
        return new StorageReference(bucketDir);
    }
}
