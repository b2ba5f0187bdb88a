/*
 * Stand-in for com.google.firebase.storage.StorageTask (firebase-storage is not served): a copy
 * between a local file and the bucket folder, run on a worker thread. Progress listeners are told
 * on the main thread; the outcome goes through a play-services Task (served), so success and
 * failure listeners run on the main thread too. cancel() stops the copy and fails the task.
 */
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Unlike Firebase's StorageTask, this has no pause or resume, and the Task methods not overridden
 * here, such as addOnCompleteListener or continueWith, keep play-services Task's bodies, which
 * throw UnsupportedOperationException.
 */
public abstract class StorageTask<ResultT extends StorageTask.SnapshotBase> extends Task<ResultT> {

    private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super ResultT>> progressListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean canceled;

    /** Bytes moved so far and the size of the whole object. */
    public static class SnapshotBase {
        private final long bytesTransferred;
        private final long totalByteCount;

        SnapshotBase(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    abstract ResultT snapshot(long bytesTransferred, long totalByteCount);

    void copy(File from, File to) {
        FirebaseStorage.EXECUTOR.execute(() -> {
            long total = from.length();
            try {
                if (!from.isFile()) {
                    throw new IOException("Object does not exist at location: " + from);
                }
                File parent = to.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long done = 0;
                try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (canceled) {
                            // A cancel fails the task with this CancellationException, where
                            // Firebase gives a StorageException. It is seen only between buffers,
                            // so a copy whose last read has finished still succeeds.
                            throw new CancellationException("The operation was cancelled.");
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        ResultT progress = snapshot(done, total);
                        mainHandler.post(() -> {
                            for (OnProgressListener<? super ResultT> listener : progressListeners) {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
                source.trySetResult(snapshot(done, total));
            } catch (IOException | RuntimeException e) {
                source.trySetException(e);
            }
        });
    }

    void fail(Exception e) {
        source.trySetException(e);
    }

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        progressListeners.add(listener);
        return this;
    }

    /**
     * Returns whether the task was still unfinished, not whether the cancel took effect.
     */
    public boolean cancel() {
        canceled = true;
        return !source.getTask().isComplete();
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return canceled && source.getTask().isComplete() && !source.getTask().isSuccessful();
    }

    @Override
    public ResultT getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }
}
