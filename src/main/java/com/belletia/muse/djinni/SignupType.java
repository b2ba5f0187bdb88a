package com.belletia.muse.djinni;

/** {@link SignupType} is the login type. */
public enum SignupType {
    /** Login is username/password. */
    EMAIL,
    /** Login is Google. */
    GOOGLE,
    /** Login is Apple. */
    APPLE,
    /** Existing Account. */
    EXISTING;
}
