/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the handle of an operation that a
 * PlatformMainOperationQueue scheduled.
 */
package com.valsaza.libmuse.internal;

public abstract class PlatformScheduledFuture {
    public abstract void cancel();
}
