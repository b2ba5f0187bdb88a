/*
 * Wraps a list of meditation collections as one response payload.
 */
package com.belletia.muse.meditate.guided

import com.belletia.muse.user.guidance_content.MeditationCollection

data class CollectionsListResponse(
    val collections: List<MeditationCollection>
)
