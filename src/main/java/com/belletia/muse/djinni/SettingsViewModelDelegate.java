/*
 * The settings screen's side of SettingsViewModel.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.Operation;

/** Callback interface for {@link SettingsViewModel}. */
public abstract class SettingsViewModelDelegate {

    /** Whether the user is signed in online, so the screen can show the matching rows. */
    public abstract void setSettingsOnlineStatusView(boolean isUserOnline);

    /** Shows a message; the operation runs when the user confirms it. */
    public abstract void displayMessage(
            SettingsViewModelUserMessage message,
            Operation operation);
}
