/*
 * Three-level rating of a sensor's signal, from good to bad.
 */
package com.belletia.muse.muse

enum class SignalQuality {
    GOOD,
    MEDIOCRE,
    BAD
}
