/*
 * Describes each signal that can be read from a BusymindPacket and links it to a graph presenter,
 * an update flag and a lambda that pulls its Double value out of the packet. The output rate and
 * the packet filter come from the update flag, so signals that share a flag also share both. The
 * decimation factor is derived from that rate for EEG and score signals and is null for the
 * optics-based ones.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.BusymindPacket

enum class BusymindData {
    ALPHA,
    BETA,
    DELTA,
    GAMMA,
    THETA,
    MIND,
    BODY,
    HEART,
    BREATH,
    FOX_SCORE,
    HBO_LEFT,
    HBO_RIGHT,
    HBR_LEFT,
    HBR_RIGHT;

    /**
     * Groups the signals by graph: the five bands share the band power graph, while MIND, BREATH
     * and BODY share the mind score graph.
     */
    val presenterModel: TflitePresenterModel
        get() = when (this) {
            ALPHA,
            BETA,
            DELTA,
            GAMMA,
            THETA -> TflitePresenterModel.BAND_POWER_GRAPH
            MIND,
            BREATH,
            BODY -> TflitePresenterModel.MIND_SCORE_GRAPH
            HEART -> TflitePresenterModel.HEART_SCORE_GRAPH
            FOX_SCORE -> TflitePresenterModel.FOX_SCORE_GRAPH
            HBO_LEFT,
            HBO_RIGHT,
            HBR_LEFT,
            HBR_RIGHT -> TflitePresenterModel.CONCENTRATIONS_SCORE_GRAPH
        }

    /**
     * MIND sits with the five bands under IS_PROC_EEG here, even though its presenter groups it
     * with BREATH and BODY.
     */
    val busymindUpdateFlag: BusymindUpdateFlag
        get() = when (this) {
            ALPHA,
            BETA,
            DELTA,
            GAMMA,
            THETA,
            MIND -> BusymindUpdateFlag.IS_PROC_EEG
            BREATH -> BusymindUpdateFlag.IS_BREATH_SCORE_UPDATED
            BODY -> BusymindUpdateFlag.IS_BODY_SCORE_UPDATED
            HEART -> BusymindUpdateFlag.IS_HEART_UPDATED
            FOX_SCORE,
            HBO_LEFT,
            HBO_RIGHT,
            HBR_LEFT,
            HBR_RIGHT -> BusymindUpdateFlag.IS_PROC_OPTICS
        }

    /**
     * This is delegated to the flag, so changing a flag's rate changes it for every signal that
     * maps to that flag.
     */
    val busymindOutputRate: Int
        get() = busymindUpdateFlag.busymindOutputRate

    val busymindPacketFilter: (BusymindPacket) -> Boolean
        get() = busymindUpdateFlag.busymindPacketFilter

    /**
     * Each mapper reads its field without any check; deciding whether a packet carries a fresh
     * value is left to busymindPacketFilter.
     */
    val busymindPacketMapper: (BusymindPacket) -> Double
        get() = when (this) {
            ALPHA -> { p -> p.bandAvgPowsRawAlpha }
            BETA -> { p -> p.bandAvgPowsRawBeta }
            DELTA -> { p -> p.bandAvgPowsRawDelta }
            GAMMA -> { p -> p.bandAvgPowsRawGamma }
            THETA -> { p -> p.bandAvgPowsRawTheta }
            MIND -> { p -> p.busymind }
            BREATH -> { p -> p.breathScore }
            BODY -> { p -> p.bodyScore }
            HEART -> { p -> p.heartScore }
            FOX_SCORE -> { p -> p.foxScore }
            HBO_LEFT -> { p -> p.hboLeft }
            HBO_RIGHT -> { p -> p.hboRight }
            HBR_LEFT -> { p -> p.hbrLeft }
            HBR_RIGHT -> { p -> p.hbrRight }
        }

    /**
     * The factor is four times the flag's output rate, so a rate of 10 would give 40; optics-based
     * signals return null.
     */
    val presenterDecimationFactor: Int?
        get() = when (this) {
            ALPHA,
            BETA,
            DELTA,
            GAMMA,
            THETA,
            MIND,
            BREATH,
            BODY,
            HEART -> busymindOutputRate * 4
            FOX_SCORE,
            HBO_LEFT,
            HBO_RIGHT,
            HBR_LEFT,
            HBR_RIGHT -> null
        }

    companion object {
        const val GAP_VALUE: Double = -1.0
    }
}
