package com.belletia.muse.app.services;

import com.valsaza.libmuse.internal.Operation;
import com.belletia.muse.djinni.PlatformOperationQueue;
import com.belletia.muse.djinni.PlatformOperationQueueFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OperationQueueFactory extends PlatformOperationQueueFactory {
    @Override
    public PlatformOperationQueue createOperationQueue(String name) {
        return new OperationQueue();
    }

    public static class OperationQueue extends PlatformOperationQueue {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        @Override
        public void executeAsync(Operation op) {
            executor.execute(() -> op.onExecute());
        }

        @Override
        public void executeSync(Operation op) {
            // Blocks until op finishes, and errors thrown by op are rethrown to the caller. Calling this
            // from an op on the same queue would wait forever, since the single thread is already
            // busy.
            try {
                executor.submit(() -> {
                    op.onExecute();
                }).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                throw new RuntimeException(e);
            }
        }
    }
}
