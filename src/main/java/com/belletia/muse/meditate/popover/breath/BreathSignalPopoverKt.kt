/*
 * Maps popover modes and pages to the string and drawable resource ids that BreathSignalPopover
 * passes to setText and setImageResource. Each function is an exhaustive when over its enum, so
 * adding an enum constant will not compile until a case is added here. The JvmName annotation
 * makes Java callers see these as static methods of BreathSignalPopoverKt.
 */
@file:JvmName("BreathSignalPopoverKt")

package com.belletia.muse.meditate.popover.breath

import com.belletia.muse.R

/**
 * Both modes return the same label, so the primary button reads the same in either mode.
 */
fun BreathSignalPopover.PagerMode.getPrimaryActionText() =
    when (this) {
        BreathSignalPopover.PagerMode.NO_HEART_SIGNAL -> R.string.try_again
        BreathSignalPopover.PagerMode.NO_BREATH_SIGNAL -> R.string.try_again
    }


fun BreathSignalPopover.PagerMode.getSecondaryActionText() =
    when (this) {
        BreathSignalPopover.PagerMode.NO_HEART_SIGNAL -> R.string.session_flow_body_sqc_movement_footer
        BreathSignalPopover.PagerMode.NO_BREATH_SIGNAL -> R.string.session_flow_no_heart_signal_footer
    }

/**
 * Returns a string resource id, not text; the page fragment resolves it through setText.
 */
fun BreathSignalPopover.PopoverPage.getHeaderText() = when (this) {
    BreathSignalPopover.PopoverPage.NO_BREATH_SIGNAL -> R.string.session_popovers_breath_sqc_no_signal_title
    BreathSignalPopover.PopoverPage.NO_HEART_SIGNAL -> R.string.session_flow_no_heart_signal_header
    BreathSignalPopover.PopoverPage.ADJUST_HEADBAND -> R.string.session_popovers_breath_sqc_adjust_headband_title
    BreathSignalPopover.PopoverPage.MOVEMENT -> R.string.session_flow_body_sqc_high_movement_title2
}

fun BreathSignalPopover.PopoverPage.getBodyText() = when (this) {
    BreathSignalPopover.PopoverPage.NO_BREATH_SIGNAL -> R.string.session_popovers_breath_sqc_no_signal_text
    BreathSignalPopover.PopoverPage.NO_HEART_SIGNAL -> R.string.session_flow_body_sqc_movement_body1
    BreathSignalPopover.PopoverPage.ADJUST_HEADBAND -> R.string.session_popovers_breath_sqc_adjust_headband_text
    BreathSignalPopover.PopoverPage.MOVEMENT -> R.string.session_flow_body_sqc_high_movement_body2
}

/**
 * NO_HEART_SIGNAL and NO_BREATH_SIGNAL share one cover image, so only the adjust-headband and
 * movement pages look different.
 */
fun BreathSignalPopover.PopoverPage.getCoverImage() = when (this) {
    BreathSignalPopover.PopoverPage.NO_HEART_SIGNAL -> R.drawable.img_headband_with_arc
    BreathSignalPopover.PopoverPage.NO_BREATH_SIGNAL -> R.drawable.img_headband_with_arc
    BreathSignalPopover.PopoverPage.ADJUST_HEADBAND -> R.drawable.img_adjust_headband_arc
    BreathSignalPopover.PopoverPage.MOVEMENT -> R.drawable.img_sit_still_arc
}
