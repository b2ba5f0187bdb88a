/*
 * Debug entry in the session settings list. It carries no data.
 */
package com.belletia.muse.session.meditation_player

object SessionSettingsDebug : SessionSettingsItem()
