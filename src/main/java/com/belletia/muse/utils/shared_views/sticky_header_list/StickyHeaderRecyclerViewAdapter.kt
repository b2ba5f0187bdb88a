/*
 * Base adapter that adds the sticky-header decoration when it is attached to a RecyclerView. It
 * finds an item's header by scanning backwards to the nearest position that isHeader accepts.
 */
package com.belletia.muse.utils.shared_views.sticky_header_list

import androidx.recyclerview.widget.RecyclerView

abstract class StickyHeaderRecyclerViewAdapter <VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>(),
    StickyHeaderCallback {

    private val decorations = HashMap<RecyclerView, StickyHeaderItemDecoration>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val decoration = StickyHeaderItemDecoration(this)
        decorations.remove(recyclerView)?.let { recyclerView.removeItemDecoration(it) }
        decorations[recyclerView] = decoration
        recyclerView.addItemDecoration(decoration)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        decorations.remove(recyclerView)?.let { recyclerView.removeItemDecoration(it) }
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // The scan starts at the item itself, so a header maps to its own position. For example,
        // with headers at 0 and 5, item 7 checks 7, 6 and 5 and returns 5.
        var headerPosition = itemPosition
        while (true) {
            if (isHeader(headerPosition)) {
                return headerPosition
            }
            headerPosition -= 1
            // Items before the first header get NO_POSITION (-1).
            if (headerPosition < 0) {
                return RecyclerView.NO_POSITION
            }
        }
    }
}
