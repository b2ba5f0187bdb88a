/*
 * Receives per-package status changes, with index, name, percentage and error, and package-count
 * updates.
 */
package com.belletia.muse.djinni;

public abstract class AvailablePackagesViewModelDelegate {
    public abstract void packageStatusDidChange(int index, String packageName, float pct, NetworkError error);

    public abstract void packageQuantityDidUpdate(int numPacks);
}
