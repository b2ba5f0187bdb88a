package com.belletia.muse.ui.theme

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp

import com.belletia.muse.R

/**
 * Most members are dimen resource IDs (Int), not sizes; resolve them with dimensionResource or
 * fontDimensionResource inside a composable before use. The numbers in the names belong to the
 * resource names and may not equal the resolved size.
 */
object Dimens {
    val ToolbarHeight = R.dimen.arc_toolbar_height
    val ToolbarActionIconSize = R.dimen.arc_toolbar_action_icon_size
    val ToolbarTitleSize = R.dimen._13sdp
    /**
     * Unlike its neighbours this is already a TextUnit, so it is used directly rather than
     * resolved from resources.
     */
    val Toolbar_Letter_Spacing = 1.48.sp
    val TimePickerTitleTextSize = R.dimen._10ssp
    val MinButtonWidth = R.dimen.min_button_width
    val MinButtonSize = R.dimen.min_button_size
    val GreenButtonTextSize = R.dimen.green_button_text_size
    val GreenButtonCorner = R.dimen._8sdp
    val GreenButtonPadding = R.dimen._8sdp
    val PracticeDayButtonStroke = R.dimen._1sdp

    val PracticeDayButtonSize = R.dimen._31sdp
    val MaxButtonSize = R.dimen._40sdp
    val PracticeDayButtonFontSize = R.dimen._12ssp

    val PracticeClockButtonHeight = R.dimen._39sdp
    val PracticeClockButtonWidth = R.dimen._108sdp
    val PracticeClockButtonCorner = R.dimen._40sdp
    val PracticeClockButtonShadow = R.dimen._7sdp
    val PracticeClockIconSize = R.dimen._16sdp
    val PracticeClockButtonPadding = R.dimen._7sdp
    val PracticeClockButtonFontSize = R.dimen._12ssp

    val PracticeMarginTop = R.dimen._25sdp
    val PracticeTitleMarginTop = R.dimen._5sdp
    val PracticeTitlePadding = R.dimen._24sdp
    val PracticeDescriptionMarginTop = R.dimen._36sdp
    val PracticeClockButtonMarginTop = R.dimen._50sdp
    val PracticeClockButtonMarginBottom = R.dimen._15sdp
    val PracticeDayButtonMarginBottom = R.dimen._14sdp
    val PracticeGreenButtonMarginBottom = R.dimen._67sdp
    val PracticeDeleteMarginBottom = R.dimen._13sdp
    val PracticeTitleTextSize = R.dimen._19ssp
    val PracticeDescriptionTextSize = R.dimen._12ssp
    val PracticeRepeatTextSize = R.dimen._12ssp
    val PracticeDescriptionLineHeight = R.dimen._15ssp
    val PracticeDescriptionPadding = R.dimen._41sdp
    val PracticeRepeatPadding = R.dimen._26sdp
    val PracticeDayButtonPaddingHorizontal = R.dimen._26sdp
    val PracticeDayButtonPaddingBottom = R.dimen._10sdp
    val PracticeDeletePadding = R.dimen._35sdp
    val PracticeOnboardingBottomPadding = R.dimen._20sdp

    val PracticeRemindersMarginTop = R.dimen._31sdp
    val PracticeRemindersPadding = R.dimen._25sdp
    val PracticeDaysMarginTop = R.dimen._2sdp
    val PracticeReminderTimeDigitsTextSize = R.dimen._23ssp
    val PracticeReminderTimeSuffixTextSize = R.dimen._16ssp
    val PracticeReminderDaysTextSize = R.dimen._12ssp
    val PracticeRemindersPaddingTop = R.dimen._21sdp
    val PracticeAddButtonPaddingTop = R.dimen._5sdp
    val PracticeAddButtonPaddingBottom = R.dimen._40sdp

    val ElapsedDaysPracticeTitleTextSize = R.dimen._15ssp
    val ElapsedDaysPracticePickerMarginTop = R.dimen._55sdp
    val ElapsedDaysPracticePickerTextSize = R.dimen._12ssp

    val EmptyPracticeDescriptionMarginTop = R.dimen._9sdp
    val EmptyPracticeDescriptionMarginBottom = R.dimen._31sdp

}

/**
 * The resolved Dp's number is reused as sp, so a dimen resolving to 12.dp yields 12.sp. It must
 * run during composition because dimensionResource reads the current resources.
 */
@Composable
fun fontDimensionResource(@DimenRes id: Int) = dimensionResource(id).value.sp
