/*
 * Wraps the non-null Ambassador carried inside a Response's nullable data field.
 */
package com.belletia.muse.me.settings.share.model

data class Data(
    val ambassador: Ambassador
)
