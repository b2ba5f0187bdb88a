package com.belletia.muse.main.programs

import com.belletia.muse.user.RefreshingState

/**
 * Defines errors that can be raised while a content list is being loaded
 */
enum class ContentError {
    /**
     * There is no error
     */
    NONE,

    /**
     * There is a server side error
     */
    SERVER_ERROR,

    /**
     * There is a client side error - offline etc.
     */
    OFFLINE_ERROR;

    companion object {

        /**
         * Converts from RefreshingState to ContentError
         */
        fun toContentError(refreshingState: RefreshingState?) = when (refreshingState) {
            RefreshingState.ERROR -> SERVER_ERROR
            RefreshingState.NO_INTERNET -> OFFLINE_ERROR
            // A null state means no error, and because this `when` has no else branch, adding a
            // RefreshingState value stops compiling until it is mapped here.
            RefreshingState.IDLE, RefreshingState.REFRESHING, null -> NONE
        }
    }
}
