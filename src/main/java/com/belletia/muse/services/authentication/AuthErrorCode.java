/*
 * Lists the reasons an authentication attempt can report for failing.
 */
package com.belletia.muse.services.authentication;

public enum AuthErrorCode {
    NO_AVAILABLE_ACTIVITY,
    INVALID_TOKEN_RESPONSE,
    TOKENS_NOT_FOUND_LOCALLY,
    UNKNOWN_ERROR,
    CANCELLED,
    FETCH_USER_METADATA_FAILED;
}
