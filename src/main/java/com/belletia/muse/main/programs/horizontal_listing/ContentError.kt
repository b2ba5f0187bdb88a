/*
 * States a featured-content section can be in: loaded, offline, or cloud failure.
 */
package com.belletia.muse.main.programs.horizontal_listing

enum class ContentError {
    NONE,
    NO_INTERNET,
    CLOUD_ERROR
}
