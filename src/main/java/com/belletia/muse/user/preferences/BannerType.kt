package com.belletia.muse.user.preferences

/**
 * The banner the Meditate screen shows, chosen from the headband the user has. key() is the value
 * stored in the user document's meditateBanner field; NO_BANNER has none, so setting it removes
 * the field.
 */
enum class BannerType {
    MUSE_S,
    MUSE_2,
    NO_HEADBAND,
    NO_BANNER;

    fun key(): String? = when (this) {
        MUSE_S -> "museS"
        MUSE_2 -> "muse2"
        NO_HEADBAND -> "noHeadband"
        NO_BANNER -> null
    }
}
