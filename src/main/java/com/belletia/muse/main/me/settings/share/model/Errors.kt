/*
 * Carries a nullable list of error strings, which Response uses as its nullable errors.
 */
package com.belletia.muse.main.me.settings.share.model

data class Errors(
    val error: List<String>?
)
