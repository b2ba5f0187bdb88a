/*
 * Choices of behaviour after a pass, carried in SqcFragmentArgs.
 */
package com.belletia.muse.session.sqc

enum class PassBehaviour {
    SESSION,
    ONBOARDING,
    HEADBAND_SETUP_INSTRUCTIONS,
}
