package com.belletia.muse.djinni;

/**
 * Login screen user interface.
 */
public enum LoginScreen {
    /**
     * There are only two values. Reordering them changes their ordinals, with ADD_EXISTING_USER
     * currently at 0.
     */
    ADD_EXISTING_USER,  // choose the setup the option to Add an Existing User account
    REMEMBERED_USER;    // choose the setup option to log in with the remembered user account
}
