/*
 * UI sizes are kept as dimension resource ids rather than measured values, so each screen gets
 * sizes from the resource files for its configuration. Composables resolve an id during
 * composition, with dimensionResource for layout sizes or fontDimensionResource for text sizes.
 * The one exception is the letter spacing, which is already a TextUnit and is used directly.
 */
package com.belletia.muse.ui.theme

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp

import com.belletia.muse.R

/**
 * Every member except Toolbar_Letter_Spacing is an Int resource id, so passing one straight to a
 * size parameter would treat the id as a size.
 */
object Dimens {
    val ToolbarHeight = R.dimen.arc_toolbar_height
    val ToolbarActionIconSize = R.dimen.arc_toolbar_action_icon_size
    val ToolbarTitleSize = R.dimen._13sdp
    /**
     * This is a TextUnit, not an id, and must not be passed to dimensionResource or
     * fontDimensionResource.
     */
    val Toolbar_Letter_Spacing = 1.48.sp
    val timePickerTitleTextSize = R.dimen._10ssp
    val minButtonWidth = R.dimen.min_button_width
    val minButtonSize = R.dimen.min_button_size
    val greenButtonTextSize = R.dimen.green_button_text_size
    /**
     * This and greenButtonPadding point to the same resource, so editing that resource changes
     * both.
     */
    val greenButtonCorner = R.dimen._8sdp
    val greenButtonPadding = R.dimen._8sdp
    val practiceDayButtonStroke = R.dimen._1sdp

    val practiceDayButtonSize = R.dimen._31sdp
    val maxButtonSize = R.dimen._40sdp
    val practiceDayButtonFontSize = R.dimen._12ssp

    val practiceClockButtonHeight = R.dimen._39sdp
    val practiceClockButtonWidth = R.dimen._108sdp
    val practiceClockButtonCorner = R.dimen._40sdp
    val practiceClockButtonShadow = R.dimen._7sdp
    val practiceClockIconSize = R.dimen._16sdp
    val practiceClockButtonPadding = R.dimen._7sdp
    val practiceClockButtonFontSize = R.dimen._12ssp

    val practiceMarginTop = R.dimen._25sdp
    val practiceTitleMarginTop = R.dimen._5sdp
    val PracticeTitlePadding = R.dimen._24sdp
    val PracticeDescriptionMarginTop = R.dimen._36sdp
    val PracticeClockButtonMarginTop = R.dimen._50sdp
    val PracticeClockButtonMarginBottom = R.dimen._15sdp
    val PracticeDayButtonMarginBottom = R.dimen._14sdp
    val PracticeGreenButtonMarginBottom = R.dimen._67sdp
    val practiceDeleteMarginBottom = R.dimen._13sdp
    val practiceTitleTextSize = R.dimen._19ssp
    val practiceDescriptionTextSize = R.dimen._12ssp
    val PracticeRepeatTextSize = R.dimen._12ssp
    val practiceDescriptionLineHeight = R.dimen._15ssp
    val practiceDescriptionPadding = R.dimen._41sdp
    val PracticeRepeatPadding = R.dimen._26sdp
    val PracticeDayButtonPaddingHorizontal = R.dimen._26sdp
    val PracticeDayButtonPaddingBottom = R.dimen._10sdp
    val PracticeDeletePadding = R.dimen._35sdp
    val PracticeOnboardingBottomPadding = R.dimen._20sdp

    val practiceRemindersMarginTop = R.dimen._31sdp
    val practiceRemindersPadding = R.dimen._25sdp
    val practiceDaysMarginTop = R.dimen._2sdp
    val practiceReminderTimeDigitsTextSize = R.dimen._23ssp
    val practiceReminderTimeSuffixTextSize = R.dimen._16ssp
    val practiceReminderDaysTextSize = R.dimen._12ssp
    val practiceRemindersPaddingTop = R.dimen._21sdp
    val practiceAddButtonPaddingTop = R.dimen._5sdp
    val practiceAddButtonPaddingBottom = R.dimen._40sdp

    val elapsedDaysPracticeTitleTextSize = R.dimen._15ssp
    val elapsedDaysPracticePickerMarginTop = R.dimen._55sdp
    val elapsedDaysPracticePickerTextSize = R.dimen._12ssp

    val emptyPracticeDescriptionMarginTop = R.dimen._9sdp
    val emptyPracticeDescriptionMarginBottom = R.dimen._31sdp

}

/**
 * Reads the resource as Dp and reuses its raw number as sp, so a 12dp resource becomes 12.sp and
 * then follows the user's font scale. It must run inside composition because dimensionResource is
 * composable.
 */
@Composable
fun fontDimensionResource(@DimenRes id: Int) = dimensionResource(id).value.sp
