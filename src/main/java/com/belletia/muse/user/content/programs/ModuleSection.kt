/*
 * Stores a titled, ordered list of module id strings as a Realm object.
 */
package com.belletia.muse.user.content.programs

import io.realm.RealmList
import io.realm.RealmObject

open class ModuleSection(var title: String? = null,
                         var moduleIds: RealmList<String> = RealmList()): RealmObject()
