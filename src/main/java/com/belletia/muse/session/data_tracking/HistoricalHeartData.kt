/*
 * Four optional heart-rate bounds, each null by default, copied into HeartUserSession.
 */
package com.belletia.muse.session.data_tracking

data class HistoricalHeartData(
    val absMinRate: Int? = null,
    val absMaxRate: Int? = null,
    val avgMinRate: Int? = null,
    val avgMaxRate: Int? = null
)
