/*
 * Returns a new list holding only the sessions that are neither study sessions nor live brainwave
 * sessions, in their original order, without modifying the input.
 */
package com.belletia.muse.user.session

import com.belletia.muse.user.session.reports.UserSession

class LocalSessionExclusionRule
{
    companion object
    {
        fun apply(sessions: List<UserSession>): List<UserSession>
        {
            val keptSessions = ArrayList<UserSession>()
            sessions.forEach { session ->
                if (!session.isStudySession() && !session.isLiveBrainwaveSession())
                {
                    keptSessions.add(session)
                }
            }

            return keptSessions
        }
    }
}
