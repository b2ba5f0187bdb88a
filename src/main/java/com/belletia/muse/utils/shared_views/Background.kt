/*
 * A screen's background picture: the image at a url, blurred, faded in over a placeholder.
 */
package com.belletia.muse.utils.shared_views

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The placeholder shows while the image loads and when the url is null or fails. The blur radius is
 * in pixels; transitionTime is the fade's length in milliseconds.
 */
fun ImageView.setupBackground(
    imageUrl: String?,
    @DrawableRes placeholder: Int,
    blurRadius: Int,
    transitionTime: Int
) {
    // A view can be blurred only from Android 12 on; older systems show the picture sharp.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        setRenderEffect(
            RenderEffect.createBlurEffect(blurRadius.toFloat(), blurRadius.toFloat(), Shader.TileMode.CLAMP)
        )
    }
    Glide.with(context).load(imageUrl).placeholder(placeholder).error(placeholder)
        .transition(DrawableTransitionOptions.withCrossFade(transitionTime))
        .into(this)
}
