/*
 * The five directory kinds a DirectoryName qualifier can carry.
 */
package com.belletia.muse.app.services

enum class DirectoryType {
    SESSION,
    LEGACY_MEDITATION,
    PROGRAM,
    JOURNEY,
    MEDITATION
}
