/*
 * Contract that creates platform operation queues, each labelled by an identifier string.
 */
package com.belletia.muse.djinni;

public abstract class PlatformOperationQueueFactory
{

    public abstract PlatformOperationQueue createOperationQueue(String identifier);
}
