/*
 * User record whose defaults let it be built with no arguments.
 */
package com.belletia.muse.user.muse_account

import java.util.ArrayList

data class User(
    val email: String = "",
    val id: String = "",
    val name: String = "",
    val identities: ArrayList<UserIdentity> = arrayListOf()
)
