/*
 * Holds one session's display data as a row in the session list, next to date title rows under the
 * same sealed parent.
 */
package com.belletia.muse.main.me.sessions

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.SessionType

data class SessionListContent(
    val title: String,
    val description: String,
    val sessionType: SessionType,
    val emotion: JournalEmotion,
    val journalNote: String,
    var isLastInGroup: Boolean,
    val utcTimestamp: Long,
    val sessionId: String,
    val synchronizedRemotely: Boolean,
    val sessionFileUploadStatus: SessionFileUploadStatus,
    val sessionReviewType: SessionReviewType
) : SessionListItem()
