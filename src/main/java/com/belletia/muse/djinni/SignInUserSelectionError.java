package com.belletia.muse.djinni;

/** Represents the error type during sign in process */
public enum SignInUserSelectionError {
    /** Network error on creating account. */
    NO_INTERNET_CREATE_ACCOUNT,
    /** Network error on signing in with existing account. */
    NO_INTERNET_SIGN_IN,
    /** Response returned an error, or data was invalid. */
    SERVER_ERROR;
}
