/*
 * Three alignment values with ordinals START 0, CENTER 1, END 2.
 */
package com.belletia.muse.utils.shared_views.popover

enum class PopoverGravity {
    START, CENTER, END
}
