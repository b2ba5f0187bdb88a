/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a task that a
 * PlatformMainOperationQueue or an operation queue runs.
 */
package com.valsaza.libmuse.internal;

public abstract class Operation {
    public abstract void onExecute();
}
