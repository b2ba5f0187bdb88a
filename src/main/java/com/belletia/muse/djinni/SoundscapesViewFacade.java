/*
 * Callbacks the soundscape list drives into the view, addressing items by section and row: list
 * and item updates, selection, a loading indicator, errors and a cellular download warning.
 */
package com.belletia.muse.djinni;

public abstract class SoundscapesViewFacade {
    public abstract void sectionsDidUpdate();

    public abstract void packageInfoDidUpdate(int section, int row, PackageItemInfo packageInfo, boolean isPackageDownloading);

    public abstract void updateSelectedSoundscapeView(int section, int row);

    public abstract void setLoadingIndicatorVisible(boolean isVisible);

    public abstract void showError(SoundscapesViewModelError error, String packageTitle);

    public abstract void showDownloadOnCellularDataWarning(int section, int row);
}
