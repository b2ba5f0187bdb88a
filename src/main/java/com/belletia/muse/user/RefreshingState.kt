/*
 * Lists four refresh states: idle, failed, offline and running.
 */
package com.belletia.muse.user

enum class RefreshingState {
    IDLE,
    ERROR,
    NO_INTERNET,
    REFRESHING
}
