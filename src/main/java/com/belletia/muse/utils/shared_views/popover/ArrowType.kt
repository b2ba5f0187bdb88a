/*
 * Enumerates eight arrow kinds, NONE among them, with ordinals following declaration order.
 */
package com.belletia.muse.utils.shared_views.popover

enum class ArrowType {
    NONE,
    LEFT_SIDE,
    TOP_CENTER,
    BOTTOM_CENTER,
    RIGHT_SIDE,
    TRIANGLE,
    TRIANGLE_DOWN,
    HAND
}
