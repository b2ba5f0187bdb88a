package com.belletia.muse.session.data_tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the current state of the data tracking process.
 *
 * Tracks various stages of the monitoring session, from initialization to completion.
 */
@Serializable
sealed class TrackingState {
    /**
     * Initial state before tracking starts.
     * Represents the idle or standby state of tracking.
     */
    @Serializable
    @SerialName("Init")
    object Init : TrackingState()

    /**
     * Tracking has just begun.
     * Indicates that data tracking has been initiated but not yet actively running.
     */
    @Serializable
    @SerialName("Started")
    object Started: TrackingState()

    /**
     * Active and ongoing data tracking.
     */
    @Serializable
    @SerialName("Running")
    object Running: TrackingState()

    /**
     * Tracking is temporarily paused.
     *
     * @property withBadSignalGap Indicates whether the pause is tied to a bad-signal gap.
     */
    @Serializable
    @SerialName("Paused")
    data class Paused(val withBadSignalGap: Boolean): TrackingState()

    /**
     * Data tracking has concluded.
     *
     * @property addExtraTime Indicates whether additional tracking time should be added.
     */
    @Serializable
    @SerialName("Ended")
    data class Ended(val addExtraTime: Boolean): TrackingState()

}
