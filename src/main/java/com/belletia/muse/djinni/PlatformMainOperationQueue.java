/*
 * Abstract queue that runs Operation objects synchronously, asynchronously, after a delay, or
 * repeatedly at a fixed period. Each scheduled run returns a cancellable PlatformScheduledFuture.
 */
package com.belletia.muse.djinni;

public abstract class PlatformMainOperationQueue {

    public abstract void executeSync(Operation operation);

    public abstract void executeAsync(Operation operation);

    public abstract PlatformScheduledFuture schedule(Operation operation, long delay, TimeUnit timeUnit);

    public abstract PlatformScheduledFuture scheduleAtFixedRate(Operation operation, long initialDelay, long period, TimeUnit timeUnit);

}
