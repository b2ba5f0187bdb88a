/*
 * Receives package preview content along with any network error, and a notice when downloading
 * completes.
 */
package com.belletia.muse.djinni;

public abstract class PackagePreviewViewModelDelegate {
    public abstract void previewUpdated(String headerImage, String html, NetworkError error);

    /**
     * Called when packages downloaded fully.
     */
    public abstract void packageDidDownloadFully();
}
