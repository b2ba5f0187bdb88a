/*
 * Receives download progress, success and failure; objects of this type are what
 * EssentialContentViewModel.setup takes as its view.
 */
package com.belletia.muse.djinni;

public abstract class EssentialContentViewFacade {
    public abstract void showDownloadProgress(float percentage);
    public abstract void showDownloadSuccess();
    public abstract void showDownloadFailure(EssentialContentError error);
}
