package com.belletia.muse.launch.sign_up

/**
 * Which flow the shared name and date-of-birth steps run in: creating an account with e-mail, or
 * completing the profile of a user who signed in with a social account.
 */
enum class SignUpType {
    EMAIL,
    SOCIAL
}
