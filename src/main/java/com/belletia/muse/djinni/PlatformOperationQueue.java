/*
 * Contract for running an Operation either asynchronously or synchronously on a platform queue.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.Operation;

public abstract class PlatformOperationQueue
{

    public abstract void executeAsync(Operation operation);

    public abstract void executeSync(Operation operation);
}
