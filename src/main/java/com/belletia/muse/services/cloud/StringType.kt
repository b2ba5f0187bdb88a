/*
 * Keys for StringName-qualified String bindings, of which only MUSE_ACCOUNT_URL exists.
 */
package com.belletia.muse.services.cloud

enum class StringType {
    MUSE_ACCOUNT_URL
}
