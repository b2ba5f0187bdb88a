package com.belletia.muse.user.content.programs

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A titled section of a content group, listing its programs by id in display order. Defaults on
 * every parameter give Realm the no-argument constructor it needs.
 */
open class ProgramSection(var title: String? = null,
                          var programIds: RealmList<String> = RealmList()): RealmObject()
