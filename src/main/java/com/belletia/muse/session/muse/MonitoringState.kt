package com.belletia.muse.session.muse

/**
 * Defines states of muse when connection with headband is maintained.
 */
enum class MonitoringState {
    /**
     * Declaration order fixes the ordinals; reordering these changes them.
     */
    INIT,
    PAUSED,
    MONITORING
}
