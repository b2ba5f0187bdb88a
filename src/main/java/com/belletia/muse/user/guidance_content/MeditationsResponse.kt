/*
 * Plain immutable holder for a list of meditations, not stored in Realm.
 */
package com.belletia.muse.user.guidance_content

data class MeditationsResponse(
        val meditations: List<Meditation>
)
