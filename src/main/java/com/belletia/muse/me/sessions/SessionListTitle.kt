/*
 * Header entry holding a date label and total time, both already formatted as strings.
 */
package com.belletia.muse.me.sessions

data class SessionListTitle(
        val date: String,
        val totalTime: String
) : SessionListItem()
