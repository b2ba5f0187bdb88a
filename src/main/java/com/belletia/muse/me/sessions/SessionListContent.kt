/*
 * One session entry in the sessions list; isLastInGroup is its only var, so it can be reset after
 * the entry is built.
 */
package com.belletia.muse.me.sessions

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
    val synchronizedRemotely: Boolean
) : SessionListItem()
