/*
 * Lists two signal quality levels: no signal at all, or a poor signal.
 */
package com.belletia.muse.session.data_tracking

enum class SignalLevel {
    NoSignal,
    PoorSignal
}
