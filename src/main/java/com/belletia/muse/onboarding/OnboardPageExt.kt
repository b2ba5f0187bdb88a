/*
 * Maps each OnboardPage to the drawable and string resource IDs that OnboardPageFragment shows for
 * it. Every mapping is an exhaustive when expression, so adding a page to the enum fails to
 * compile until each mapping covers it. The two wear-headband pages share header and message text
 * and differ only in their image.
 */
package com.belletia.muse.onboarding

import com.belletia.muse.R

val OnboardPage.imageResource: Int
    get() = when (this) {
        OnboardPage.PAGE_INTRO_1 -> R.drawable.onboard_page1
        OnboardPage.PAGE_INTRO_2 -> R.drawable.onboard_page2
        OnboardPage.PAGE_HEADBAND_1 -> R.drawable.onboard_headband_select
        OnboardPage.PAGE_CONNECT_SUCCESS -> R.drawable.onboard_connect_success
        OnboardPage.PAGE_WEAR_HEADBAND_MUSE -> R.drawable.onboard_wear_headband
        OnboardPage.PAGE_WEAR_HEADBAND_ASTER -> R.drawable.onboard_wear_headband_muses
        OnboardPage.PAGE_NO_HEADBAND -> R.drawable.onboard_no_headband
    }

val OnboardPage.headerText: Int
    get() = when (this) {
        OnboardPage.PAGE_INTRO_1 -> R.string.onboard_page1_title_text
        OnboardPage.PAGE_INTRO_2 -> R.string.onboard_page2_title_text
        OnboardPage.PAGE_HEADBAND_1 -> R.string.onboard_page3_title_text
        OnboardPage.PAGE_CONNECT_SUCCESS -> R.string.onboard_page4_title_text
        OnboardPage.PAGE_WEAR_HEADBAND_MUSE,
        OnboardPage.PAGE_WEAR_HEADBAND_ASTER -> R.string.onboard_learn_video_title_text
        OnboardPage.PAGE_NO_HEADBAND -> R.string.onboard_no_headband_title_text
    }

/**
 * guidedAvailable only affects PAGE_NO_HEADBAND. For example, PAGE_NO_HEADBAND with true gives
 * onboard_no_headband_guided_available_message_text, and with false gives
 * onboard_no_headband_message_text. Every other page ignores the flag.
 */
fun OnboardPage.getMessageText(guidedAvailable: Boolean): Int = when (this) {
    OnboardPage.PAGE_INTRO_1 -> R.string.onboard_page1_message_text
    OnboardPage.PAGE_INTRO_2 -> R.string.onboard_page2_message_text
    OnboardPage.PAGE_HEADBAND_1 -> R.string.onboard_page3_message_text
    OnboardPage.PAGE_CONNECT_SUCCESS -> R.string.onboard_page4_message_text
    OnboardPage.PAGE_WEAR_HEADBAND_MUSE,
    OnboardPage.PAGE_WEAR_HEADBAND_ASTER-> R.string.onboard_learn_video_message_text
    OnboardPage.PAGE_NO_HEADBAND -> if (guidedAvailable) {
        R.string.onboard_no_headband_guided_available_message_text
    } else {
        R.string.onboard_no_headband_message_text
    }
}
