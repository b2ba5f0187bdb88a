/*
 * Stand-in for com.google.firebase.storage.UploadTask (firebase-storage is not served): the copy
 * of a local file into the bucket folder.
 */
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            super(bytesTransferred, totalByteCount);
        }
    }

    @Override
    TaskSnapshot snapshot(long bytesTransferred, long totalByteCount) {
        return new TaskSnapshot(bytesTransferred, totalByteCount);
    }
}
