/*
 * String preference identifiers, told apart only by constant name and order.
 */
package com.belletia.muse.user.preferences

enum class StringPref {
    CMS_URL,
    LEGACY_USER_EMAIL,
    USER_FIRST_NAME,
    USER_LAST_NAME,
    ACCOUNT_EMAIL,
    DOB,
    OFFLINE_USERS,
    SELECTED_TRENDS_TAB
}
