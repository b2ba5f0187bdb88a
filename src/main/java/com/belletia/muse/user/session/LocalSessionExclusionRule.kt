package com.belletia.muse.user.session

import com.belletia.muse.user.session.reports.UserSession

class LocalSessionExclusionRule
{
    companion object
    {
        // Drops study and live brainwave sessions and keeps the rest in their original order;
        // empty input gives an empty list.
        fun apply(sessions: List<UserSession>): List<UserSession>
        {
            val ss = ArrayList<UserSession>()
            sessions.forEach { session ->
                if (!session.isStudySession() && !session.isLiveBrainwaveSession())
                {
                    ss.add(session)
                }
            }

            return ss
        }
    }
}
