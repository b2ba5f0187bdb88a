/*
 * Supplies the native layer with operation queues, each backed by its own single-thread executor,
 * so operations on one queue run one at a time in submission order. The label argument is not
 * used. executeSync blocks the caller until the operation ends and rethrows interruption or an
 * exception thrown by the operation after printing it.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.Operation;
import com.belletia.muse.djinni.PlatformOperationQueue;
import com.belletia.muse.djinni.PlatformOperationQueueFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class OperationQueueFactory extends PlatformOperationQueueFactory {
    @Override
    public PlatformOperationQueue createOperationQueue(String label) {
        return new OperationQueue();
    }

    public static class OperationQueue extends PlatformOperationQueue {
        private ExecutorService executor = Executors.newSingleThreadExecutor();

        @Override
        public void executeAsync(Operation operation) {
            executor.execute(operation::onExecute);
        }

        @Override
        public void executeSync(Operation operation) {
            try {
                // The caller waits on the queue's single worker thread, so this must not be called
                // from an operation already running on the same queue.
                Future<?> future = executor.submit(operation::onExecute);
                future.get();
            } catch (InterruptedException | ExecutionException ex) {
                ex.printStackTrace();
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                throw new RuntimeException(ex);
            }
        }
    }
}
