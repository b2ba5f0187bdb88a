/*
 * Three connection states, chosen from the first connected headband found.
 */
package com.belletia.muse.utils.ext

enum class MuseConnectionState {
    Disconnected, MuseConnected, AsterConnected
}
