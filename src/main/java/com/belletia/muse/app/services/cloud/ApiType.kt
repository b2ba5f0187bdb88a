/*
 * Names the four kinds of API that callers can choose between.
 */
package com.belletia.muse.app.services.cloud

enum class ApiType {
    MUSE,
    AMBASSADOR,
    CMS,
    MUSE_ACCOUNT
}
