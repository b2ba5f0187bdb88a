/*
 * Sorts a finished session into one of ten review categories and maps each category to a style, an
 * icon and a header string resource. getSessionReviewType builds the category from a UserSession,
 * checking the study and live-brainwave flags before falling back to the session's SessionType.
 * The three resource getters are exhaustive when expressions over the enum, so adding a value
 * fails to compile until each getter handles it.
 */
package com.belletia.muse.main.me.sessions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.session.reports.UserSession

enum class SessionReviewType {
    MIND,
    TIMED,
    BODY,
    HEART,
    BREATH,
    GUIDED,
    SLEEP,
    STUDY,
    LIVE_BRAINWAVE,
    FRONTAL_OXYGENATION;

    /**
     * Every value maps to a theme; STUDY and LIVE_BRAINWAVE share the general AppTheme rather than
     * a dedicated one.
     */
    @get:StyleRes
    val theme
        get() = when (this) {
            SLEEP -> R.style.SleepTheme
            BODY -> R.style.BodyTheme
            BREATH -> R.style.BreathTheme
            GUIDED -> R.style.GuidedTheme
            MIND -> R.style.MindTheme
            HEART -> R.style.HeartTheme
            TIMED -> R.style.TimedTheme
            STUDY -> R.style.AppTheme
            LIVE_BRAINWAVE -> R.style.AppTheme
            FRONTAL_OXYGENATION -> R.style.FoxTheme
        }

    /**
     * Seven of the values use the no-shadow meditation-mode drawables, while STUDY, LIVE_BRAINWAVE
     * and FRONTAL_OXYGENATION use their own icons.
     */
    @get:DrawableRes
    val lightModeIcon
        get() = when (this) {
            SLEEP -> R.drawable.ic_meditation_mode_presleep_no_shadow
            BODY -> R.drawable.ic_meditation_mode_body_no_shadow
            BREATH -> R.drawable.ic_meditation_mode_breath_no_shadow
            GUIDED -> R.drawable.ic_meditation_mode_guided_no_shadow
            MIND -> R.drawable.ic_meditation_mode_mind_no_shadow
            HEART -> R.drawable.ic_meditation_mode_heart_no_shadow
            TIMED -> R.drawable.ic_meditation_mode_timed_no_shadow
            STUDY -> R.drawable.study_icon
            LIVE_BRAINWAVE -> R.drawable.live_brainwave_icon
            FRONTAL_OXYGENATION -> R.drawable.fox_icon
        }

    @get:StringRes
    val headerText
        get() = when (this) {
            SLEEP -> R.string.sleep_session_results_title
            BODY -> R.string.session_review_body_results_title
            BREATH -> R.string.session_review_breath_results_title
            GUIDED -> R.string.session_review_guided_results_title
            MIND -> R.string.session_review_mind_results_title
            HEART -> R.string.session_review_heart_results_title
            TIMED -> R.string.session_review_timed_results_title
            STUDY -> R.string.study_session_title
            LIVE_BRAINWAVE -> R.string.live_brainwave_session_title
            FRONTAL_OXYGENATION -> R.string.session_review_fox_results_title
        }

    companion object {
        /**
         * Order matters: the study and live-brainwave checks run first and win over sessionType,
         * so a study session returns STUDY whatever its SessionType is.
         */
        fun getSessionReviewType(session: UserSession): SessionReviewType {
            if (session.isStudySession()) {
                return STUDY
            }
            if (session.isLiveBrainwaveSession()) {
                return LIVE_BRAINWAVE
            }
            // Maps each SessionType to the enum value of the same name, with no else branch, so a
            // new SessionType value breaks compilation here until it is mapped.
            return when (session.sessionType()) {
                SessionType.TIMED -> TIMED
                SessionType.BODY -> BODY
                SessionType.HEART -> HEART
                SessionType.BREATH -> BREATH
                SessionType.GUIDED -> GUIDED
                SessionType.SLEEP -> SLEEP
                SessionType.MIND -> MIND
                SessionType.FRONTAL_OXYGENATION -> FRONTAL_OXYGENATION
            }
        }
    }
}
