/*
 * Holds either an offline marker or a loaded milestone, as a closed two-case state.
 */
package com.belletia.muse.main.me.main

import com.belletia.muse.user.session.milestones.Milestone

sealed class LatestMilestone {
    object NoInternet : LatestMilestone()
    data class Connected(val milestone: Milestone) : LatestMilestone()
}
