/*
 * Callback contract with one method reporting online or offline status as a boolean.
 */
package com.belletia.muse.djinni;

@SuppressWarnings("ALL")
public abstract class SettingsPracticeReminderCreateByTypeViewModelDelegate {
    public abstract void setSettingsOnlineStatusView(boolean isOnline);
}
