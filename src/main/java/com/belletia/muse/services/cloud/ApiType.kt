/*
 * Plain enum of four API kinds, with no data or behavior attached.
 */
package com.belletia.muse.services.cloud

enum class ApiType {
    MUSE, AMBASSADOR, CMS, MUSE_ACCOUNT
}
