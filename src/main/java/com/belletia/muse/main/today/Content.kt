package com.belletia.muse.main.today

import com.belletia.muse.user.UserGreeter
import com.belletia.muse.user.session.reports.ResultsMode

/**
 * Sealed set of the items and states the today screen can show, so a `when` over Content must
 * cover every case: empty, offline, server error, greeting header, pinned program, Muse AI and
 * upsell.
 */
sealed class Content {

    data object NoContent : Content()

    data object NoInternetError : Content()
    data object ServerError : Content()

    data class Header(val greeting: UserGreeter.Greeting) : Content()

    /**
     * Only programId and defaultResultsMode are required; every other progress and module field
     * may be null when that information is missing.
     */
    data class PinnedProgram(
        val title: String?,
        val programId: String,
        val backgroundImageUrl: String?,
        val state: State?,
        val moduleTitle: String?,
        val moduleId: String?,
        val moduleCount: Int?,
        val modulesCompletedCount: Int?,
        val defaultResultsMode: ResultsMode,
    ) : Content() {
        enum class State {
            UP_NEXT, GO_AGAIN, COMPLETED
        }
    }

    /**
     * locked marks whether the entry is available, alongside the url and token needed to open it.
     */
    data class MuseAi(
        val locked: Boolean,
        val url: String,
        val accessToken: String
    ) : Content()

    data object Upsell : Content()
}
