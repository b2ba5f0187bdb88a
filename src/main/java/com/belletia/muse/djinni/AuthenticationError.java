/*
 * Authentication errors reported through AuthenticateCallback and SignupCallback.
 */
package com.belletia.muse.djinni;

/** Errors an authentication, sign-up or token renewal can end with. */
public enum AuthenticationError {
    INVALID_GRANT,
    INVALID_REQUEST,
    TOO_MANY_ATTEMPTS,
    USER_EXISTS,
    UNKNOWN_ERROR
}
