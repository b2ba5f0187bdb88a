/*
 * Tinting and animating drawables.
 */
package com.belletia.muse.utils.ext

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun Drawable.applyColorFilter(@ColorRes colorRes: Int, context: Context) {
    colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
}

/**
 * Starts an animated vector drawable. With repeat it starts again each time it ends; otherwise
 * onAnimationEnd runs once it ends. Other drawables are left alone.
 */
@JvmOverloads
fun Drawable.animateAsVectorDrawable(onAnimationEnd: (() -> Unit)? = null, repeat: Boolean = false) {
    val animatable = this as? Animatable ?: return
    val callback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            if (repeat) {
                animatable.start()
            } else {
                if (animatable is AnimatedVectorDrawableCompat) animatable.unregisterAnimationCallback(this)
                else AnimatedVectorDrawableCompat.unregisterAnimationCallback(this@animateAsVectorDrawable, this)
                onAnimationEnd?.invoke()
            }
        }
    }
    // The static registration takes the platform's drawable on API 24+; a compat drawable (from
    // AnimatedVectorDrawableCompat.create) registers on itself.
    if (animatable is AnimatedVectorDrawableCompat) animatable.registerAnimationCallback(callback)
    else AnimatedVectorDrawableCompat.registerAnimationCallback(this, callback)
    animatable.start()
}
