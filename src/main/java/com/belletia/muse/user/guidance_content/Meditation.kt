/*
 * Stores a meditation as a Realm object and presents it through DownloadableContentItem by turning
 * stored fields into display strings. Download status and progress live in fields Realm does not
 * store; callers set them and read them back with defaults.
 */
package com.belletia.muse.user.guidance_content

import com.belletia.muse.sleep.content.DownloadableContentItem
import com.belletia.muse.user.fmod_content.JourneysItem

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Meditation (
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var teacher: Teacher? = null,
    var primaryTechnique: String = "",
    var techniques:         RealmList<String> = RealmList(),
    var duration: Int = 0,
    var audioTrackURL: String = "",
    var audioFileName: String = "",
    var audioAbsoluteDirectoryPath: String = "",
    var soundscapes: RealmList<JourneysItem> = RealmList(),
    var audioTrackSizeBytes: Int = 0,
    var isNew: Boolean = false,
    var museContentAccessType: String = "",
    var soundscapeConfigJSON: SoundscapeConfig? = null,
): RealmObject(), DownloadableContentItem
{

    // Realm does not store this field, so the status is kept only on this object instance and
    // starts as AVAILABLE.
    @Ignore
    private var _contentLoaderStatus: ContentLoaderStatus? = ContentLoaderStatus.AVAILABLE

    fun setDownloadStatus(status: ContentLoaderStatus){
        _contentLoaderStatus = status
    }
    fun downloadStatus() : ContentLoaderStatus {
        return _contentLoaderStatus ?: ContentLoaderStatus.AVAILABLE
    }

    // Realm does not store this field either; downloadProgress() returns 0 while it is null.
    @Ignore
    private var _downloadProgress: Int? = 0

    fun setDownloadProgress(progress: Int) {
        _downloadProgress = progress
    }

   fun downloadProgress() : Int {
        return _downloadProgress ?: 0
    }

    override fun getContentId(): String {
        return id
    }

    override fun getContentTitle(): String {
        return title
    }

    override fun getTechniqueTitle(): String {
        return primaryTechnique
    }

    override fun getTeacherName(): String {
        // Joins first and last names with one space; with no teacher the result is an empty
        // string.
        return teacher?.let { "${it.firstName} ${it.lastName}" } ?: ""
    }

    override fun getTeacherImageUrl(): String {
        return teacher?.teacherImageURL ?: ""
    }

    override fun getContentDuration(): String {
        // Integer division drops the remainder, so 150 gives "2 min" and anything below 60 gives
        // "0 min".
        return "${duration / 60} min"
    }

    override fun getSoundscapeImageUrl(): String {
        return ""
    }

    // Reads the raw field, so a null status counts as unavailable here, while downloadStatus()
    // would report it as AVAILABLE.
    override fun getAvailableForDownload(): Boolean {
        return _contentLoaderStatus == ContentLoaderStatus.AVAILABLE
    }

    // True only for the two access-type strings listed; any other value gives false.
    fun isFree(): Boolean {
        return museContentAccessType == "MCAT2" || museContentAccessType == "MCAT3"
    }

}
