package com.belletia.muse.utils.shared_views.popover

enum class HighlightShape {
    ROUNDED_RECTANGULAR,

    RECTANGULAR,

    /**
     * Draws an oval around anchor view in order to "highlight" it.
     */
    OVAL,

    /**
     * NONE makes OverlayView skip every cutout, so the whole overlay stays dimmed.
     */
    NONE
}
