/*
 * Sealed root for session list entries, so when checks over its subtypes can be exhaustive.
 */
package com.belletia.muse.me.sessions

sealed class SessionListItem
