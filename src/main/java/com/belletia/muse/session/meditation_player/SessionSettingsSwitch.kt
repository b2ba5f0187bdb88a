/*
 * Settings row holding one mutable NfbControl, shown as a switch.
 */
package com.belletia.muse.session.meditation_player

import com.belletia.muse.djinni.NfbControl

data class SessionSettingsSwitch(var control: NfbControl) : SessionSettingsItem()
