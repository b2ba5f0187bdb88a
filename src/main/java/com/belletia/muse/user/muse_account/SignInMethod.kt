/*
 * Gson writes each constant as its SerializedName string, not its name.
 */
package com.belletia.muse.user.muse_account

import com.google.gson.annotations.SerializedName

enum class SignInMethod {
    @SerializedName("0")
    GOOGLE,
    @SerializedName("1")
    APPLE,
    @SerializedName("2")
    EMAIL
}
