/*
 * Lists onboarding screens in order, and OnboardPageFragment stores them by ordinal.
 */
package com.belletia.muse.onboarding

enum class OnboardPage {
    PAGE_INTRO_1,
    PAGE_INTRO_2,
    PAGE_HEADBAND_1,
    PAGE_CONNECT_SUCCESS,
    PAGE_WEAR_HEADBAND_MUSE,
    PAGE_WEAR_HEADBAND_ASTER,
    PAGE_NO_HEADBAND;
}
