/*
 * Holds one bird count and one recovery count, destructured by the recovery tracker.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

data class BirdRecoveryCount(val birds: Int, val recoveries: Int)
