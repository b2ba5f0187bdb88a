/*
 * Wraps one non-null Ambassador, which Response carries as its nullable data.
 */
package com.belletia.muse.main.me.settings.share.model

data class Data(
    val ambassador: Ambassador,
)
