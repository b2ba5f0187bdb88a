/*
 * Lists the kinds of content-fetch failure and maps each one to a lowercase string code.
 */
package com.belletia.muse.meditate.guided

enum class ContentApiFetchingError {
    INVALID_SERVER_RESPONSE,
    INVALID_JSON_FORMAT,
    OFFLINE,
    CONTENT_UNAVAILABLE,
    UNKNOWN_ERROR;

    companion object {
        /**
         * Accepts null and returns "none" for it; CONTENT_UNAVAILABLE becomes "not_found" rather
         * than a code built from its own name.
         */
        fun convert(error: ContentApiFetchingError?) = when(error) {
            INVALID_SERVER_RESPONSE -> "invalid_server_response"
            INVALID_JSON_FORMAT -> "invalid_json_format"
            OFFLINE -> "offline"
            CONTENT_UNAVAILABLE -> "not_found"
            UNKNOWN_ERROR -> "unknown_error"
            else -> "none"
        }
    }
}
