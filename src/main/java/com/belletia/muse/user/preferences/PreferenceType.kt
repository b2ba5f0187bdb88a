/*
 * Names the two kinds of preference: user and legacy.
 */
package com.belletia.muse.user.preferences

enum class PreferenceType {
    USER,
    LEGACY,
}
