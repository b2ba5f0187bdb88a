/*
 * Header row of the session list, carrying a date and total time as ready-made text.
 */
package com.belletia.muse.main.me.sessions

data class SessionListTitle(val date: String, val totalTime: String) : SessionListItem()
