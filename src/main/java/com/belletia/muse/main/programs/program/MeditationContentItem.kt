/*
 * Pairs a Meditation with its loader state, its completion and lock flags, and an optional file
 * size.
 */
package com.belletia.muse.main.programs.program

import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.meditations.Meditation

/**
 * Equality covers all six fields, so a changed loader percentage yields an unequal item.
 */
data class MeditationContentItem constructor(
    val meditation: Meditation,
    override val contentLoaderStatus: ContentLoaderStatus,
    override val contentLoaderPercentage: Int,
    override val isCompleted: Boolean,
    override val isLocked: Boolean,
    val fileSizeBytes: Long?
) : ContentItem(), DownloadableContentItem
