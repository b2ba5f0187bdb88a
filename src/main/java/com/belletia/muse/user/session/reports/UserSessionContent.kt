/*
 * Holds the identifiers and display fields of the content a session played, as a Realm-persisted
 * object. Every field is nullable and defaults to null, which gives the class the no-argument
 * constructor Realm needs to build instances.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmList
import io.realm.RealmObject

open class UserSessionContent(
    var meditationUniqueId: String? = null,
    var collectionUniqueId: String? = null,
    var courseUniqueId: String? = null,
    var journeyUniqueId: String? = null,
    var soundscapeUniqueId: String? = null,
    var programUniqueId: String? = null,
    var programModuleUniqueId: String? = null,
    var legacySoundscapeContentId: String? = null,
    var legacyExerciseContentId: String? = null,
    var groupTitle: String? = null,
    var title: String? = null,
    var techniques: RealmList<String>? = null,
    var teacherImageUrl: String? = null
): RealmObject() {
    /**
     * Renders each field as "name: value" on its own line. A null field prints as "null", and
     * techniques uses the list's own string form.
     */
    override fun toString() =
    "meditationUniqueId: ${meditationUniqueId}\n" +
    "collectionUniqueId: ${collectionUniqueId}\n" +
    "courseUniqueId: ${courseUniqueId}\n" +
    "journeyUniqueId: ${journeyUniqueId}\n" +
    "soundscapeUniqueId: ${soundscapeUniqueId}\n" +
    "programUniqueId: ${programUniqueId}\n" +
    "programModuleUniqueId: ${programModuleUniqueId}\n" +
    "legacySoundscapeContentId: ${legacySoundscapeContentId}\n" +
    "legacyExerciseContentId: ${legacyExerciseContentId}\n" +
    "groupTitle: ${groupTitle}\n" +
    "title: ${title}\n" +
    "techniques: ${techniques}\n" +
    "teacherImageUrl: ${teacherImageUrl}\n"
}
