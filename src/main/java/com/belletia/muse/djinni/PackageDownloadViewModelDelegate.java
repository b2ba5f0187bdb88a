/*
 * Progress callback carrying the package name, a float progress value and a NetworkError.
 */
package com.belletia.muse.djinni;

public abstract class PackageDownloadViewModelDelegate {

    public abstract void downloadProgressDidUpdate(String packageName, float progress, NetworkError error);
}
