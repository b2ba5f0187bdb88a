/*
 * Data class pairing any value with two Long stamps, tCreatedMs and seq.
 */
package com.belletia.muse.muse

data class Timed<out T>(val value: T, val tCreatedMs: Long, val seq: Long)
