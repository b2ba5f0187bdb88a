/*
 * Callback contract telling a view its online status and that listed data changed.
 */
package com.belletia.muse.djinni;

@SuppressWarnings("ALL")
public abstract class SettingsPracticeReminderListViewModelDelegate {
    public abstract void setSettingsOnlineStatusView(boolean isOnline);

    public abstract void dataDidUpdate();
}
