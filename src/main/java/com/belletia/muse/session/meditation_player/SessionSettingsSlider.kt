/*
 * Settings row holding one mutable NfbControl, shown as a slider.
 */
package com.belletia.muse.session.meditation_player

import com.belletia.muse.djinni.NfbControl

data class SessionSettingsSlider(var control: NfbControl) : SessionSettingsItem()
