/*
 * Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served): an
 * object path in the bucket folder of the FirebaseStorage stand-in.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    /** Copies a local file (file: URI) into the bucket at this path. */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        UploadTask task = new UploadTask();
        if (!"file".equals(uri.getScheme())) {
            task.fail(new IllegalArgumentException("Only file: URIs can be uploaded here: " + uri));
        } else {
            task.copy(new File(uri.getPath()), file);
        }
        return task;
    }

    /** A URI of the stored object; fails when nothing is stored at this path. */
    public Task<Uri> getDownloadUrl() {
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + file));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    /** Copies the stored object into a local file. */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask();
        task.copy(file, destinationFile);
        return task;
    }
}
