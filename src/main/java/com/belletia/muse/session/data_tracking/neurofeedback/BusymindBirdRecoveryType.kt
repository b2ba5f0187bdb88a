/*
 * Maps each score category to the update flag that marks a packet as carrying fresh data for that
 * category. The output rate and packet filter come straight from that flag, while the mapper pulls
 * that category's bird and recovery counts out of a packet.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.BusymindPacket

enum class BusymindBirdRecoveryType {
    MIND,
    BODY,
    BREATH,
    HEART,
    FOX_SCORE;

    /**
     * Each constant gets its own flag, and FOX_SCORE is keyed on the optics flag rather than a
     * score flag.
     */
    val busymindUpdateFlag: BusymindUpdateFlag get() = when (this) {
        MIND -> BusymindUpdateFlag.IS_PROC_EEG
        BODY -> BusymindUpdateFlag.IS_BODY_SCORE_UPDATED
        HEART -> BusymindUpdateFlag.IS_HEART_UPDATED
        BREATH -> BusymindUpdateFlag.IS_BREATH_SCORE_UPDATED
        FOX_SCORE -> BusymindUpdateFlag.IS_PROC_OPTICS
    }

    val busymindOutputRate: Int get() = busymindUpdateFlag.busymindOutputRate

    val busymindPacketFilter: (BusymindPacket) -> Boolean get() = busymindUpdateFlag.busymindPacketFilter

    val busymindPacketMapper: (BusymindPacket) -> BirdRecoveryCount get() {
        return when (this) {
            MIND -> { p -> BirdRecoveryCount(p.mindBirdCount, p.mindRecoveryCount) }
            BODY -> { p -> BirdRecoveryCount(p.bodyBirdCount, p.bodyRecoveryCount) }
            HEART -> { p -> BirdRecoveryCount(p.heartBirdCount, p.heartRecoveryCount) }
            BREATH -> { p -> BirdRecoveryCount(p.breathBirdCount, p.breathRecoveryCount) }
            // FOX_SCORE reads the packet's strength bird and recovery counts.
            FOX_SCORE -> { p -> BirdRecoveryCount(p.strengthBirdCount, p.strengthRecoveryCount) }
        }
    }
}
