/*
 * Maps each mood choice to the string it is stored under, its label strings, its face drawables
 * and a pair of background colors, with separate sleep and meditation variants of each. The same
 * five-step scale plus NONE is reused in both contexts: sleep lookups read it as refreshed to
 * tired, and meditation lookups read it as relaxed to stressed. The color lookups need a Context
 * because they resolve colors through ContextCompat on every call. moodByCloudValue turns a stored
 * string back into a constant.
 */
package com.belletia.muse.session.reflection

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.user.session.reports.ResultsMode

/**
 * cloudValue is the exact string that moodByCloudValue compares against, so each constant needs a
 * distinct value. If two constants shared one, find would return only the first in declaration
 * order.
 */
enum class Mood(val cloudValue: String, @StringRes val nameResId: Int) {
    VERY_REFRESHED("very refreshed", R.string.go_to_sleep_mood_very_refreshed),
    REFRESHED("refreshed", R.string.go_to_sleep_mood_refreshed),
    NEUTRAL("neutral", R.string.go_to_sleep_mood_neutral),
    TIRED("tired", R.string.go_to_sleep_mood_tired),
    VERY_TIRED("very tired", R.string.go_to_sleep_mood_very_tired),
    /**
     * NONE is stored as "skipped". Its nameResId is a sleep-quality "none" string, unlike the
     * select-mood prompt that NONE returns from the label getters below.
     */
    NONE("skipped", R.string.sleep_none_sleep_quality);

    @StringRes
    fun getGoodMorningLabelResId(): Int =
        when (this) {
            VERY_REFRESHED -> R.string.go_to_sleep_mood_very_refreshed
            REFRESHED -> R.string.go_to_sleep_mood_refreshed
            NEUTRAL -> R.string.go_to_sleep_mood_neutral
            TIRED -> R.string.go_to_sleep_mood_tired
            VERY_TIRED -> R.string.go_to_sleep_mood_very_tired
            // With no mood chosen, a prompt to pick one is shown instead of a mood name.
            NONE -> R.string.journal_select_mood
        }

    @StringRes
    fun getMeditationLabelResId(): Int =
        when (this) {
            VERY_REFRESHED -> R.string.meditation_mood_very_relaxed
            REFRESHED -> R.string.meditation_mood_relaxed
            NEUTRAL -> R.string.meditation_mood_neutral
            // The tired end of the scale is relabeled as stressed for meditation. The constant
            // itself stays the same, so stored values do not change.
            TIRED -> R.string.meditation_mood_stressed
            VERY_TIRED -> R.string.meditation_mood_very_stressed
            NONE -> R.string.journal_select_mood
        }

    @DrawableRes
    fun getGoodMorningFaceResId(): Int =
        when (this) {
            VERY_REFRESHED -> R.drawable.sleep_quality_face_very_good
            REFRESHED -> R.drawable.sleep_quality_face_good
            NEUTRAL -> R.drawable.sleep_quality_face_fair
            TIRED -> R.drawable.sleep_quality_face_poor
            VERY_TIRED -> R.drawable.sleep_quality_face_very_poor
            NONE -> R.drawable.sleep_quality_face_unknown
        }

    @DrawableRes
    fun getSessionReportFaceResId(): Int =
        when (this) {
            VERY_REFRESHED -> R.drawable.face_great_sml
            REFRESHED -> R.drawable.face_good_sml
            NEUTRAL -> R.drawable.face_fair_sml
            TIRED -> R.drawable.face_poor_sml
            VERY_TIRED -> R.drawable.face_verypoor_sml
            // No face is shown for NONE here, only a grey ring. The meditation report below uses
            // the same ring.
            NONE -> R.drawable.ring_grey
        }

    @get:DrawableRes
    val mePresleepFaceResId: Int get() =
        when (this) {
            VERY_REFRESHED -> R.drawable.ic_face_great_md_light
            REFRESHED -> R.drawable.ic_face_good_md_light
            NEUTRAL -> R.drawable.ic_face_fair_md_light
            TIRED -> R.drawable.ic_face_poor_md_light
            VERY_TIRED -> R.drawable.ic_face_verypoor_md_light
            NONE -> R.drawable.ic_face_nodata_light
        }

    @DrawableRes
    fun getMeditationReportFaceResId(): Int =
        when (this) {
            VERY_REFRESHED -> R.drawable.meditate_very_relaxed_face
            REFRESHED -> R.drawable.meditate_relaxed_face
            NEUTRAL -> R.drawable.meditate_neutral_face
            TIRED -> R.drawable.meditate_stressed_face
            VERY_TIRED -> R.drawable.meditate_very_stressed_face
            NONE -> R.drawable.ring_grey
        }

    /**
     * Only ResultsMode.MEDITATE selects the meditation palette, and every other mode falls back to
     * sleep. For example, NEUTRAL with MEDITATE yields (meditate_quality_fair_start,
     * meditate_quality_fair_end).
     */
    fun getReflectionBackgroundColors(context: Context, resultsMode: ResultsMode): Pair<Int, Int> {
        return when (resultsMode) {
            ResultsMode.MEDITATE -> getMeditateReflectionBackgroundColors(context)
            else -> getSleepReflectionBackgroundColors(context)
        }
    }

    /**
     * Each pair is (first, second), and neighbouring moods share an endpoint. VERY_TIRED ends on
     * poor, which is where TIRED starts, and so on up the scale, so the pairs chain into one
     * gradient. NONE borrows VERY_REFRESHED's pair.
     */
    private fun getMeditateReflectionBackgroundColors(context: Context): Pair<Int, Int> =
        when (this) {
            VERY_REFRESHED, NONE -> ContextCompat.getColor(context, R.color.meditate_quality_good) to ContextCompat.getColor(context, R.color.meditate_quality_very_good)
            REFRESHED -> ContextCompat.getColor(context, R.color.meditate_quality_fair_end) to ContextCompat.getColor(context, R.color.meditate_quality_good)
            NEUTRAL -> ContextCompat.getColor(context, R.color.meditate_quality_fair_start) to ContextCompat.getColor(context, R.color.meditate_quality_fair_end)
            TIRED -> ContextCompat.getColor(context, R.color.meditate_quality_poor) to ContextCompat.getColor(context, R.color.meditate_quality_fair_start)
            VERY_TIRED -> ContextCompat.getColor(context, R.color.meditate_quality_very_poor) to ContextCompat.getColor(context, R.color.meditate_quality_poor)
        }

    /**
     * This uses the same pairing and chaining as the meditation palette, but with sleep colors.
     */
    private fun getSleepReflectionBackgroundColors(context: Context): Pair<Int, Int> =
        when (this) {
            VERY_REFRESHED, NONE -> ContextCompat.getColor(context, R.color.sleep_quality_good) to ContextCompat.getColor(context, R.color.sleep_quality_very_good)
            REFRESHED -> ContextCompat.getColor(context, R.color.sleep_quality_fair_end) to ContextCompat.getColor(context, R.color.sleep_quality_good)
            NEUTRAL -> ContextCompat.getColor(context, R.color.sleep_quality_fair_start) to ContextCompat.getColor(context, R.color.sleep_quality_fair_end)
            TIRED -> ContextCompat.getColor(context, R.color.sleep_quality_poor) to ContextCompat.getColor(context, R.color.sleep_quality_fair_start)
            VERY_TIRED -> ContextCompat.getColor(context, R.color.sleep_quality_very_poor) to ContextCompat.getColor(context, R.color.sleep_quality_poor)
        }
}

/**
 * This is a linear, case-sensitive exact match over all constants. "skipped", an unknown string or
 * a differently cased one such as "Tired" all give NONE.
 */
fun moodByCloudValue(value: String): Mood =
    Mood.values().find {
        it.cloudValue == value
    } ?: Mood.NONE
