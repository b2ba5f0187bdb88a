/*
 * Wraps the API's collection reply; the collection may be null.
 */
package com.belletia.muse.user.guidance_content

data class CollectionResponse(
        val collection: MeditationCollection?
)
