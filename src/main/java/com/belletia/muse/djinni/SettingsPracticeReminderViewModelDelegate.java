package com.belletia.muse.djinni;

/**
 * Delegate providing callbacks from the view model to the platform layer.
 */
public abstract class SettingsPracticeReminderViewModelDelegate {
    /**
     * Receives the online state that the settings view should show.
     */
    public abstract void setSettingsOnlineStatusView(boolean isOnline);
    public abstract void showNotificationsPermissionView();
    public abstract void dismissView();
}
