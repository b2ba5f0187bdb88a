/*
 * Stores two Realm lists of doubles, timestamps and samples; @Required forbids null elements in
 * them.
 */
package com.belletia.muse.user.guidance_content

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required

open class Ducking(
        @Required
        var timestamps: RealmList<Double> = RealmList(),

        @Required
        var samples: RealmList<Double> = RealmList()
) : RealmObject()
