/*
 * Realm-stored program module keyed by id; open members and defaults let Realm subclass and
 * construct it.
 */
package com.belletia.muse.user.programs

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProgramModule(
    @PrimaryKey open var id: String = "",
    open var name: String? = null,
    open var description: String? = null,
    open var assetFileURL: String? = null,
    open var assetFileSizeBytes: Int? = null,
    open var journeyId: String? = null
) : RealmObject()
