/*
 * Runs library operations on the Android main thread through a Handler bound to the main Looper.
 * An operation can run at once, block the caller until done, run once after a delay, or repeat.
 * Cancelling only sets a volatile flag that the posted runnable checks when it runs, so a
 * cancelled operation still fires but does nothing, and a periodic one stops reposting itself.
 * Only MILLISECONDS and SECONDS are converted.
 */
package com.belletia.muse.app.services;

import android.os.Handler;
import android.os.Looper;

import com.valsaza.libmuse.internal.Operation;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;
import com.valsaza.libmuse.internal.PlatformScheduledFuture;
import com.valsaza.libmuse.internal.TimeUnit;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MainOperationQueue extends PlatformMainOperationQueue {
    public static final MainOperationQueue INSTANCE = new MainOperationQueue();

    private final ScheduledExecutorService threadPool = Executors.newScheduledThreadPool(1);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainOperationQueue() {
    }

    @Override
    public void executeAsync(Operation op) {
        mainHandler.post(() -> op.onExecute());
    }

    @Override
    public void executeSync(Operation op) {
        // Must not be called on the main thread, because the posted work would queue behind the
        // blocked caller and the latch would never open. On interrupt, the flag is restored and
        // the method returns without waiting for op.
        final CountDownLatch latch = new CountDownLatch(1);
        mainHandler.post(() -> {
            op.onExecute();
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public PlatformScheduledFuture schedule(Operation op, long delay, TimeUnit unit) {
        long delayMs = 0;
        // Any other unit leaves the delay at 0, so op runs as soon as the main thread is free. For
        // example, 3 SECONDS becomes 3000 ms.
        switch (unit) {
            case MILLISECONDS:
                delayMs = delay;
                break;
            case SECONDS:
                delayMs = 1000L * delay;
                break;
        }
        ScheduledOperation schedOp = new ScheduledOperation(op);
        mainHandler.postDelayed(schedOp, delayMs);

        return new PlatformScheduledFuture() {
            @Override
            public void cancel() {
                schedOp.cancel = true;
            }
        };
    }

    private long timeInMs(long delay, TimeUnit delayUnit) {
        // Other units give -1 here, unlike schedule, which falls back to 0.
        long delayMs = -1;
        switch (delayUnit) {
            case MILLISECONDS:
                delayMs = delay;
                break;
            case SECONDS:
                delayMs = 1000L * delay;
                break;
        }
        return delayMs;
    }

    @Override
    public PlatformScheduledFuture scheduleAtFixedRate(Operation op, long delay, long period,
            TimeUnit unit) {
        long delayMs = timeInMs(delay, unit);
        long periodMs = timeInMs(period, unit);

        // The next run is posted only after op finishes, so the period counts from the end of each
        // run. With a 1000 ms period and a 200 ms op, runs start about 1200 ms apart.
        PeriodicOperation periodicOp = new PeriodicOperation(op, mainHandler, periodMs);
        mainHandler.postDelayed(periodicOp, delayMs);

        return new PlatformScheduledFuture() {
            @Override
            public void cancel() {
                periodicOp.cancel = true;
            }
        };
    }

    private static class ScheduledOperation implements Runnable {
        /**
         * volatile because cancel may be set from another thread while run reads it on the main
         * thread.
         */
        volatile boolean cancel = false;
        Operation operation;

        public ScheduledOperation(Operation op) {
            this.operation = op;
        }

        @Override
        public void run() {
            if (!cancel) {
                operation.onExecute();
            }
        }
    }

    private static class PeriodicOperation implements Runnable {
        volatile boolean cancel = false;
        Operation operation;
        Handler mainHandler;
        long periodMs;

        public PeriodicOperation(Operation op, Handler handler, long period) {
            this.operation = op;
            this.mainHandler = handler;
            this.periodMs = period;
        }

        @Override
        public void run() {
            if (!cancel) {
                operation.onExecute();
                mainHandler.postDelayed(this, periodMs);
            }
        }
    }
}
