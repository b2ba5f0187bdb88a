/*
 * Holds a profile update as base_profile, a mutable map from string keys to string values.
 */
package com.belletia.muse.user.muse_account

import java.util.HashMap

data class UpdateUserProfileBody(
    val base_profile: HashMap<String, String>
)
