/*
 * Realm-persisted full program, keyed by id, with its texts, image URLs, modules and community
 * link.
 */
package com.belletia.muse.user.programs

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open and fully defaulted so Realm can subclass it and create it without arguments.
 */
open class Program(
        @PrimaryKey
        var id: String = "",
        var name: String? = null,
        var description: String? = null,
        var previewImageURL: String? = null,
        var thumbnailImageURL: String? = null,
        var programModules: RealmList<ProgramModule>? = null,
        var communityLink: String? = null
) : RealmObject()
