/*
 * Holds profile values as strings and booleans; every field defaults to false or an empty string,
 * so Profile() builds a blank instance.
 */
package com.belletia.muse.user.muse_account

data class Profile(
    val acceptedTos: Boolean = false,
    val countryCode: String = "",
    val emailOptIn: Boolean = false,
    val app: String = "",
    val usageOther: String = "",
    val profession: String = "",
    val referralOther: String = "",
    val professionOther: String = "",
    val firstName: String = "",
    val licenseAcceptance: String = "",
    val lastName: String = "",
    val platform: String = "",
    val version: String = "",
    val usage: String = "",
    val referral: String = ""
)
