/*
 * Realm-stored optional start and end screen numbers, both null by default.
 */
package com.belletia.muse.user.content.modules

import io.realm.RealmObject

open class ProgramModuleSectionOptions(
        var startScreen: Int? = null,
        var endScreen: Int? = null
) : RealmObject()
