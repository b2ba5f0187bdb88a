/*
 * Realm-stored chapter holding an index and its list of meditations.
 */
package com.belletia.muse.user.guidance_content

import io.realm.RealmList
import io.realm.RealmObject

open class Chapter(
        var chapterIndex: Int = 0,
        var meditations: RealmList<Meditation> = RealmList()
) : RealmObject()
