/*
 * Reading theme colours, float dimensions and sizes in pixels.
 */
package com.belletia.muse.utils.ext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

/**
 * The colour the context's theme gives the attribute.
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrResId, typedValue, true)
    return typedValue.data
}

fun Resources.getFloatDimen(@DimenRes dimenResId: Int): Float = ResourcesCompat.getFloat(this, dimenResId)

/**
 * This many dp in pixels.
 */
fun Int.toPixels(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).roundToInt()
