/*
 * Realm-stored soundscape setting holding one optional volume ducking value, null by default.
 */
package com.belletia.muse.user.guidance_content

import io.realm.RealmObject

open class SoundscapeConfig(
        var volumeDucking: Ducking? = null
) : RealmObject()
