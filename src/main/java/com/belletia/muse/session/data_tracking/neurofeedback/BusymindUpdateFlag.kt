/*
 * Each constant names one update flag of a BusymindPacket and supplies a predicate that reads that
 * flag plus an integer rate, so one value selects both.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.BusymindPacket

enum class BusymindUpdateFlag {
    IS_PROC_EEG,
    IS_BODY_SCORE_UPDATED,
    IS_BREATH_SCORE_UPDATED,
    IS_HEART_UPDATED,
    IS_PROC_OPTICS,
    ;

    /**
     * A new lambda is built on every get, and it only reads the matching boolean of the packet.
     */
    val busymindPacketFilter: (BusymindPacket) -> Boolean
        get() {
            return when (this) {
                IS_PROC_EEG -> { p -> p.isProcEeg }
                IS_BODY_SCORE_UPDATED -> { p -> p.isBodyScoreUpdated }
                IS_BREATH_SCORE_UPDATED -> { p -> p.isBreathScoreUpdated }
                IS_HEART_UPDATED -> { p -> p.isHeartUpdated }
                IS_PROC_OPTICS -> { p -> p.isProcOptics }
            }
        }

    /**
     * EEG, body and breath flags give 10, heart and optics give 64.
     */
    val busymindOutputRate: Int
        get() {
            return when (this) {
                IS_PROC_EEG,
                IS_BODY_SCORE_UPDATED,
                IS_BREATH_SCORE_UPDATED -> 10

                IS_HEART_UPDATED,
                IS_PROC_OPTICS -> 64
            }
        }
}
