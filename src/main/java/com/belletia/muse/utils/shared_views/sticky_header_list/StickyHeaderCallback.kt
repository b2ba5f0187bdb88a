/*
 * This is the contract a sticky-header adapter fulfils so a decoration can find the header above
 * any item, inflate that header's layout and fill it with data.
 */
package com.belletia.muse.utils.shared_views.sticky_header_list

import android.view.View
import androidx.annotation.LayoutRes

/**
 * StickyHeaderRecyclerViewAdapter supplies a default getHeaderPositionForItem, and implementers
 * provide the other three methods.
 */
interface StickyHeaderCallback {

    /**
     * This method should return TRUE if the item on the given position is header or FALSE otherwise.
     */
    fun isHeader(itemPosition: Int): Boolean

    /**
     * Returns position of the header that is header for the item with provided index.
     */
    fun getHeaderPositionForItem(itemPosition: Int): Int

    /**
     * This method should return layoutID of the single header item.
     */
    @LayoutRes
    fun getHeaderLayout(headerPosition: Int): Int

    /**
     * This method should bind data to the [header] for the given [headerPosition].
     */
    fun bindHeaderData(header: View, headerPosition: Int)
}
