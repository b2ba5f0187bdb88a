/*
 * Load states for sessions, separating internet, server and other failures from idle, loading and
 * success.
 */
package com.belletia.muse.me.sessions

enum class SessionLoadingState {
    IDLE, LOADING, NO_INTERNET_ERROR, SERVER_ERROR, UNKNOWN_ERROR, SUCCESS
}
