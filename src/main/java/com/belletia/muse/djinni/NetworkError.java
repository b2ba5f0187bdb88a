package com.belletia.muse.djinni;

/**
 * Define network errors that may be returned by a call.
 */
public enum NetworkError {
    /**
     * There was an error making the desired network call due to no internet
     */
    NO_INTERNET,
    /**
     * The username you've selected corresponds to a user which already exists
     */
    USER_ALREADY_EXISTS,
    /**
     * The username you've selected is not valid.
     */
    INVALID_USER,
    /**
     * The password you've selected is not valid.
     */
    INVALID_PASSWORD,
    /**
     * The role name is not valid
     */
    INVALID_ROLE_NAME,
    /**
     * The username you've selected does not exist
     */
    USER_DOES_NOT_EXIST,
    /**
     * Muse does not exist.
     */
    MUSE_DOES_NOT_EXIST,
    /**
     * Firmware does not exist.
     */
    FIRMWARE_DOES_NOT_EXIST,
    /**
     * Problem with server.
     */
    PROBLEM_WITH_SERVER,
    /**
     * A validation error has arisen when sending this data to the server
     */
    VALIDATION_ERROR,
    /**
     * No file is available.
     */
    NO_FILE_AVAILABLE,
    /**
     * The promo code is invalid.
     */
    INVALID_PROMO_CODE,
    /**
     * No new file is available.
     */
    NO_NEW_FILE_AVAILABLE,
    /**
     * The promo code is expired.
     */
    EXPIRED_PROMO_CODE,
    /**
     * The promo code was applied
     */
    PROMO_CODE_APPLIED,
    /**
     * A timeout error occurred
     */
    TIMEOUT_ERROR,
    /**
     * An unknown error occurred
     */
    UNKNOWN_ERROR,
    /**
     * A server error occurred
     */
    SERVER_ERROR,
    /**
     * Too many attempts
     */
    TOO_MANY_ATTEMPTS
}
