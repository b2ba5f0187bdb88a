/*
 * Three states: disconnected, a Meditate Muse connected, or a Sleep Muse connected.
 */
package com.belletia.muse.muse.bluetooth_button

enum class MuseConnectionState {
    Disconnected, MeditateMuseConnected, SleepMuseConnected
}
