/*
 * Holds the content references and display details attached to a user session as a Realm object:
 * optional identifiers, group and item titles, technique strings and an image URL. Every
 * constructor argument defaults to null, which gives the class the no-argument constructor Realm
 * needs. It is open because Realm subclasses its models.
 */
package com.belletia.muse.user.session

import io.realm.RealmList
import io.realm.RealmObject

open class UserSessionContent(
    meditationUniqueId: String? = null,
    collectionUniqueId: String? = null,
    courseUniqueId: String? = null,
    journeyUniqueId: String? = null,
    soundscapeUniqueId: String? = null,
    legacySoundscapeContentId: String? = null,
    legacyExerciseContentId: String? = null,
    groupTitle: String? = null,
    title: String? = null,
    techniques: RealmList<String>? = null,
    teacherImageUrl: String? = null
) : RealmObject() {
    /**
     * Each property has no initializer and is set in the init block from the matching constructor
     * argument, so any of them may be null.
     */
    var meditationUniqueId: String?
    var collectionUniqueId: String?
    var courseUniqueId: String?
    var journeyUniqueId: String?
    var soundscapeUniqueId: String?
    var legacySoundscapeContentId: String?
    var legacyExerciseContentId: String?
    var groupTitle: String?
    var title: String?
    var techniques: RealmList<String>?
    var teacherImageUrl: String?

    init {
        this.meditationUniqueId = meditationUniqueId
        this.collectionUniqueId = collectionUniqueId
        this.courseUniqueId = courseUniqueId
        this.journeyUniqueId = journeyUniqueId
        this.soundscapeUniqueId = soundscapeUniqueId
        this.legacySoundscapeContentId = legacySoundscapeContentId
        this.legacyExerciseContentId = legacyExerciseContentId
        this.groupTitle = groupTitle
        this.title = title
        this.techniques = techniques
        this.teacherImageUrl = teacherImageUrl
    }

    /**
     * Emits one "name: value" line per property in declaration order, each ending in a newline.
     * Null fields print as null, and techniques uses the list's own toString.
     */
    override fun toString(): String =
        "meditationUniqueId: $meditationUniqueId\n" +
                "collectionUniqueId: $collectionUniqueId\n" +
                "courseUniqueId: $courseUniqueId\n" +
                "journeyUniqueId: $journeyUniqueId\n" +
                "soundscapeUniqueId: $soundscapeUniqueId\n" +
                "legacySoundscapeContentId: $legacySoundscapeContentId\n" +
                "legacyExerciseContentId: $legacyExerciseContentId\n" +
                "groupTitle: $groupTitle\n" +
                "title: $title\n" +
                "techniques: $techniques\n" +
                "teacherImageUrl: $teacherImageUrl\n"
}
