/*
 * Loads a remote image into an ImageView.
 */
package com.belletia.muse.utils.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * The placeholder, when given, shows while the image loads and when the url is null or fails.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholderResId: Int? = null) {
    var request = Glide.with(context).load(url)
    if (placeholderResId != null) {
        request = request.placeholder(placeholderResId).error(placeholderResId)
    }
    request.into(this)
}
