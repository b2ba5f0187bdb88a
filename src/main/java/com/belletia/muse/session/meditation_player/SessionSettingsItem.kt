/*
 * Closed set of session settings row types: slider, switch and debug.
 */
package com.belletia.muse.session.meditation_player

sealed class SessionSettingsItem
