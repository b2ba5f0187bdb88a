/*
 * Paging states: idle, next-page loading or refreshing, each with error and no-internet variants.
 */
package com.belletia.muse.user.session

enum class PageLoadingState {
    IDLE,
    LOADING_NEXT_PAGE_NO_INTERNET,
    LOADING_NEXT_PAGE_ERROR,
    LOADING_NEXT_PAGE,
    REFRESHING,
    REFRESHING_ERROR,
    REFRESHING_NO_INTERNET
}
