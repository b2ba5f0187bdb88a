/*
 * Names the flows that can open onboarding content, each with a fixed hyphenated section name.
 */
package com.belletia.muse.main.onboarding

enum class OnboardingSection {
    ONBOARDING_FLOW,
    BANNER_FLOW,
    SETTINGS_HEADBAND_SETUP_FLOW,
    SETTINGS_BRAIN_WAVES_VISUALIZATION_FLOW,
    ;

    /**
     * The when is exhaustive, so a new constant needs a name here before the code compiles.
     */
    val sectionName: String get() = when(this) {
        ONBOARDING_FLOW -> "onboarding-flow"
        BANNER_FLOW -> "banner-flow"
        SETTINGS_HEADBAND_SETUP_FLOW -> "settings-headband-setup-flow"
        SETTINGS_BRAIN_WAVES_VISUALIZATION_FLOW -> "settings-brainwaves-visualization-flow"
    }
}
