/*
 * Idle, next-page loading or refreshing, with error and no-internet variants of the latter two.
 */
package com.belletia.muse.user.session.reports

enum class PageLoadingState {
    IDLE,
    LOADING_NEXT_PAGE_NO_INTERNET,
    LOADING_NEXT_PAGE_ERROR,
    LOADING_NEXT_PAGE,
    REFRESHING,
    REFRESHING_ERROR,
    REFRESHING_NO_INTERNET
}
