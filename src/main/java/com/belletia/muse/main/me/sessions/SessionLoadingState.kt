/*
 * Load outcomes for the session list: idle, in progress, success, or one of three failure kinds.
 */
package com.belletia.muse.main.me.sessions

enum class SessionLoadingState {
    IDLE,
    LOADING,
    NO_INTERNET_ERROR,
    SERVER_ERROR,
    UNKNOWN_ERROR,
    SUCCESS
}
