/*
 * Runs operations from the platform layer on Android's main thread, through one Handler on the
 * main Looper. Operations can be posted at once, posted and waited for, delayed once, or repeated
 * at a fixed period. The delayed forms return a future whose cancel sets a flag that is checked
 * just before each run. Cancelling removes nothing from the Handler queue, so a cancelled Runnable
 * still fires once and then does nothing.
 */
package com.belletia.muse.services;

import android.os.Handler;
import android.os.Looper;

import com.belletia.muse.djinni.Operation;
import com.belletia.muse.djinni.PlatformMainOperationQueue;
import com.belletia.muse.djinni.PlatformScheduledFuture;
import com.belletia.muse.djinni.TimeUnit;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MainOperationQueue extends PlatformMainOperationQueue {

    /**
     * A single shared instance, created eagerly; all work goes through its mainHandler.
     */
    public static final MainOperationQueue INSTANCE = new MainOperationQueue();

    private ScheduledExecutorService threadPool;
    private Handler mainHandler;

    private MainOperationQueue() {
        threadPool = Executors.newScheduledThreadPool(1);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void executeAsync(Operation op) {
        mainHandler.post(() -> op.onExecute());
    }

    /**
     * Blocks the caller until op has run on the main thread, so it must not be called from the
     * main thread itself: the latch would wait for a post that can only run on the thread it is
     * blocking. If the caller is interrupted, it stops waiting and returns while op may still be
     * pending.
     */
    @Override
    public void executeSync(Operation op) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        mainHandler.post(() -> {
            op.onExecute();
            countDownLatch.countDown();
        });

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public PlatformScheduledFuture schedule(Operation op, long delay, TimeUnit timeUnit) {
        // A unit other than SECONDS or MILLISECONDS leaves the delay at 0, so op runs as soon as
        // the main thread reaches it; 3 SECONDS becomes 3000 ms.
        long time = 0;
        switch (timeUnit) {
            case SECONDS:
                time = delay * 1000;
                break;
            case MILLISECONDS:
                time = delay;
                break;
        }

        ScheduledOperation scheduledOperation = new ScheduledOperation(op);
        mainHandler.postDelayed(scheduledOperation, time);
        PlatformScheduledFuture future = new PlatformScheduledFuture() {
            @Override
            public void cancel() {
                scheduledOperation.cancel = true;
            }
        };
        return future;
    }

    /**
     * The same conversion as in schedule, except that an unhandled unit gives -1.
     */
    private long timeInMs(long delay, TimeUnit timeUnit) {
        switch (timeUnit) {
            case SECONDS:
                return delay * 1000;
            case MILLISECONDS:
                return delay;
        }
        return -1;
    }

    @Override
    public PlatformScheduledFuture scheduleAtFixedRate(Operation op, long initialDelay, long period, TimeUnit timeUnit) {
        long initialDelayMs = timeInMs(initialDelay, timeUnit);
        long periodMs = timeInMs(period, timeUnit);
        PeriodicOperation periodicOperation = new PeriodicOperation(op, mainHandler, periodMs);
        mainHandler.postDelayed(periodicOperation, initialDelayMs);
        PlatformScheduledFuture future = new PlatformScheduledFuture() {
            @Override
            public void cancel() {
                periodicOperation.cancel = true;
            }
        };
        return future;
    }

    /**
     * Each run posts the next one periodMs after op finishes, so op's own run time adds to the
     * interval: a 100 ms period with a 20 ms op fires about every 120 ms.
     */
    private static class PeriodicOperation implements Runnable {
        Operation operation;
        /**
         * Once set, the next run neither executes op nor posts itself again, which ends the chain.
         */
        volatile boolean cancel = false;
        Handler mainHandler;
        long periodMs;

        public PeriodicOperation(Operation operation, Handler mainHandler, long periodMs) {
            this.operation = operation;
            this.mainHandler = mainHandler;
            this.periodMs = periodMs;
        }

        @Override
        public void run() {
            if (!cancel) {
                operation.onExecute();
                mainHandler.postDelayed(this, periodMs);
            }
        }
    }

    private static class ScheduledOperation implements Runnable {
        Operation operation;
        /**
         * Only stops op from running; the Runnable stays queued until its time comes.
         */
        volatile boolean cancel = false;

        public ScheduledOperation(Operation operation) {
            this.operation = operation;
        }

        @Override
        public void run() {
            if (!cancel) {
                operation.onExecute();
            }
        }
    }

}
