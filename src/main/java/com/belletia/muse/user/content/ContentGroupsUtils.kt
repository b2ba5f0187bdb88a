/*
 * Content group helpers: how groups from the cloud are stored, and the header colour a group's
 * screens start with.
 */
package com.belletia.muse.user.content

import androidx.annotation.ColorRes
import com.google.gson.JsonElement
import com.belletia.muse.R

object ContentGroupsUtils {

    /**
     * Keeps the groups as their JSON text, e.g. ["sleep","subscription"], so a group is found by
     * its quoted id. A missing field gives null.
     */
    fun parseContentGroupsCloudField(contentGroups: JsonElement?): String? = contentGroups?.toString()

    /**
     * Sleep groups ("sleep-…") start on the sleep purple, every other group on the app's primary
     * colour.
     */
    @ColorRes
    fun getDefaultBackgroundColor(contentGroup: String): Int =
        if (contentGroup.startsWith("sleep")) R.color.sleep_purple_900 else R.color.primary
}
