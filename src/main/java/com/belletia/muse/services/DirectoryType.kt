/*
 * Four directory kinds, used as the value of the DirectoryName qualifier.
 */
package com.belletia.muse.services

enum class DirectoryType {
    SESSION,
    FMOD,
    MEDITATION,
    PROGRAM
}
