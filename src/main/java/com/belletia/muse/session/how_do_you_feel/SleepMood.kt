/*
 * Lists the sleep moods a user can report, each pairing the string stored remotely with a display
 * name. It also maps each mood to the faces, colours and labels used on the good-morning screen,
 * the session report and the pre-sleep views. NONE stands for a skipped answer and gets its own
 * empty-state resources.
 */
package com.belletia.muse.session.how_do_you_feel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belletia.muse.R

/**
 * goToSleepMoodByCloudValue compares cloudValue exactly, so changing one of these strings makes
 * moods already stored under the old string resolve to NONE.
 */
enum class SleepMood(val cloudValue: String, @StringRes val nameResId: Int) {
    VERY_REFRESHED("very refreshed", R.string.go_to_sleep_mood_very_refreshed),
    REFRESHED("refreshed", R.string.go_to_sleep_mood_refreshed),
    NEUTRAL("neutral", R.string.go_to_sleep_mood_neutral),
    TIRED("tired", R.string.go_to_sleep_mood_tired),
    VERY_TIRED("very tired", R.string.go_to_sleep_mood_very_tired),
    NONE("skipped", R.string.sleep_none_sleep_quality);

    @DrawableRes
    fun getGoodMorningFaceResId() = when (this) {
        VERY_REFRESHED -> R.drawable.sleep_quality_face_very_good
        REFRESHED -> R.drawable.sleep_quality_face_good
        NEUTRAL -> R.drawable.sleep_quality_face_fair
        TIRED -> R.drawable.sleep_quality_face_poor
        VERY_TIRED -> R.drawable.sleep_quality_face_very_poor
        NONE -> R.drawable.sleep_quality_face_unknown
    }

    /**
     * Returns a pair of colour resource ids in which neighbouring moods share a colour, for
     * example VERY_TIRED's second colour is TIRED's first. The else branch covers both
     * VERY_REFRESHED and NONE, so NONE gets the good to very-good pair.
     */
    fun getGoodMorningBackgroundColors() = when (this) {
        VERY_TIRED -> Pair(R.color.sleep_quality_very_poor, R.color.sleep_quality_poor)
        TIRED -> Pair(R.color.sleep_quality_poor, R.color.sleep_quality_fair_start)
        NEUTRAL -> Pair(R.color.sleep_quality_fair_start, R.color.sleep_quality_fair_end)
        REFRESHED -> Pair(R.color.sleep_quality_fair_end, R.color.sleep_quality_good)
        else -> Pair(R.color.sleep_quality_good, R.color.sleep_quality_very_good)
    }

    /**
     * Matches nameResId for every mood except NONE, which uses a different string resource here
     * than its skipped name.
     */
    @StringRes
    fun getGoodMorningLabelResId() = when (this) {
        VERY_REFRESHED -> R.string.go_to_sleep_mood_very_refreshed
        REFRESHED -> R.string.go_to_sleep_mood_refreshed
        NEUTRAL -> R.string.go_to_sleep_mood_neutral
        TIRED -> R.string.go_to_sleep_mood_tired
        VERY_TIRED -> R.string.go_to_sleep_mood_very_tired
        NONE -> R.string.journal_select_mood
    }

    @DrawableRes
    fun getSessionReportFaceResId() = when (this) {
        VERY_REFRESHED -> R.drawable.face_great_sml
        REFRESHED -> R.drawable.face_good_sml
        NEUTRAL -> R.drawable.face_fair_sml
        TIRED -> R.drawable.face_poor_sml
        VERY_TIRED -> R.drawable.face_verypoor_sml
        // NONE shows a plain ring drawable rather than a face.
        NONE -> R.drawable.ring_grey
    }

    @DrawableRes
    fun getMePresleepFaceResId() = when (this) {
        VERY_REFRESHED -> R.drawable.ic_face_great_md_light
        REFRESHED -> R.drawable.ic_face_good_md_light
        NEUTRAL -> R.drawable.ic_face_fair_md_light
        TIRED -> R.drawable.ic_face_poor_md_light
        VERY_TIRED -> R.drawable.ic_face_verypoor_md_light
        NONE -> R.drawable.ic_face_nodata_light
    }
}
