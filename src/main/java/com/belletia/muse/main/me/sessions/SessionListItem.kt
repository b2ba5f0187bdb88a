/*
 * Sealed root of the list rows, so a when over its subtypes can be exhaustive.
 */
package com.belletia.muse.main.me.sessions

sealed class SessionListItem
