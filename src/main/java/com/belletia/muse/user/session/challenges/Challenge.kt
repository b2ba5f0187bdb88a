/*
 * Holds one challenge's level, text, progress and creation time; every field is nullable.
 */
package com.belletia.muse.user.session.challenges

import org.threeten.bp.OffsetDateTime

data class Challenge(
    val level: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val progressPercent: Int? = null,
    val createdAt: OffsetDateTime? = null
)
