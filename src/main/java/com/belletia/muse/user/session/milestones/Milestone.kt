/*
 * Immutable milestone record whose fields are all nullable and default to null.
 */
package com.belletia.muse.user.session.milestones

import org.threeten.bp.OffsetDateTime

data class Milestone(
        val id: String? = null,
        val title: String? = null,
        val description: String? = null,
        val completedAt: OffsetDateTime? = null)
