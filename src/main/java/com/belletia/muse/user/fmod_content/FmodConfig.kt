/*
 * Mutable holder for an FMOD event, a soundscape id and an integer map.
 */
package com.belletia.muse.user.fmod_content

class FmodConfig(
        var fmodEvent: String,
        var soundscapeContentId: String,
        var fmodMap: List<Int>
)
