/*
 * Callbacks for the session screen's view: refreshing visible session types and configs, showing
 * upgrade congratulations, and reporting essential content download progress (a float), failure
 * and success.
 */
package com.belletia.muse.djinni;

public abstract class SessionViewFacade {
    public abstract void refreshVisibleSessionTypes();

    public abstract void sessionConfigsUpdated();

    public abstract void showNevisUpgradeCongrats();

    public abstract void showBlackcombUpgradeCongrats();

    public abstract void showContentDownloadProgress(float progress);

    public abstract void showContentDownloadFailure(EssentialContentError error);

    public abstract void showContentDownloadSuccess();
}
