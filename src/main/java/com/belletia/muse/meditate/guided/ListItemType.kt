/*
 * Gives list entries a shared set of integer view-type codes, which each item reports through
 * itemViewType.
 */
package com.belletia.muse.meditate.guided

interface ListItemType {
    companion object {
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_LIST_HEADER = 3
    }

    fun itemViewType(): Int
}
