/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the queue on the main thread that
 * the platform hands the SDK; the app implements it (app/services/MainOperationQueue).
 */
package com.valsaza.libmuse.internal;

public abstract class PlatformMainOperationQueue {
    public abstract void executeSync(Operation operation);

    public abstract void executeAsync(Operation operation);

    public abstract PlatformScheduledFuture schedule(Operation operation, long delay, TimeUnit timeUnit);

    public abstract PlatformScheduledFuture scheduleAtFixedRate(Operation operation, long initialDelay,
                                                               long period, TimeUnit timeUnit);
}
