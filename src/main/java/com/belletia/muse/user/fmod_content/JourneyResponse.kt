/*
 * Response body from the content API. Either list stays null when absent.
 */
package com.belletia.muse.user.fmod_content

data class JourneyResponse(
    val journeys: List<JourneysItem>? = null,
    val soundscapes: List<JourneysItem>? = null
)
