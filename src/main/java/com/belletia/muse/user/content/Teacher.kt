/*
 * Realm-stored teacher keyed by id, with first and last names and an image URL.
 */
package com.belletia.muse.user.content

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Teacher(
        @PrimaryKey var id: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var teacherImageURL: String = ""
) : RealmObject() {

    /**
     * Always joins with one space, so an empty lastName "Ann" gives "Ann ".
     */
    fun name() = "$firstName $lastName"
}
