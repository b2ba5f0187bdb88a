/*
 * Realm model for one downloadable item, keyed by id, with every other field optional. Its
 * isDownloaded flag picks the rows that RealmJourneysItemStorage hands to
 * JourneysItemFileMigrator, which reads assetFileURL, bankFileName and stringsBankFileName to find
 * and move the item's files.
 */
package com.belletia.muse.user.content.legacy_journeys_item

import com.belletia.muse.user.content.Teacher
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Deprecated("Use Journey or Soundscape instead")
open class JourneysItem(
    @PrimaryKey var id: String = "",
    var duration: Int? = null,
    var thumbnailImageURL: String? = null,
    var teacher: Teacher? = null,
    var previewImageURL: String? = null,
    var assetFileID: String? = null,
    var assetFileURL: String? = null,
    var bankFileName: String? = null,
    var stringsBankFileName: String? = null,
    var name: String? = null,
    var description: String? = null,
    var technique: String? = null,
    var isFeatured: Boolean? = null,
    var assetFileSizeBytes: Long? = null,
    var fmodJSON: String? = null,
    var standaloneJourney: Boolean? = null,
    var isDownloaded: Boolean = false
) : RealmObject()
