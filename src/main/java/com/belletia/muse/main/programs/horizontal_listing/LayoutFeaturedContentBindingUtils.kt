/*
 * Switches a featured-content layout so that exactly one of its list, offline or oops views is
 * visible for the given error.
 */
package com.belletia.muse.main.programs.horizontal_listing

import android.view.View
import com.belletia.muse.databinding.LayoutFeaturedContentBinding

fun LayoutFeaturedContentBinding.setContentError(error: ContentError) {
    // Everything is hidden first so a previous state never lingers. NONE leaves the root's
    // visibility untouched, while both error cases force the root visible.
    offlineLayout.root.visibility = View.GONE
    oopsLayout.root.visibility = View.GONE
    contentRecyclerView.visibility = View.GONE

    when (error) {
        ContentError.NONE -> contentRecyclerView.visibility = View.VISIBLE
        ContentError.NO_INTERNET -> {
            root.visibility = View.VISIBLE
            offlineLayout.root.visibility = View.VISIBLE
        }
        ContentError.CLOUD_ERROR -> {
            root.visibility = View.VISIBLE
            oopsLayout.root.visibility = View.VISIBLE
        }
    }
}
