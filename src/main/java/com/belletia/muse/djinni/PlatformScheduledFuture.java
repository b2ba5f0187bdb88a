/*
 * Handle for a scheduled operation; its only action is cancellation.
 */
package com.belletia.muse.djinni;

public abstract class PlatformScheduledFuture {

    public abstract void cancel();

}
