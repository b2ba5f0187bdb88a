/*
 * Pairs a Journey with its loader state, its completion and lock flags, and an optional file size.
 */
package com.belletia.muse.main.programs.program

import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.journeys.Journey

/**
 * As a data class, equality compares all six constructor fields.
 */
data class JourneyContentItem constructor(
    val journey: Journey,
    override val contentLoaderStatus: ContentLoaderStatus,
    override val contentLoaderPercentage: Int,
    override val isCompleted: Boolean,
    override val isLocked: Boolean,
    val fileSizeBytes: Long?
) : ContentItem(), DownloadableContentItem
