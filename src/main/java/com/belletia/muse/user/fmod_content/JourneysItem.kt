/*
 * Stores one journey meditation as a Realm record keyed by id and presents it through the
 * DownloadableContentItem properties. The getters turn nullable fields into display values:
 * missing text becomes an empty string and a missing duration becomes zero, so callers never get
 * null. isDownloaded is saved with the record, while downloadProgress lives only in memory.
 */
package com.belletia.muse.user.fmod_content

import com.belletia.muse.sleep.content.DownloadableContentItem
import com.belletia.muse.user.guidance_content.Teacher

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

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
) :
    RealmObject(), DownloadableContentItem {
    /**
     * Ignore keeps progress out of Realm, so an instance read back from Realm starts at 0.
     */
    @Ignore
    var downloadProgress: Int = 0

    override val soundscapeImageUrl
        get() = previewImageURL ?: ""
    override val contentId
        get() = id
    /**
     * A null duration shows as "0 min", and a duration of 12 shows as "12 min".
     */
    override val contentDuration
        get() = "${duration ?: 0} min"
    override val teacherImageUrl
        get() = teacher?.teacherImageURL ?: ""
    override val contentTitle
        get() = name ?: ""
    /**
     * Joins the first and last name with one space, and is empty when there is no teacher.
     */
    override val teacherName
        get() = if (teacher != null) {
            teacher!!.firstName + " " + teacher!!.lastName
        } else ""
    override val techniqueTitle
        get() = technique ?: ""
    /**
     * Only items that are not yet downloaded are offered for download.
     */
    override val availableForDownload
        get() = !isDownloaded

}
