/*
 * Realm-stored course keyed by id, linking a teacher, chapters and meditations, with total and new
 * meditation counts kept as plain integers.
 */
package com.belletia.muse.user.guidance_content

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Realm can create an empty instance.
 */
open class MeditationCourse(
        @PrimaryKey var id: String = "",
        var title: String = "",
        var description: String = "",
        var headerImageURL: String = "",
        var teacher: Teacher? = null,
        var meditationsTotal: Int = 0,
        var meditationsNew: Int = 0,
        var url: String = "",
        var chapters: RealmList<Chapter> = RealmList(),
        var meditations: RealmList<Meditation> = RealmList()) : RealmObject()
