/*
 * Realm-stored catalogue summary of a program, keyed by id, with its name, module count and
 * thumbnail.
 */
package com.belletia.muse.user.programs

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProgramListing(
        @PrimaryKey
        var id: String = "",
        var name: String? = null,
        var moduleCount: Int? = null,
        var thumbnailImageURL: String? = null
) : RealmObject()
