/*
 * Keys for StringName, and MUSE_ACCOUNT_URL is the only one.
 */
package com.belletia.muse.app.services.cloud

enum class StringType {
    MUSE_ACCOUNT_URL
}
