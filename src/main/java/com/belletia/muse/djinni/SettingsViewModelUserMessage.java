/*
 * Messages the settings screen shows on the view model's request.
 */
package com.belletia.muse.djinni;

/** Messages the settings view model asks its delegate to show. */
public enum SettingsViewModelUserMessage {
    CONFIRM_LOGOUT_ACTION
}
