/*
 * Realm-persisted record keyed by id, holding an optional name and description plus an ordered
 * list of program sections.
 */
package com.belletia.muse.user.content.programs

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContentGroup(
        @PrimaryKey var id: String = "",
        var name: String? = null,
        var description: String? = null,
        var programSections: RealmList<ProgramSection> = RealmList()
) : RealmObject()
