/*
 * Carries one at-a-glance metric for a session type, with an optional description and a unit that
 * defaults to "%".
 */
package com.belletia.muse.session.review

import com.belletia.muse.djinni.SessionType

data class AtAGlanceData(val type: SessionType, val metric: Int, val description: String?, val unit: String? = "%")
